/*
 * Each quiz button gets its own listener class and a kind number. onQuizStartClicked checks that
 * lessons exist, shows the loading dialog, then calls startQuiz, which picks the screen and fills
 * the intent. permissionLauncher re-enters onQuizStartClicked(3) once the microphone is granted.
 * The view model belongs to the activity, so this page sees the lesson chosen on the lessons page.
 */
package app.mainui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.vocab.ui.MultiActionClickListener as VocabMultiActionClickListener
import com.cydaria.cydariaVocab.R
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivityViewModel
import com.cydaria.cydariaVocab.presentation.activities.quizzes.FlashCards
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching
import com.cydaria.cydariaVocab.presentation.activities.quizzes.MultipleChoice
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling
import dialogs.DialogBuilder
import quiz.model.QuestionType

/**
 * Second page of the main pager: one button per quiz. Quiz numbers: 1 flash cards, 2 multiple
 * choice, 3 pronunciation (asks for the microphone first), 4 listening, 5 spelling, 6 matching.
 * The quiz gets the lesson chosen on the lessons page (none = all lessons).
 */
class QuizSelectionFragment : Fragment() {

    /**
     * Set in onCreateView; calling onQuizStartClicked or startQuiz before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainActivityContext: Context

    @JvmField
    var dialog: AlertDialog? = null

    /** Starts pronunciation once the microphone is allowed. */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) onQuizStartClicked(3)
        }

    /**
     * A getter, not a cached field: every access asks ViewModelProvider, which returns the one
     * instance scoped to the activity.
     */
    private val viewModel: MainActivityViewModel
        get() = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mainActivityContext = requireActivity()
        val root = inflater.inflate(R.layout.fragment_step_2, container, false)
        root.findViewById<Button>(R.id.btnFlashCards)!!.setOnClickListener(VocabMultiActionClickListener(this, 2))
        root.findViewById<Button>(R.id.btnMultipleChoice)!!.setOnClickListener(ContactOrHighlightClickListener(this, 1))
        root.findViewById<Button>(R.id.btnPronunciation)!!.setOnClickListener(MultiActionClickListener(this, 1))
        root.findViewById<Button>(R.id.btnListening)!!.setOnClickListener(RankingOrPronunciationClickListener(this, 1))
        root.findViewById<Button>(R.id.btnSpelling)!!.setOnClickListener(ActionClickListener2(this, 1))
        root.findViewById<Button>(R.id.btnMatching)!!.setOnClickListener(MultiClickListener(this, 1))
        return root
    }

    /** Quizzes that speak or listen show the loading dialog while their screen starts. */
    fun onQuizStartClicked(quiz: Int) {
        // With null or empty lessons, the no-suitable-words dialog shows and nothing else happens:
        // no loading dialog and no quiz.
        if (viewModel.lessons.value.isNullOrEmpty()) {
            DialogBuilder(mainActivityContext).apply {
                showNoSuitableWordsDialog()
                show()
            }
            return
        }
        // Shown before startActivity, for every quiz number.
        ShowLoadingDialog(this).invoke()
        startQuiz(quiz)
    }

    fun startQuiz(quiz: Int) {
        val screen: Class<*> = when (quiz) {
            1 -> FlashCards::class.java
            2 -> MultipleChoice::class.java
            3 -> Pronunciation::class.java
            4 -> Listening::class.java
            5 -> Spelling::class.java
            else -> Matching::class.java
        }
        val intent = Intent(mainActivityContext, screen)
        // With no lesson chosen, the extra is left out entirely.
        viewModel.selectedLesson?.let { intent.putExtra("SELECTED_LESSON", it) }
        // The quiz screens read the question direction that the page's check box chooses.
        val reversed = requireView().findViewById<CheckBox>(R.id.chkReversed)!!.isChecked
        intent.putExtra("TEST_TYPE", if (reversed) QuestionType.REVERSED else QuestionType.NORMAL)
        startActivity(intent)
    }

    override fun onPause() {
        // Runs before super.onPause(), so the dialog is gone by the time the fragment counts as
        // paused.
        dialog?.dismiss()
        dialog = null
        super.onPause()
    }
}
