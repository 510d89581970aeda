/*
 * Asks the quiz's mcqManager to decrement the definition rating of the answered word.
 */
package quiz.callbacks

import com.cydaria.cydariaVocab.presentation.activities.quizzes.MultipleChoice
import vocab.model.WordEntry

suspend fun checkAnswerPartFourCoroutine(choice: MultipleChoice, answer: WordEntry) {
    choice.mcqManager.decrementDefRating(answer)
}
