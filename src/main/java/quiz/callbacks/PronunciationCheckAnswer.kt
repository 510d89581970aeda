/*
 * Checks a Pronunciation answer by showing its result.
 */
package quiz.callbacks

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation

suspend fun Pronunciation.checkAnswer() {
    val _this = this@checkAnswer
    _this.showResult()
}
