/*
 * On the first context-available callback, casts the multiple-choice activity's component to
 * QuizReadyCallback and passes the activity to onQuizReady.
 */
package quiz.callbacks;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.MultipleChoice;

public class MultipleChoiceContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltMultipleChoiceActivity activity;

    public MultipleChoiceContextListener(HiltMultipleChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before the call, so repeated callbacks do not run it again.
            activity.injected = true;
            QuizReadyCallback entryPoint = (QuizReadyCallback)
                    activity.generatedComponent();
            entryPoint.onQuizReady((MultipleChoice) activity);
        }
    }
}
