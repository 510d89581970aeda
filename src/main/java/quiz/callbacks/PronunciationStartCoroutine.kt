/*
 * Suspend entry point that only asks the Pronunciation screen to show its result.
 */
package quiz.callbacks

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation

suspend fun startPronunciation(pronunciation: Pronunciation) {
    pronunciation.showResult()
}
