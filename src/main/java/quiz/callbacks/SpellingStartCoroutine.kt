/*
 * Suspend entry point that only asks the Spelling screen to process the answer.
 */
package quiz.callbacks

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling

suspend fun startSpelling(spelling: Spelling) {
    spelling.processAnswer()
}
