/*
 * Runs a listening spelling quiz in which a word is spoken by text-to-speech and the player
 * rebuilds it by tapping shuffled letter tiles. onCreate loads the questions on an IO coroutine
 * and shows the first one on the main thread. showQuestion spreads the word's letters over
 * randomly chosen tiles out of 20. runQuizLoop grades the typed text, adjusts the word's spelling
 * rating and spellingScore, then after a pause shows the next question or posts the day's progress
 * and shows the results. The question index, typed answer and missed list are public fields that
 * the separate click listeners and coroutine classes read and write.
 */
package com.cydaria.cydariaVocab.presentation.activities.quizzes

import android.animation.Animator
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import billing.AppSettings
import dialogs.DialogBuilder
import app.injection2.ActivityClickHandler
import app.mainui.MultiClickListener
import app.mainui.ViewClickListener
import app.quiz.ListeningUseCase
import util.NetworkStatusHelper
import app.ui.EmptySeekBarListener
import app.ui.EmptyTextWatcher
import app.ui.EmptyUtteranceListener
import app.ui.AnimationListenerBase
import ui.binding.ListeningBinding
import userdata.UserRepository
import quiz.callbacks.BounceScaleAnimationListener
import quiz.callbacks.HiltListeningActivity
import quiz.callbacks.ImageFadeOutListener
import quiz.callbacks.ListeningCorrectAnswerCoroutine
import quiz.callbacks.ListeningShowResultCoroutine
import quiz.callbacks.ListeningLetterClickListener
import quiz.callbacks.ListeningShowQuestionCoroutine
import quiz.callbacks.ListeningWrongAnswerCoroutine
import vocab.model.DailyProgress
import vocab.model.Lesson
import vocab.model.WordEntry
import com.cydaria.cydariaVocab.R
import quiz.model.QuestionType
import com.cydaria.cydariaVocab.presentation.activities.statistics_activity.StatisticsViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Passes itself to the TextToSpeech constructor as the init listener, so the engine reports
 * readiness through onInit.
 */
class Listening : HiltListeningActivity(), TextToSpeech.OnInitListener {

    lateinit var listeningManager: ListeningUseCase
    /**
     * Length of the current word after trimming, set in showQuestion; it also sets how many blanks
     * the hint shows.
     */
    @JvmField var answerLength: Int = 0
    lateinit var letterTextViews: Array<TextView>
    /**
     * Net change in spelling mastery for this session; runQuizLoop adds or subtracts a point only
     * when a word crosses rating 3, and writes the total into DailyProgress at the end.
     */
    var spellingScore = 0f
    /**
     * Written by SpeedSeekBarListener as 0.6, 0.8 or 1.0; onInit sets the engine's own rate to 0.9
     * separately.
     */
    var speechRate = 0.85f
    /**
     * Both fields are cleared in showQuestion for each new question; the text watcher below
     * decides button visibility from typedAnswer.
     */
    @JvmField var typedAnswer: String = ""
    @JvmField var typedLetterCount = 0
    var questionCount = 10
    /**
     * Zero-based position in questions; only runQuizLoop advances it, and the counter label shows
     * it plus one.
     */
    @JvmField var questionIndex = 0

    @JvmField var lesson: Lesson? = null
    var textToSpeech: TextToSpeech? = null
    lateinit var questions: List<WordEntry>

    lateinit var speakOutAnimation: AnimationDrawable

    lateinit var binding: ListeningBinding

    private val quizzesViewModel: QuizzesViewModel by viewModels()
    private val statisticsViewModel: StatisticsViewModel by viewModels()

    /**
     * Every wrongly answered question is appended here in answer order.
     */
    @JvmField val missedQuestions = ArrayList<WordEntry>()

    override fun onBackPressed() {
        super.onBackPressed()
        // With a null lesson, the safe call yields null and toString() turns it into the text
        // "null".
        AppSettings.INSTANCE.setDefaultDescription(lesson?.title.toString())
        overridePendingTransition(
            R.anim.slide_in_from_left,
            R.anim.slide_out_of_right
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        textToSpeech = TextToSpeech(applicationContext, this)
        // The theme must be set before super.onCreate so the views inflated afterwards pick it up.
        setTheme(if (AppSettings.activeTheme == AppSettings.THEME_DARKMODE) R.style.NightModeTheme else R.style.DayModeTheme)
        super.onCreate(savedInstanceState)
        // Creates the lazily provided view model up front
        statisticsViewModel
        listeningManager = quizzesViewModel.listeningUseCase
        val root = (layoutInflater.inflate(
            R.layout.activity_listening, null,
            false
        ) as ConstraintLayout)
        binding = ListeningBinding.bind(root)
        setContentView(root)
        binding.apply {
            if (AppSettings.activeTheme != AppSettings.THEME_DARKMODE) {
                // The list holds only rootLayout, so only the root gets the day-mode background.
                listOf(rootLayout).forEach { child ->
                    child.setBackgroundResource(R.drawable.back_shade_top_right_daymode)
                }
            }
            NetworkStatusHelper.hideSystemUi(this@Listening)

            lesson = intent.getParcelableExtra<Lesson>("SELECTED_LESSON")
            // If the extra is missing, the quiz asks for 15 questions, not the field's initial 10.
            questionCount = intent.getIntExtra("NUMBER_OF_QUESTIONS", 15)

            // Question preparation runs off the main thread, and a null question list fails here
            // with an exception instead of later.
            lifecycleScope.launch(Dispatchers.IO) {
                val bundle = listeningManager.prepareQuestions(lesson, questionCount)
                questions =
                    bundle.questions ?: throw NullPointerException(
                        "Questions bundle is" +
                                " empty! Did you forget to call prepareQuestions() first?"
                    )

                // This block is posted to the main thread and can only run after onCreate returns,
                // so letterTextViews is already assigned when showQuestion reads it.
                withContext(Dispatchers.Main) {
                    // With no questions, the dialog's confirm action goes back as if Back had been
                    // pressed, leaving the activity.
                    if (questions.isEmpty()) {
                        val emptyQuestionsDialog = DialogBuilder(this@Listening)
                        emptyQuestionsDialog.onConfirm = {
                            onBackPressed()
                        }
                        emptyQuestionsDialog.showNoSuitableWordsDialog()
                        emptyQuestionsDialog.show()

                    } else {
                        showQuestion(questions[questionIndex])
                    }
                }
            }

            // Exactly 20 tiles; showQuestion picks tile positions from 0..19, so this order must
            // match that range.
            letterTextViews = arrayOf(
                txtListeningLetter1,
                txtListeningLetter2,
                txtListeningLetter3,
                txtListeningLetter4,
                txtListeningLetter5,
                txtListeningLetter6,
                txtListeningLetter7,
                txtListeningLetter8,
                txtListeningLetter9,
                txtListeningLetter10,
                txtListeningLetter11,
                txtListeningLetter12,
                txtListeningLetter13,
                txtListeningLetter14,
                txtListeningLetter15,
                txtListeningLetter16,
                txtListeningLetter17,
                txtListeningLetter18,
                txtListeningLetter19,
                txtListeningLetter20
            )

            with(btnListeningDECOY) {
                val fadeDuration = 500L

                // The decoy grows to 1.5 times its size while fading out over 500 ms, and
                // ImageFadeOutListener receives the animation's events.
                animate()
                    .scaleX(1.5f)
                    .scaleY(1.5f)
                    .setDuration(fadeDuration)
                    .alpha(0f)
                    .setListener(ImageFadeOutListener(binding))
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
            with(sbListeningSpeed) {
                setOnSeekBarChangeListener(SpeedSeekBarListener(binding, this@Listening))
            }
            btnSpeakOut.setOnClickListener(ActivityClickHandler(this@Listening, binding, 1))
            btnListeningResetAnswer.setOnClickListener(
                MultiClickListener(
                    this@Listening,
                    3
                )
            )
            btnListeningCheckAnswer.setOnClickListener(
                ViewClickListener(this@Listening, 3)
            )

            // Each tile's listener gets the tile's index in letterTextViews, so the array order is
            // the index the listener sees.
            letterTextViews
                .forEachIndexed { index, textView ->
                    textView.setOnClickListener(
                        ListeningLetterClickListener(this@Listening, index)
                    )
                }
            // Visibility follows the typedAnswer field, not the Editable passed in, so typedAnswer
            // must already hold its new value when the answer text changes.
            txtListeningAnswer.addTextChangedListener(object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    if (typedAnswer.isNotEmpty()) {
                        // Both buttons appear without delay once any letter is typed, and fade out
                        // again when the answer is emptied.
                        showView(btnListeningCheckAnswer, 0)
                        showView(btnListeningResetAnswer, 0)
                    } else {
                        hideView(btnListeningCheckAnswer)
                        hideView(btnListeningResetAnswer)
                    }
                }
            })
        }
    }

    override fun onStop() {
        // The decoy is taken out of the layout on every stop, so it does not come back after the
        // activity restarts.
        removeAnimatedView()
        // CoroutineStart.ATOMIC keeps the save from being cancelled before it starts, even if the
        // lifecycle scope is cancelled right after onStop.
        lifecycleScope.launch(Dispatchers.IO, CoroutineStart.ATOMIC) {
            UserRepository(this@Listening).saveUserStats { }
        }
        super.onStop()
    }

    override fun onDestroy() {
        textToSpeech?.apply {
            // The utterance listener is removed before stopping, so a final onDone cannot touch
            // speakOutAnimation after the activity is gone.
            setOnUtteranceProgressListener(null)
            stop()
            shutdown()
        }
        super.onDestroy()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // TEST_TYPE must be present; a missing extra makes the cast to the non-null
            // QuestionType throw.
            val testType =
                intent.getSerializableExtra("TEST_TYPE")
                        as QuestionType

            val langResult =
                when (testType) {
                    // The language of the spoken word follows TEST_TYPE. English uses the region
                    // from AppSettings.accent.
                    QuestionType.REVERSED -> Locale("tr", "TR")
                    QuestionType.NORMAL -> Locale("en", AppSettings.accent)
                }.let { textToSpeech?.setLanguage(it) }

            // A missing or unsupported language disables the speak button; init failure in the
            // else branch below does the same.
            if (langResult == TextToSpeech.LANG_MISSING_DATA
                || langResult == TextToSpeech.LANG_NOT_SUPPORTED
            ) {
                disableSpeakOutButton()
            } else {
                textToSpeech?.setSpeechRate(0.9f)
                textToSpeech?.setOnUtteranceProgressListener(object : EmptyUtteranceListener() {
                    override fun onDone(utteranceId: String?) {
                        // When an utterance ends, the speaking animation stops and resets to its
                        // first frame.
                        speakOutAnimation.apply {
                            stop()
                            selectDrawable(0)
                        }
                    }
                })
            }
        } else disableSpeakOutButton()
    }

    fun disableSpeakOutButton() {
        binding.btnSpeakOut.apply {
            isEnabled = false
            setImageResource(R.drawable.sound_off)
        }
    }

    fun showQuestion(question: WordEntry) {
        binding.apply {
            // For example, with questionIndex 0 and questionCount 15 the label reads "1/15".
            txtListeningQuestionCounter.text = "${questionIndex + 1}/$questionCount"

            answerLength = question.word.trim().length

            typedAnswer = ""
            typedLetterCount = 0

            txtListeningAnswer.apply {
                hint = createBlanks(answerLength)
                text = ""
                setTextColor(
                    ContextCompat.getColor(
                        this@Listening,
                        if (AppSettings.activeTheme == AppSettings.THEME_DARKMODE) R.color.color_text else R.color.color_text2
                    )
                )
            }


            // Every tile is hidden and disabled first, so tiles used by a longer previous word do
            // not stay visible.
            letterTextViews.forEach { textView ->
                with(textView) {
                    alpha = 0f
                    visibility = View.INVISIBLE
                    isEnabled = false
                }
            }

            // A random permutation of tile positions; letter i of the shuffled word goes to tile
            // randomLetterIndices[i], so the letters land on scattered tiles and not on the first
            // few in order.
            val randomLetterIndices = (0..19).shuffled().toIntArray()
            // The letters are uppercased with the root locale and shuffled in place, so their
            // order on screen does not spell the word.
            val questionSpan = questions[questionIndex].word.uppercase(Locale.ROOT).toCharArray()
                .apply { shuffle() }
            questionSpan.forEachIndexed { index, letter ->
                letterTextViews[randomLetterIndices[index]].let { textView ->
                    textView.apply {
                        text = "$letter"
                        alpha = 0f
                        visibility = View.VISIBLE
                        isEnabled = true
                    }
                    // Fade-ins are staggered by 50 ms per letter; for a 5-letter word the last
                    // tile starts fading in after 200 ms.
                    showView(textView, 50L * index)
                }
            }
        }
    }

    // Checks the typed answer, updates the spelling rating and score, then shows the next question or finishes the quiz
    suspend fun runQuizLoop() {
        // The two delays add up to a 2000 ms pause after the answer feedback before the quiz moves
        // on.
        val firstRunDelay = 1000L
        val secondRunDelay = 1000L
        binding.apply {
            val answerLetters = txtListeningAnswer.text.toString()
            val question = questions[questionIndex]

            // The typed text must match the whole stored word, ignoring case only; the tiles show
            // uppercase letters, so a case-sensitive match would fail.
            if (answerLetters.equals(question.word, ignoreCase = true)) {
                withContext(
                    Dispatchers.Main,
                    ListeningCorrectAnswerCoroutine(binding, this@Listening, null) as suspend CoroutineScope.() -> Unit
                )
                // The rating is capped at 3. The update stores a copy, so the question still holds
                // the rating from before it.
                if (question.spellingRating < 3) {
                    listeningManager.incrementSpellingRating(question)
                }
                // Only a correct answer that takes the rating from 2 to 3 adds a point to
                // spellingScore.
                if (question.spellingRating == 2) {
                    spellingScore += 1
                }
            } else {
                withContext(
                    Dispatchers.Main,
                    ListeningWrongAnswerCoroutine(binding, this@Listening, null) as suspend CoroutineScope.() -> Unit
                )
                missedQuestions.add(question)
                // The rating never goes below 0. As above, the question keeps the rating from before
                // the update, so a rating going from 3 to 2 takes a point off spellingScore.
                if (question.spellingRating > 0) {
                    listeningManager.decrementSpellingRating(question)
                }
                if (question.spellingRating == 3) {
                    spellingScore -= 1
                }
            }
        }

        // The last question is the one at index questions.size - 1; for 10 questions, answering
        // index 9 ends the quiz.
        if (questionIndex >= questions.size - 1) {
            // The progress entry is keyed by the current day in the fixed yyyy-MM-dd form.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
            val currentDate = sdf.format(System.currentTimeMillis())

            val dailyProgress =
                DailyProgress(currentDate)
                    .apply {
                        spellingToday = spellingScore
                    }

            // Statistics are posted before the pause, so the results screen appears after the
            // day's score has been sent.
            statisticsViewModel.postToStatsTable(dailyProgress)
            delay(firstRunDelay + secondRunDelay)
            withContext(Dispatchers.Main, ListeningShowResultCoroutine(this@Listening, null) as suspend CoroutineScope.() -> Unit)
        } else {
            delay(firstRunDelay + secondRunDelay)
            // The index moves forward only after the pause and before the next question is shown,
            // so ListeningShowQuestionCoroutine sees the new index.
            questionIndex++
            withContext(Dispatchers.Main, ListeningShowQuestionCoroutine(this@Listening, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Snaps the speed slider to one of three fixed stops and sets the matching label and
     * speechRate on the activity.
     */
    class SpeedSeekBarListener(
        private val binding: ListeningBinding,
        private val listening: Listening
    ) : EmptySeekBarListener() {
        override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            fromUser: Boolean
        ) {
            with(binding) {
                // Setting the progress here triggers this callback again with 0, 50 or 100, and
                // each value lies in its own range, so the nested call picks the same branch. For
                // example, a drag to 60 falls in SPEED_NORMAL_RANGE and snaps to 50.
                when (progress) {
                    in SPEED_LOW_RANGE -> {
                        sbListeningSpeed.progress = 0
                        txtListeningSpeed.text = listening
                            .getString(R.string.Listening_Speed_Low_Text)
                        listening.speechRate = 0.6f
                    }
                    in SPEED_NORMAL_RANGE -> {
                        sbListeningSpeed.progress = 50
                        txtListeningSpeed.text = listening
                            .getString(R.string.Listening_Speed_Normal_Text)
                        listening.speechRate = 0.8f
                    }
                    in SPEED_HIGH_RANGE -> {
                        sbListeningSpeed.progress = 100
                        txtListeningSpeed.text = listening
                            .getString(R.string.Listening_Speed_High_Text)
                        listening.speechRate = 1f
                    }
                }
            }
        }
    }

    fun showAnswerFeedback(correctAnswer: Boolean) {
        binding.apply {
            if (correctAnswer) {
                // A correct answer makes the text pulse to 110% over 250 ms, and
                // BounceScaleAnimationListener gets the end of that pulse.
                txtListeningAnswer.animate()
                    .scaleY(1.1f)
                    .scaleX(1.1f)
                    .setDuration(250)
                    .setInterpolator(DecelerateInterpolator())
                    .setListener(
                        BounceScaleAnimationListener(
                            txtListeningAnswer,
                            250
                        )
                    )
                    .start()
            } else {
                // A wrong answer plays the shake animation from resources instead.
                val shakeAnimation = AnimationUtils.loadAnimation(
                    this@Listening,
                    R.anim.shake
                )
                txtListeningAnswer.startAnimation(shakeAnimation)

            }

            // Hiding both buttons also disables them right away, so the answer cannot be checked
            // or reset again while the feedback plays.
            hideView(btnListeningCheckAnswer)
            hideView(btnListeningResetAnswer)
        }
    }

    /**
     * Makes a view visible and enabled at once, then fades and scales it to full size after
     * startDelay milliseconds over 500 ms.
     */
    fun showView(view: View, startDelay: Long) {
        with(view) {
            visibility = View.VISIBLE
            isEnabled = true
            animate()
                .alpha(1f)
                .scaleY(1f)
                .scaleX(1f)
                .setListener(null)
                .setStartDelay(startDelay)
                .setDuration(500)
                .start()
        }
    }

    /**
     * Disables the view at once but keeps it visible until the 500 ms fade to 90% scale ends, when
     * HideViewListener makes it invisible.
     */
    fun hideView(view: View) {
        view.apply {
            isEnabled = false
            animate()
                .alpha(0f)
                .scaleY(0.9f)
                .scaleX(0.9f)
                .setListener(HideViewListener(view))
                .setDuration(500)
                .start()
        }
    }

    /**
     * Builds the answer hint as one "_ " per letter; for n = 3 the result is "_ _ _ " with a
     * trailing space, and for n = 0 it is empty.
     */
    fun createBlanks(n: Int): String {
        val blankBuilder = StringBuilder()
        repeat(n) { blankBuilder.append("_ ") }
        return blankBuilder.toString()
    }

    /**
     * The decoy's animator listener is cleared before the view is removed, so ImageFadeOutListener
     * gets no more callbacks from it.
     */
    fun removeAnimatedView() {
        binding.apply {
            (this@apply.btnListeningDECOY.animate()).setListener(null)
            rootLayout.removeView(btnListeningDECOY)
        }
    }

    /**
     * Used only by hideView. It hides the view when the fade ends but leaves it in the layout, so
     * showView can bring it back.
     */
    class HideViewListener(private val view: View) : AnimationListenerBase() {
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.INVISIBLE
        }
    }

    companion object {
        /**
         * The three ranges together cover 0..100 with no gaps; a progress value outside them
         * matches no branch and changes nothing.
         */
        @JvmField val SPEED_LOW_RANGE: IntRange = 0..35
        val SPEED_NORMAL_RANGE: IntRange = 36..70
        val SPEED_HIGH_RANGE: IntRange = 71..100
    }
}
