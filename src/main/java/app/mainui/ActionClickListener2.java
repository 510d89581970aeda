/*
 * Routes a click to one of three screen actions, chosen by the integer action code fixed at
 * construction. Code 0 asks for an app rating on a main-activity target, code 1 starts quiz type 5
 * from a quiz-selection fragment, and any other value shows the level assessment's result dialog.
 * The target is stored as Object and cast inside each case. The caller must pair each code with a
 * matching target type, or the cast throws ClassCastException.
 */
package app.mainui;

import android.view.View;

import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.LevelAssessment;
import dialogs.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 falls to the default branch.
     */
    public final int action;
    public final Object target;

    public ActionClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DialogBuilder dialogBuilder = new DialogBuilder(activity);
                // The rating dialog's content is set up here, before the confirm callback is
                // attached and show is called.
                dialogBuilder.showAskAppRatingDialog();
                // The dialog's OK runs onConfirm, which opens the app's store page.
                dialogBuilder.onConfirm = new MainActivityCancelListener(activity);
                dialogBuilder.show();
                break;
            case 1:
                QuizSelectionFragment fragment = (QuizSelectionFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onQuizStartClicked(5);
                break;
            default:
                LevelAssessment levelAssessment = (LevelAssessment) target;
                ClosedFloatingPointRange<Float> valueRange = LevelAssessment.ELEMENTARY_RANGE;
                Intrinsics.checkNotNullParameter(levelAssessment, "this$0");
                levelAssessment.showResultDialog();
                break;
        }
    }
}
