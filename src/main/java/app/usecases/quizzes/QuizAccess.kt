/*
 * One list, empty at creation, filled and read in place.
 */
package app.usecases.quizzes

import vocab.model.AssessmentWord

/**
 * Holds the level test's words while the assessment screen reads them from its workbook.
 */
class QuizAccess {
    val words = mutableListOf<AssessmentWord>()
}
