/*
 * On the first context-available callback, casts the listening activity's component to
 * ListeningEntryPoint and injects the activity through it.
 */
package quiz.callbacks;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening;

public class ListeningContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltListeningActivity activity;

    public ListeningContextListener(HiltListeningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag flips before injection so that later callbacks leave the activity alone.
            activity.injected = true;
            ListeningEntryPoint entryPoint = (ListeningEntryPoint)
                    activity.generatedComponent();
            entryPoint.injectListening((Listening) activity);
        }
    }
}
