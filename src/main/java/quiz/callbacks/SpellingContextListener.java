/*
 * Injects the spelling activity once its context is available, going through the component cast to
 * SpellingEntryPoint.
 */
package quiz.callbacks;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling;

public class SpellingContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltSpellingActivity activity;

    public SpellingContextListener(HiltSpellingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Setting the flag first keeps a repeated callback from injecting twice.
            activity.injected = true;
            SpellingEntryPoint entryPoint = (SpellingEntryPoint)
                    activity.generatedComponent();
            entryPoint.injectSpelling((Spelling) activity);
        }
    }
}
