/*
 * Runs a placement quiz. It reads word rows from a bundled spreadsheet, asks each word as a
 * four-choice swipe question and maps the running score to a level name. onCreate parses the sheet
 * on a background coroutine into the assessment use case's word list and pads each word's choices.
 * It then switches to the main thread to show the first question. Each swipe goes through
 * onAnswer, which adjusts the score, advances questionIndex and calls either showQuestion for the
 * next word or showResultDialog after the last one. The dialog's cancel handler builds a
 * CourseManager for the chosen level and logs that level to Firebase Analytics.
 */
package com.cydaria.cydariaVocab.presentation.activities.quizzes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.torrevan.AGIKSwipeButton.View.Swipe_Button_View
import com.google.firebase.analytics.FirebaseAnalytics
import com.cydaria.cydariaVocab.R
import com.cydaria.cydariaVocab.databinding.DialogEvaluationResultBinding
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWordsViewModel
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivityViewModel
import quiz.callbacks.HiltLevelAssessmentActivity
import ui.binding.SwipeBinding
import billing.AppSettings
import app.billing.CourseManager
import billing.PrefManager
import dialogs.DialogActionClickListener
import dialogs.DialogBuilder
import jxl.Workbook
import jxl.WorkbookSettings
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mainui.ActionClickListener2
import vocab.model.AssessmentWord
import app.usecases.quizzes.QuizAccess
import util.WindowUtils

class LevelAssessment : HiltLevelAssessmentActivity() {
    private val addNewWordsViewModel: AddNewWordsViewModel by viewModels()
    private val mainActivityViewModel: MainActivityViewModel by viewModels()
    private val quizzesViewModel: QuizzesViewModel by viewModels()
    private lateinit var binding: SwipeBinding
    private lateinit var assessmentManager: QuizAccess
    /**
     * Running total: a correct answer adds the word's score and a wrong one subtracts half of it,
     * so the total can go negative.
     */
    private var score = 0f

    /**
     * Position in questions, running from 0 up to questions.size, at which point the result dialog
     * takes over.
     */
    private var questionIndex = 0
    /**
     * Share of the progress bar per question, set to 1/questions.size once the sheet is loaded;
     * with 20 questions it is 0.05.
     */
    private var progressStep = 1.0f
    /**
     * Assigned on the background coroutine in onCreate, before the first question is shown.
     */
    private lateinit var questions: List<AssessmentWord>

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the inflated views pick it up.
        setTheme(if (AppSettings.activeTheme == AppSettings.THEME_DARKMODE) R.style.NightModeTheme else R.style.DayModeTheme)
        super.onCreate(savedInstanceState)
        binding = SwipeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        assessmentManager = quizzesViewModel.assessmentUseCase
        // The asset stream is opened here and handed to the parsing coroutine, which reads it
        // through the workbook.
        val stream = assets.open("assessment_test.xls")
        // The course manager adds these lessons' sums to BASE_OVERALL before it replaces the course.
        val lessonsViewModel = mainActivityViewModel
        // Lesson data loads in its own IO coroutine, alongside the spreadsheet parsing below.
        lifecycleScope.launch(IO) { lessonsViewModel.loadData() }
        lifecycleScope.launch(IO) {
            // Cells are decoded as Cp1252, and row 0 is skipped below as a header.
            val assessmentWorkBook = Workbook.getWorkbook(stream, WorkbookSettings().apply { encoding = "Cp1252" })
            val assessmentSheet = assessmentWorkBook.getSheet(0)
            for (row in 1 until assessmentSheet.rows) {
                val assessmentWord = AssessmentWord()
                assessmentWord.apply {
                    // Column 0 holds the word, 1 the definition, 2 the part of speech and 4 the
                    // integer score, so a non-numeric score cell throws when parsed.
                    word = assessmentSheet.getCell(0, row).contents
                    definition = assessmentSheet.getCell(1, row).contents
                    pOfSpeech = assessmentSheet.getCell(2, row).contents
                    score = assessmentSheet.getCell(3 + 1, row).contents.toInt()
                }.listOfChoices.add(assessmentWord.definition)
                // Rows with a blank word or definition are parsed but not added to the quiz.
                if (assessmentWord.word.isNotBlank() && assessmentWord.definition.isNotBlank()) {
                    assessmentManager.words.add(assessmentWord)
                }
            }

            assessmentWorkBook.close()
            // Pad each word's choices with distinct definitions taken from random words
            assessmentManager.words.forEach { assessmentWord ->
                while (assessmentWord.listOfChoices.size < 4) {
                    val assess = assessmentManager.words.random().definition
                    // A candidate already in the list is dropped and the draw repeats, so a word's
                    // choices never repeat.
                    if (!assessmentWord.listOfChoices.contains(assess)) assessmentWord.listOfChoices.add(assess)
                }
            }

            questions = assessmentManager.words
            withContext(Main) {
                showQuestion(questions[questionIndex])
                // progressStep is set after the first showQuestion, which does no harm because the
                // first bar scale is 0 × step.
                progressStep = 1f / questions.size
                // A left pivot makes the progress image grow from its left edge as scaleX rises.
                binding.iconImage.pivotX = 0f
            }

        }

        binding.apply {
            swipeTwo.setOnSwipeCompleteListener_forward_reverse { onAnswer(it!!) }
            swipeFour.setOnSwipeCompleteListener_forward_reverse { onAnswer(it!!) }
            swipeThree.setOnSwipeCompleteListener_forward_reverse { onAnswer(it!!) }
            swipeOne.setOnSwipeCompleteListener_forward_reverse { onAnswer(it!!) }
            // swipeFive passes skipped = true, so it moves on without changing the score.
            swipeFive.setOnSwipeCompleteListener_forward_reverse { onAnswer(it!!, true) }
            resetButton.setOnClickListener(ActionClickListener2(this@LevelAssessment, 2))
        }
    }

    fun showResultDialog() {
        // Below 18 is Elementary, below 36 Pre Intermediate, below 54 Intermediate, up to 72 Upper
        // Intermediate and above 72 Advanced; a score of 40 gives Intermediate, and 17.5 still
        // counts as Elementary.
        val levelIs = when {
            score < PRE_INTERMEDIATE_RANGE.start -> "Elementary"
            score < INTERMEDIATE_RANGE.start -> "Pre Intermediate"
            score < UPPER_INTERMEDIATE_RANGE.start -> "Intermediate"
            score <= UPPER_INTERMEDIATE_RANGE.endInclusive -> "Upper Intermediate"
            else -> "Advanced"
        }

        val dialogBuilder = DialogBuilder(this)
        // The course is set up only in the dialog builder's cancel handler, using the level name
        // computed above.
        dialogBuilder.onCancel = {
            CourseManager(addNewWordsViewModel, mainActivityViewModel).apply {
                context = this@LevelAssessment
                prefManager = PrefManager(this@LevelAssessment)
                setUpCourse(levelIs)
                callback = AssessmentResultHandler(this@LevelAssessment)
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@LevelAssessment)
                val bundle = Bundle().apply { putString("Assessment_Set_Level", levelIs) }
                mFirebaseAnalytics.logEvent("Assessment_Set_Level", bundle)
            }
        }
        val dialogBinding = DialogEvaluationResultBinding.inflate(LayoutInflater.from(dialogBuilder.context))
        dialogBinding.txtEvalResultMessage.apply {
            // The level text starts invisible at zero size and grows to full size with an
            // overshoot over one second.
            scaleX = 0f
            scaleY = 0f
            alpha = 0f
            text = levelIs
            animate().scaleY(1f).scaleX(1f).alpha(1f).setInterpolator(
                OvershootInterpolator()
            ).setDuration(1000).start()
        }
        val dialog = AlertDialog.Builder(dialogBuilder.context)
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()
        dialog.window?.let { WindowUtils.setBackgroundColor(0, it) }
        dialogBinding.btnEvalResultPrepareCourse.setOnClickListener(
            DialogActionClickListener(dialogBuilder, dialog, 0)
        )
        dialogBuilder.dialog = dialog
        dialogBuilder.show()
    }

    private fun showQuestion(assessmentWord: AssessmentWord) {
        binding.apply {
            // The bar scales to the fraction already answered: question 5 of 20 (index 4) gives 4
            // × 0.05 = 0.2.
            iconImage.animate().scaleX(questionIndex * progressStep).setInterpolator(AccelerateDecelerateInterpolator()).setDuration(500).start()
            amountText.text = "${questionIndex + 1}/${questions.size}"
            statusText.text = assessmentWord.word
            // The choices are shuffled so the correct definition lands on a random button each
            // time.
            val swipeButtonViewList = listOf(swipeTwo, swipeFour, swipeThree, swipeOne)
            assessmentWord.listOfChoices.shuffled().forEachIndexed { index, value ->
                with(swipeButtonViewList[index]) {
                    isEnabled = true
                    text = value
                }
            }
        }
    }

    fun onAnswer(swipeButtonView: Swipe_Button_View, skipped: Boolean = false) {
        val text = swipeButtonView.textView.text
        // An answer counts as correct only when the button text equals the current word's
        // definition exactly.
        val correct = text == questions[questionIndex].definition
        if (!skipped) {
            score = if (correct) {
                score + questions[questionIndex].score
            } else {
                // With a word score of 4, a right answer adds 4 and a wrong one takes away 2.
                score - (questions[questionIndex].score / 2f)
            }
            binding.run { totalText.text = score.toString() }
        }
        // The index also advances for skipped answers, and after the last question the result
        // dialog is shown instead.
        questionIndex++
        if (questionIndex <= questions.lastIndex)
            showQuestion(questions[questionIndex])
        else
            showResultDialog()
    }

    companion object {
        /**
         * Bounds are inclusive float ranges; showResultDialog reads only the starts of the upper
         * three ranges and the end of the last one.
         */
        @JvmField val ELEMENTARY_RANGE = -72f..17f
        val PRE_INTERMEDIATE_RANGE = 18f..35f
        val INTERMEDIATE_RANGE = 36f..53f
        val UPPER_INTERMEDIATE_RANGE = 54f..72f
    }
}
