/*
 * Runs a drag-and-drop matching quiz for the lesson passed in the launching intent, pairing words
 * on seven question buttons with definitions on eight answer buttons. onCreate loads the questions
 * through the matching use case on an IO coroutine, then fills in and animates the buttons on the
 * main thread; until then the buttons stay shrunk to 1% size. Drops on answer buttons go to
 * MatchingDragListener, which is given this activity. rewardMatch and penalizeMatch change a
 * question's definition rating and count in defRatingsHelper the ratings that reach or leave 3,
 * and saveDailyStatistics stores that count under today's date before showing the quiz summary.
 */
package com.cydaria.cydariaVocab.presentation.activities.quizzes

import android.os.Bundle
import android.view.animation.OvershootInterpolator
import android.widget.Button
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.cydaria.cydariaVocab.R
import com.cydaria.cydariaVocab.presentation.activities.statistics_activity.StatisticsViewModel
import quiz.callbacks.MatchingDragListener
import quiz.callbacks.wrapUpQuizResults
import quiz.callbacks.TextVisibilityDragListener
import quiz.callbacks.DragStartListener
import billing.AppSettings
import app.mainui.PermissionClickListener
import util.NetworkStatusHelper
import app.vocab.ui.WordActionClickListener
import databinding.ActivityMatchingBinding
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import userdata.UserRepository
import vocab.model.DailyProgress
import vocab.model.Lesson
import vocab.model.WordEntry
import app.quiz.MatchingUseCase
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Locale
import quiz.callbacks.HiltMatchingActivity

class Matching : HiltMatchingActivity() {

    val quizzesViewModel: QuizzesViewModel by viewModels()
    val statisticsViewModel: StatisticsViewModel by viewModels()

    /**
     * Filled by the IO coroutine in onCreate; because these are lateinit, reading them before that
     * coroutine finishes throws.
     */
    lateinit var questions: List<WordEntry>
    /**
     * Holds the same entries as questions in shuffled order, so each definition appears once on
     * the answer side.
     */
    lateinit var answers: List<WordEntry>

    @JvmField var currentLesson: Lesson? = null

    lateinit var questionButtons: Array<Button>
    lateinit var answerButtons: Array<Button>

    lateinit var binding: ActivityMatchingBinding

    // Net change of definition ratings during this quiz
    var defRatingsHelper: Float = 0f
    val correctlyConnectedWords: ArrayList<WordEntry> = arrayListOf()
    /**
     * A LinkedHashSet, so a repeated word is stored once and words keep their first-insertion
     * order.
     */
    val incorrectlyConnectedWords: MutableSet<String> = LinkedHashSet()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var matchingManager: MatchingUseCase
    /**
     * With no lesson, the text stored in AppSettings is the string "null".
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_of_right)
        AppSettings.INSTANCE.setDefaultDescription(currentLesson?.title.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and inflation so the views pick it up; 1 selects
        // night mode and any other value selects day mode.
        val activeTheme = AppSettings.activeTheme
        setTheme(when (activeTheme) {
            1 -> R.style.NightModeTheme
            else -> R.style.DayModeTheme
        })
        super.onCreate(savedInstanceState)
        binding = ActivityMatchingBinding.inflate(layoutInflater)
        val view = binding.root
        matchingManager = quizzesViewModel.matchingUseCase
        // create the statistics view model early
        statisticsViewModel
        setContentView(view)
        // The day-mode background is applied only outside night mode.
        if (AppSettings.activeTheme != 1) {
            val views = listOf(binding.matchingLayout)
            for (v in views) {
                v.setBackgroundResource(R.drawable.back_shade_top_right_daymode)
            }
        }
        NetworkStatusHelper.hideSystemUi(this) // to hide buttons on screen bottom
        // Getting the MatchingActivity's intent
        val intent = intent
        // This is null when the intent carries no lesson, and it is passed to prepareQuestions as
        // is.
        currentLesson = intent.getParcelableExtra("SELECTED_LESSON")

        // Use Case'i kullanarak soruları yükle
        lifecycleScope.launch(Dispatchers.IO) {
            // Loading runs off the main thread, and the count of 8 matches the number of answer
            // buttons.
            val result = matchingManager.prepareQuestions(currentLesson, 8) // 8 questions

            // A null result throws here, which ends the coroutine before any button text is set.
            questions = result.questions
                ?: throw NullPointerException("Questions bundle is empty! Did you forget to call prepareQuestions() first?")

            answers = questions.shuffled()

            // Switching to Main queues this block behind the running onCreate, so questionButtons
            // and answerButtons, which are assigned further below, are set by the time it runs.
            withContext(Dispatchers.Main) {
                // UI güncellemeleri
                for (i in questionButtons.indices) {
                    // The loop covers the seven question buttons, so indices 0 to 6 each get a
                    // word and a definition.
                    questionButtons[i].text = questions[i].word
                    answerButtons[i].text = answers[i].definition
                }
                // The eighth answer button has no question partner and gets the last shuffled
                // definition.
                answerButtons.last().text = answers.last().definition

                // set button anims
                var animDelay: Long = 75
                // Delays grow by 75 ms per index: index 0 starts at 75 and index 6 at 525, and
                // index 7 animates only its answer button because there is no eighth question
                // button.
                for (i in answerButtons.indices) {
                    if (i != answerButtons.size - 1) animateButtonIn(questionButtons[i], animDelay)
                    animateButtonIn(answerButtons[i], animDelay)
                    animDelay += 75
                }
                // The eighth answer button is animated again with a 600 ms delay, the same delay
                // its loop pass already gave it.
                animateButtonIn(answerButtons[answerButtons.size - 1], 600)
            }
        }
        // add btns to the arrays
        questionButtons = arrayOf(
            binding.btnQuestion1,
            binding.btnQuestion2,
            binding.btnQuestion3,
            binding.btnQuestion4,
            binding.btnQuestion5,
            binding.btnQuestion6,
            binding.btnQuestion7)
        answerButtons = arrayOf(
            binding.btnAnswer1,
            binding.btnAnswer2,
            binding.btnAnswer3,
            binding.btnAnswer4,
            binding.btnAnswer5,
            binding.btnAnswer6,
            binding.btnAnswer7,
            binding.btnAnswer8)

        // set size as 1%
        for (i in answerButtons.indices) {
            // Buttons start at 1% scale so animateButtonIn can grow them to full size; questions
            // skip the last index because their array is one shorter.
            answerButtons[i].scaleX = 0.01f
            answerButtons[i].scaleY = 0.01f
            if (i != answerButtons.size-1) {
                questionButtons[i].scaleX = 0.01f
                questionButtons[i].scaleY = 0.01f
            }
        }

        // Adding onTouch listeners to the buttons
        val dragStartListener = DragStartListener.instance
        for (button in questionButtons) {
            // Question buttons get touch handling, while answer buttons below get drag-event
            // handling.
            button.setOnTouchListener(dragStartListener)
        }

        val matchingDragListener = MatchingDragListener(this)
        for (button in answerButtons) {
            button.setOnDragListener(matchingDragListener)
        }

        val textVisibilityDragListener = TextVisibilityDragListener
        binding.cvExit.setOnClickListener(PermissionClickListener(this, 2))
        binding.cvRepeat.setOnClickListener(WordActionClickListener(this, 1))
        binding.matchingLayout.setOnDragListener(textVisibilityDragListener)
    }

    override fun onStop() {
        // ATOMIC means the coroutine cannot be cancelled before it starts, so the save begins even
        // if the scope is cancelled right after onStop.
        lifecycleScope.launch(Dispatchers.IO, CoroutineStart.ATOMIC) {
            UserRepository(this@Matching).saveUserStats { }
        }
        super.onStop()
    }

    suspend fun penalizeMatch(button: Button) {
        // The question is found by comparing the button's text with each word, so when two words
        // are the same, the first one wins.
        val matchedDef = questions.firstOrNull { it.word == button.text.toString() }
        // Ratings at 0 or below are left as they are.
        if (matchedDef == null || matchedDef.defRating <= 0) return
        // Use Case'i kullan
        matchingManager.decrementDefRating(matchedDef)
        // The question still holds the rating from before the update, so defRatingsHelper is
        // decreased only when the rating goes from 3 to 2.
        if (matchedDef.defRating == 3) defRatingsHelper--
    }

    suspend fun rewardMatch(button: Button) {
        val matchedDef = questions.firstOrNull { it.word == button.text.toString() }
        // Only ratings under 3 are raised; for example, a word at 2 is raised and adds 1 to
        // defRatingsHelper, while a word at 3 is skipped.
        if (matchedDef == null || matchedDef.defRating >= 3) return
        matchingManager.incrementDefRating(matchedDef)
        // The question still holds the rating from before the update, so defRatingsHelper is
        // increased only when the rating goes from 2 to 3.
        if (matchedDef.defRating == 2) defRatingsHelper++
    }

    suspend fun saveDailyStatistics() {
        // Locale.ROOT keeps the formatted date independent of the device locale.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val todayDate = formatter.format(System.currentTimeMillis())
        val dailyProgress = DailyProgress(todayDate)
        // This is a net count; for example, two words reaching 3 and one leaving it gives 1.
        dailyProgress.defToday = defRatingsHelper
        statisticsViewModel.postToStatsTable(dailyProgress)
        // The summary touches views, so it runs on the main thread after the statistics call
        // returns.
        withContext(Dispatchers.Main) { wrapUpQuizResults(this@Matching, binding) }
    }

    fun animateButtonIn(btn: Button, duration: Long) {
        // The second argument is the start delay, while the run time is fixed at 500 ms; alpha and
        // scale both end at 1 with an overshoot.
        btn.animate().duration = 500
        btn.animate().startDelay = duration
        btn.animate().alpha(1f).scaleX(1f).scaleY(1f).setInterpolator(OvershootInterpolator()).start()
    }
}
