/*
 * Raises the current question's defRating unless it is already 3 or more, and increments
 * defaultDayValue when the rating then reads 2.
 */
package quiz.callbacks

import com.cydaria.cydariaVocab.presentation.activities.quizzes.FlashCards

suspend fun FlashCards.checkAnswer() {
         val _this = this@checkAnswer
         if (_this.questions[_this.questionIndex].defRating<3) {
             flashCardManager.incrementDefRating(_this.questions[_this.questionIndex])
         }

         if (_this.questions[_this.questionIndex].defRating == 2) {
             _this.defaultDayValue++
         }

     }
