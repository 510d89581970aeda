package app.lesson;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cydaria.cydariaVocab.R;

/**
 * One pager page for each step title, so there are two pages.
 */
public final class MainPageStepsAdapter extends FragmentStateAdapter {

    public final Integer[] stepTitles;

    public int getItemCount() {
        return this.stepTitles.length;
    }

    public MainPageStepsAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.stepTitles = new Integer[] {R.string.Mainpage_Step1, R.string.Mainpage_Step2};
    }
}
