/*
 * Injection hook for the listening activity, called through its component.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening;

public interface ListeningEntryPoint {
    void injectListening(Listening listening);
}
