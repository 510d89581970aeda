package quiz.callbacks;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation;

/**
 * Injects the Pronunciation activity once, when its context becomes available.
 */
public class PronunciationContextListener implements c.b_2 {
    public final HiltPronunciationActivity activity;

    public PronunciationContextListener(HiltPronunciationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // The flag keeps a repeated context callback from injecting the same activity twice.
        if (!activity.injected) {
            activity.injected = true;
            PronunciationEntryPoint entryPoint = (PronunciationEntryPoint)
                    activity.f();
            entryPoint.injectPronunciation((Pronunciation) activity);
        }
    }
}
