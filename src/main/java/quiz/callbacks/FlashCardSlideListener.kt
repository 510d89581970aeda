/*
 * Runs when a flash card's slide-out animation ends. If questions remain, it advances
 * questionIndex, resets the card to its front face at -startX and slides it back in. After the
 * last question it saves statistics and shows the result dialog.
 */
package quiz.callbacks

import android.animation.Animator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import app.ui.AnimationListenerBase
import ui.binding.FlashCardBinding
import com.cydaria.cydariaVocab.presentation.activities.quizzes.FlashCards
import dialogs.ResultDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlashCardSlideListener( private val cards:FlashCards,  private val binding:FlashCardBinding,
duration:Long,  private val startX:Float) :AnimationListenerBase() {
override fun onAnimationEnd(animation: Animator) {
    cards.run{ if (questionIndex < questions.size - 1) {
        questionIndex += 1
        this@FlashCardSlideListener.binding.frameFlashCardBack.isEnabled = true
        this@FlashCardSlideListener.binding.flashCard.isEnabled=true
        this@FlashCardSlideListener.binding.flashCard.rotationY=0f
        // The card is placed at -startX and then moved by startX over 500 ms, so it ends where the
        // previous card started. For example, startX 800 moves it from -800 to 0.
        this@FlashCardSlideListener.binding.flashCard.x=-startX
        cards.binding.txtFlashPofS.visibility=View.VISIBLE
        cards.binding.txtFlashWord.visibility=View.VISIBLE
        cards.binding.frameFlashCardBack.visibility=View.INVISIBLE
        cards.binding.laCheck.visibility=View.INVISIBLE
        cards.binding.laCross.visibility=View.INVISIBLE
        showQuestion(questions[questionIndex])
        this@FlashCardSlideListener.binding.flashCard.animate().setDuration(1000L / 2)
            .translationXBy(startX).setListener(null).setInterpolator(DecelerateInterpolator()).start()
    }
        else{
        // Statistics are saved on the IO dispatcher. The dialog is built and shown back on Main,
        // and dismissing it calls onBackPressed.
        lifecycleScope.launch(Dispatchers.IO) {
            cards.saveTodayStatistics()
            // Counts the questions not in answeredQuestions, using integer division: 10 questions
            // with 3 answered gives (10-3)*100/10 = 70.
            val answeredPercentage =
                (cards.questions.size - cards.answeredQuestions.size)* 100 / cards.questions.size
            withContext(Dispatchers.Main){
                ResultDialogBuilder(cards).apply {
                prepareLayout(answeredPercentage,cards.answeredQuestions,cards.questionType)
                create()
                onDismiss={ cards.onBackPressed()
                }
                 show()
                }
            }
        }
    }

    }
}

}
