/*
 * Starts the Listening quiz by running its quiz loop.
 */
package quiz.callbacks

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening

suspend fun Listening.onCreate() {
    val _this = this@onCreate
     _this.runQuizLoop()
}
