/*
 * Ends the multiple-choice quiz on screen. It schedules a follow-up task, hides the timer and
 * progress image, and shows a result dialog with the score and the wrong words. Dismissing that
 * dialog runs QuizBackAction.
 */
package quiz.callbacks

import android.os.Handler
import android.os.Looper
import android.view.View
import com.cydaria.cydariaVocab.presentation.activities.quizzes.MultipleChoice
import dialogs.ResultDialogBuilder
import tasks.MultipleChoiceTask
import ui.binding.MultipleChoiceBinding

fun feedbackDisplayCoroutine(binding: MultipleChoiceBinding, choice: MultipleChoice) {
    val handler = Handler(Looper.getMainLooper())
    // MultipleChoiceTask with argument 4 runs 500 ms later on the main looper, so the view changes
    // below happen first.
    handler.postDelayed(MultipleChoiceTask(choice, 4), 500)
    binding.imgProgressBar.visibility = View.INVISIBLE
    binding.timerText.visibility = View.INVISIBLE
    binding.timerText.text = "00"
    val totalQuestions: Int = choice.questions.size
    // Share of questions answered correctly, in percent
    val percentage = (totalQuestions - choice.wrongWords.size) * 100 / totalQuestions
    ResultDialogBuilder(choice).apply {
        prepareLayout(percentage, choice.wrongWords, choice.questionType)
        onDismiss = QuizBackAction(choice)
        // The dialog is built from the prepared layout before it is shown.
        create()
        show()
    }
}
