package quiz.callbacks;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.MultipleChoice;

/**
 * Injects the MultipleChoice activity once, when its context becomes available.
 */
public class MultipleChoiceContextListener implements c.b_2 {
    public final HiltMultipleChoiceActivity activity;

    public MultipleChoiceContextListener(HiltMultipleChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // The flag keeps a repeated context callback from running onQuizReady twice.
        if (!activity.injected) {
            activity.injected = true;
            QuizReadyCallback entryPoint = (QuizReadyCallback)
                    activity.f();
            entryPoint.onQuizReady((MultipleChoice) activity);
        }
    }
}
