/*
 * Injection hook for the matching activity, called through its component.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching;

public interface MatchingEntryPoint {
    void injectMatching(Matching matching);
}
