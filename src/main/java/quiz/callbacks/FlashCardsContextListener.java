/*
 * Injects the flash-cards activity once its context becomes available. It casts the activity's
 * component to FlashCardsEntryPoint and hands the activity to it.
 */
package quiz.callbacks;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.FlashCards;

public class FlashCardsContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltFlashCardsActivity activity;

    public FlashCardsContextListener(HiltFlashCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so any later context callback skips a second
            // injection.
            activity.injected = true;
            FlashCardsEntryPoint entryPoint = (FlashCardsEntryPoint)
                    activity.generatedComponent();
            entryPoint.injectFlashCards((FlashCards) activity);
        }
    }
}
