package quiz.callbacks;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening;

/**
 * Injects the Listening activity once, when its context becomes available.
 */
public class ListeningContextListener implements c.b_2 {
    public final HiltListeningActivity activity;

    public ListeningContextListener(HiltListeningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // The flag keeps a repeated context callback from injecting twice.
        if (!activity.injected) {
            activity.injected = true;
            ListeningEntryPoint entryPoint = (ListeningEntryPoint)
                    activity.f();
            entryPoint.injectListening((Listening) activity);
        }
    }
}
