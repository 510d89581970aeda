/*
 * Injection hook for the spelling activity, called through its component.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling;

public interface SpellingEntryPoint {
    void injectSpelling(Spelling spelling);
}
