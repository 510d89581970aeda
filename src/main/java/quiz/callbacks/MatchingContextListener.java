/*
 * Injects the matching activity once, when its context first becomes available. It does this by
 * casting the component to MatchingEntryPoint.
 */
package quiz.callbacks;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching;

public class MatchingContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltMatchingActivity activity;

    public MatchingContextListener(HiltMatchingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Marking the activity injected before the call keeps a repeated callback from
            // injecting twice.
            activity.injected = true;
            MatchingEntryPoint entryPoint = (MatchingEntryPoint)
                    activity.generatedComponent();
            entryPoint.injectMatching((Matching) activity);
        }
    }
}
