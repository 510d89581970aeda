package quiz.callbacks;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching;

/**
 * Injects the Matching activity once, when its context becomes available.
 */
public class MatchingContextListener implements c.b_2 {
    public final HiltMatchingActivity activity;

    public MatchingContextListener(HiltMatchingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // The flag keeps a repeated context callback from injecting twice.
        if (!activity.injected) {
            activity.injected = true;
            MatchingEntryPoint entryPoint = (MatchingEntryPoint)
                    activity.f();
            entryPoint.injectMatching((Matching) activity);
        }
    }
}
