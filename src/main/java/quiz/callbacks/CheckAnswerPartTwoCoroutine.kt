/*
 * Asks the quiz's mcqManager to increment the definition rating of the answered word.
 */
package quiz.callbacks

import com.cydaria.cydariaVocab.presentation.activities.quizzes.MultipleChoice
import vocab.model.WordEntry

suspend fun checkAnswerPartTwoCoroutine(choice: MultipleChoice, answer: WordEntry) {
    choice.mcqManager.incrementDefRating(answer)
}
