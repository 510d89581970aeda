/*
 * Callback interface that hands a MultipleChoice activity to its implementer.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.MultipleChoice;

public interface QuizReadyCallback {
    void onQuizReady(final MultipleChoice multipleChoice);
}
