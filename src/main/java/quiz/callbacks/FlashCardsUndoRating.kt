/*
 * Lowers the current question's defRating when it is above 0, and decrements defaultDayValue when
 * the rating then reads 3.
 */
package quiz.callbacks

import com.cydaria.cydariaVocab.presentation.activities.quizzes.FlashCards

suspend fun FlashCards.undoRating() {
        val _this = this@undoRating
        if (_this.questions[_this.questionIndex].defRating>0) {
            flashCardManager.decrementDefRating(_this.questions[_this.questionIndex])
        }
        if (_this.questions[_this.questionIndex].defRating == 3) {
            _this.defaultDayValue--
        }

    }
