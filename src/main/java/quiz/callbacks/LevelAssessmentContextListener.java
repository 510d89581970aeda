package quiz.callbacks;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.LevelAssessment;

/**
 * Injects the LevelAssessment activity once, when its context becomes available.
 */
public class LevelAssessmentContextListener implements c.b_2 {
    public final HiltLevelAssessmentActivity activity;

    public LevelAssessmentContextListener(HiltLevelAssessmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // The flag keeps a repeated context callback from injecting twice.
        if (!activity.injected) {
            activity.injected = true;
            LevelAssessmentEntryPoint entryPoint =
                    (LevelAssessmentEntryPoint)
                            activity.f();
            entryPoint.injectLevelAssessment((LevelAssessment) activity);
        }
    }
}
