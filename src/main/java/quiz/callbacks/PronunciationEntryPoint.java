/*
 * Injection hook for the pronunciation activity, called through its component.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation;

public interface PronunciationEntryPoint {
    void injectPronunciation(Pronunciation pronunciation);
}
