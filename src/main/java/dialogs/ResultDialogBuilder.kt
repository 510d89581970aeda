package dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.edit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.AppSettings
import app.lesson.QuizResultAdapter
import com.cydaria.cydariaVocab.R
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import popup.DialogAnchorView
import popup.DialogBuilder
import popup.DialogController
import quiz.model.QuestionType
import ui.binding.AnimatedListBinding
import vocab.model.WordEntry

/**
 * Builds the quiz-result dialog. Calls must run in order: prepareLayout fills the views, create
 * wraps their root in a dialog, and show displays it and checks the daily leaf grant.
 */
class ResultDialogBuilder(private val context: Context) {
    var binding: AnimatedListBinding? = null
    var dialog: DialogController? = null
    var adapter: QuizResultAdapter? = null

    @JvmField var onDismiss: (() -> Unit)? = null

    fun create(): ResultDialogBuilder {
        // Fails with a hint unless prepareLayout has already stored the binding.
        val binding = binding ?: throw NullPointerException("Have you called `prepareLayout()` first?")

        dialog = DialogBuilder(context).apply {
            anchorView = DialogAnchorView(binding.root)
            hasShadows = false
            backgroundColorId = R.color.overlay_background
            cardColorId = android.R.color.transparent
            onDismissListener = { it.dismiss() }
            // onDismiss runs only on the cancel path; the dismiss listener just closes the dialog.
            onCancelListener = { onDismiss?.invoke() }
        }.build()
        return this
    }

    fun prepareLayout(score: Int, wrongAnswers: List<WordEntry>, questionType: QuestionType): ResultDialogBuilder {
        adapter = QuizResultAdapter(questionType, false)
        val binding = AnimatedListBinding.inflate(LayoutInflater.from(context))
            .apply {
                // A score of exactly 100 shows the no-mistakes title, hides the list while keeping
                // its space, and starts both animations. Any other score shows the mistakes title.
                if (score == 100) {
                    txtMistakesTitle.text = context.getString(R.string.Prompt_QuizResult_NoMistakes)
                    rvWrongWords.visibility = View.INVISIBLE
                    laFireworks.playAnimation()
                    laFireworks.addAnimatorListener(ResetFrameAnimationListener(this))
                    laQuizCheck.playAnimation()
                    laQuizCheck.addAnimatorListener(QuizCheckAnimationListener(this))
                } else {
                    txtMistakesTitle.text = context.getString(R.string.Prompt_QuizResult_YourMistakes)
                }
                txtQuizResult.text = "$score%"

                rvWrongWords.run {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    // The qualified this is needed: inside run, a bare adapter would name the
                    // RecyclerView's own property.
                    adapter = this@ResultDialogBuilder.adapter
                }
            }
        this.binding = binding
        // The list is submitted even when it is hidden for a perfect score.
        adapter?.submitList(wrongAnswers)
        return this
    }

    fun show(): DialogController {
        val dialog = dialog ?: throw NullPointerException("Have you called `create()` first?")

        // The preference work runs on the IO dispatcher, and dialog.show below does not wait for
        // it, so the grant may finish after the dialog appears.
        CoroutineScope(Dispatchers.IO).launch {
            val layout = binding?.resultMainLayout
            // Grants the daily leaves once per calendar day
            context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE)
                .run {
                    // With the defaults 0 and 2020, a first run always counts as a new day,
                    // because DAY_OF_YEAR starts at 1.
                    val receivedDate = this.getInt("LAST_LEAF_RECEIVE_DATE", 0)
                    val receivedYear = this.getInt("LAST_LEAF_RECEIVE_YEAR", 2020)
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                    val currentDate = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                    AppSettings.availableLeaves = getInt("AVAILABLE_LEAVES", 0)
                    // For example, if the last grant was on day 365 of 2023 and today is day 1 of
                    // 2024, the date test fails but the year test passes, so leaves are granted.
                    // On the same day of the same year, both tests fail.
                    if (currentDate > receivedDate || currentYear > receivedYear) {
                        if (layout != null) {
                            // The animation is started on the Main dispatcher, and only when the
                            // layout exists. The leaves are added either way.
                            CoroutineScope(Dispatchers.Main).launch {
                                DailyLeavesCoroutine(context, layout)
                            }
                        }
                        // This adds 100 to the balance just loaded from AVAILABLE_LEAVES.
                        AppSettings.availableLeaves += 100
                        val keys = arrayOf(
                            "AVAILABLE_LEAVES",
                            "LAST_LEAF_RECEIVE_DATE",
                            "LAST_LEAF_RECEIVE_YEAR"
                        )
                        val values =
                            arrayOf(AppSettings.availableLeaves, currentDate, currentYear)
                        // Each key is written with the value at the same index, in one edit block.
                        edit {
                            for (i in keys.indices) {
                                putInt(keys[i], values[i])
                            }
                        }
                    }
                }
        }

        dialog.show()
        return dialog
    }
}
