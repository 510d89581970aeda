/*
 * Injection hook for the level assessment activity, called through its component.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.LevelAssessment;

public interface LevelAssessmentEntryPoint {
    void injectLevelAssessment(LevelAssessment levelAssessment);
}
