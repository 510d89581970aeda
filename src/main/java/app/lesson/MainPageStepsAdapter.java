/*
 * Feeds a ViewPager2 with the main screen's two pages, creating a new fragment each time a
 * position is asked for.
 */
package app.lesson;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cydaria.cydariaVocab.R;

import app.mainui.QuizSelectionFragment;
import app.mainui.Step1Fragment;

public final class MainPageStepsAdapter extends FragmentStateAdapter {

    /**
     * Title string IDs; the array length sets the page count, so a new page needs a new entry
     * here.
     */
    public final Integer[] stepTitles;

    public int getItemCount() {
        return this.stepTitles.length;
    }

    /** Page 0 lists the lessons, page 1 chooses the quiz. */
    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new Step1Fragment() : new QuizSelectionFragment();
    }

    public MainPageStepsAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.stepTitles = new Integer[] {R.string.Mainpage_Step1, R.string.Mainpage_Step2};
    }
}
