/*
 * Injects the pronunciation activity when its context first becomes available, by casting the
 * component to PronunciationEntryPoint.
 */
package quiz.callbacks;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation;

public class PronunciationContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltPronunciationActivity activity;

    public PronunciationContextListener(HiltPronunciationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is flipped before injecting so that any later callback is ignored.
            activity.injected = true;
            PronunciationEntryPoint entryPoint = (PronunciationEntryPoint)
                    activity.generatedComponent();
            entryPoint.injectPronunciation((Pronunciation) activity);
        }
    }
}
