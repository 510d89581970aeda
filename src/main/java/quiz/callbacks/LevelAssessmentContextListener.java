/*
 * Injects the level assessment activity the first time its context becomes available. It casts the
 * activity's component to LevelAssessmentEntryPoint and passes the activity to it.
 */
package quiz.callbacks;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.LevelAssessment;

public class LevelAssessmentContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltLevelAssessmentActivity activity;

    public LevelAssessmentContextListener(HiltLevelAssessmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Setting the flag first means a repeated context callback does nothing. The casts
            // throw ClassCastException if the component or the activity is of another type.
            activity.injected = true;
            LevelAssessmentEntryPoint entryPoint =
                    (LevelAssessmentEntryPoint)
                            activity.generatedComponent();
            entryPoint.injectLevelAssessment((LevelAssessment) activity);
        }
    }
}
