/*
 * A callback for a lesson menu choice. It records the choice in the shared MainActivityViewModel
 * and then moves the activity's ViewPager2 to page 1 with animation. A SpecificLesson sets
 * selectedLesson to that lesson and clears the first-practice preference. AllLessons sets
 * selectedLesson to null, and any other option leaves it unchanged before the page switch.
 */
package app.mainui;

import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivityViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import quiz.model.LessonMenuOption;
import billing.AppSettings;

public final class PracticeTypeHandler extends Lambda implements Function1 {
    public final Step1Fragment fragment;

    public PracticeTypeHandler(Step1Fragment step1Fragment) {
        super(1);
        this.fragment = step1Fragment;
    }

    @Override
    public Object invoke(Object obj) {
        LessonMenuOption practiceType = (LessonMenuOption) obj;
        Intrinsics.checkNotNullParameter(practiceType, "practiceType");
        if (practiceType instanceof LessonMenuOption.SpecificLesson) {
            // IS_FIRST_PRACTICE is written as false only while it is still set, so the flag flips
            // once.
            if (this.fragment.getPrefManager().isFirstPractice()) {
                this.fragment.getPrefManager().putBooleans(new String[]{"IS_FIRST_PRACTICE"}, new Boolean[]{Boolean.FALSE});
            }
            MainActivityViewModel viewModel = this.fragment.getViewModel();
            LessonMenuOption.SpecificLesson singleLesson = (LessonMenuOption.SpecificLesson) practiceType;
            // The assignment inside the log call sets selectedLesson before its title is logged.
            Log.d("MMM", (viewModel.selectedLesson = singleLesson.lesson).getTitle());
            AppSettings settings = AppSettings.INSTANCE;
            Intrinsics.checkNotNullParameter(singleLesson.lesson.getTitle(), "<set-?>");
            singleLesson.lesson.getWordCount();
        } else if (practiceType instanceof LessonMenuOption.AllLessons) {
            AppSettings settings2 = AppSettings.INSTANCE;
            Step1Fragment step1Fragment = this.fragment;
            step1Fragment.getViewModel().selectedLesson = null;
        }
        // viewPager is set in onCreateView, so if this callback runs before the view is created it
        // throws.
        ViewPager2 viewPager2 = this.fragment.viewPager;
        if (viewPager2 != null) {
            viewPager2.setCurrentItem(1, true);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewpager");
        throw null;
    }
}
