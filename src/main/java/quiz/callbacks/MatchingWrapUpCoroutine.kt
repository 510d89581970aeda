/*
 * Ends a matching quiz by showing the result dialog on the main thread and fading out the
 * definitions area. After a one-second pause it reveals and animates the repeat and exit buttons,
 * relabeling repeat when auto-training has further quizzes.
 */
package quiz.callbacks

import android.view.View
import com.cydaria.cydariaVocab.R
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching
import databinding.ActivityMatchingBinding
import quiz.model.QuestionType
import dialogs.ResultDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun wrapUpQuizResults(matching: Matching, binding: ActivityMatchingBinding) {
    // Gives the share of questions not in correctlyConnectedWords by integer division: 10
    // questions with 3 recorded gives 70, and zero questions throws ArithmeticException.
    val result = (matching.questions.size - matching.correctlyConnectedWords.size) * 100 / matching.questions.size
    withContext(Dispatchers.Main) {
        val resultDialog = ResultDialogBuilder(matching)
        resultDialog.prepareLayout(result, matching.correctlyConnectedWords, QuestionType.NORMAL)
        resultDialog.create()
        resultDialog.show()
    }

    val textWordSet = binding.definitionsLayout.getChildAt(0)
    textWordSet.animate()
        .setDuration(1000L)
        .alpha(0f)
        .start()

    // Waits out the one-second fade before the faded view is set to GONE.
    delay(1000L)

    if (matching.intent.hasExtra("AUTOTRAINING_LIST")) {
        val autoTraining =
            matching.intent.getStringArrayExtra("AUTOTRAINING_LIST")!!

        // remove drops only the first "Matching" entry, and any other entry left counts as a next
        // test.
        val quizzes = autoTraining.toMutableList().also { it.remove("Matching") }

        if (quizzes.isNotEmpty()) {
            binding.cvExit.visibility = View.INVISIBLE
            binding.cvRepeat.text = matching.getString(R.string.Button_NextTest)
        }
    }

    textWordSet.visibility = View.GONE
    val resultBinding = matching.binding
    resultBinding.scrollView.smoothScrollTo(0, resultBinding.scrollView.height)

    resultBinding.cvRepeat.apply {
        // Both buttons start slightly shrunk and transparent, and the exit button's animation is
        // given a 200 ms delay.
        scaleX = 0.9f
        scaleY = 0.9f
        alpha = 0f
        visibility = View.VISIBLE
        matching.animateButtonIn(this, 0)
    }

    resultBinding.cvExit.apply {
        scaleX = 0.9f
        scaleY = 0.9f
        alpha = 0f
        visibility = View.VISIBLE
        matching.animateButtonIn(this, 200L)
    }
}
