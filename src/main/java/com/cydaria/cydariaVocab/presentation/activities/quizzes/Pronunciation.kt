/*
 * Runs a pronunciation quiz: a lesson's words are loaded off the main thread and shown one at a
 * time, and each speech-recognition result is scored against a threshold set by a sensitivity seek
 * bar. processRecognitionResult drives the flow. It counts attempts per question, adjusts each
 * word's pronunciation rating, advances questionIndex, and after the last word posts the day's
 * score to statistics and opens a result dialog. questions and numberOfAttempts are filled by the
 * coroutine in onCreate and must exist before any recognition result is processed. Text-to-speech
 * gets its locale in onInit, and onDestroy releases both speech engines.
 */
package com.cydaria.cydariaVocab.presentation.activities.quizzes

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.injection2.ActivityClickHandler
import app.mainui.RankingOrPronunciationClickListener
import com.cydaria.cydariaVocab.R
import com.cydaria.cydariaVocab.presentation.activities.statistics_activity.StatisticsViewModel
import ui.binding.PronunciationBinding
import dialogs.ResultDialogBuilder
import quiz.model.QuestionType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.AnimationListenerBase
import app.ui.EmptySeekBarListener
import app.ui.EmptyUtteranceListener
import vocab.model.DailyProgress
import vocab.model.Lesson
import vocab.model.WordEntry
import quiz.callbacks.HiltPronunciationActivity
import quiz.callbacks.ActionClickListener
import billing.AppSettings
import app.quiz.PronunciationUseCase
import userdata.UserRepository
import util.NetworkStatusHelper
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Implements TextToSpeech.OnInitListener because the engine built in onCreate is given this
 * activity and reports back through onInit.
 */
class Pronunciation : HiltPronunciationActivity(), TextToSpeech.OnInitListener {

    private val quizzesViewModel: QuizzesViewModel by viewModels()
    private val statisticsViewModel: StatisticsViewModel by viewModels()
    /**
     * Created before super.onCreate, and onInit dereferences it with !!, so it must stay non-null
     * until the engine finishes initialising.
     */
    @JvmField var textToSpeech: TextToSpeech? = null
    private var lesson: Lesson?= null
    /**
     * Goes up by one when a word entering at rating 2 is passed within its first three tries, and
     * down by one when a word entering at rating 3 fails its third try.
     */
    private var score = 0f
    /**
     * Indexes both questions and numberOfAttempts; only processRecognitionResult advances it.
     */
    @JvmField var questionIndex = 0
    @JvmField var defaultTextColor = 0
    private lateinit var pronunciationManager: PronunciationUseCase
    /**
     * Taken from the intent with a default of 15; shown code uses it only for the question
     * counter.
     */
    private var numberOfQuestions = 15
    /**
     * Holds each word that failed at least once; being a set, a word failed several times counts
     * once in the result percentage.
     */
    @JvmField val answeredQuestions: MutableSet<WordEntry> = mutableSetOf()
    /**
     * Minimum rounded accuracy percentage for a pass; the default matches the High setting.
     */
    private var threshold = 80f

    @JvmField var speechRecognizer: SpeechRecognizer? = null
    lateinit var binding: PronunciationBinding
    lateinit var questions: List<WordEntry>
    /**
     * One counter per question, sized once the questions have loaded.
     */
    private lateinit var numberOfAttempts: IntArray
    /**
     * onDone stops this animation, so it must be initialised before any utterance finishes.
     */
    lateinit var speakOutAnimation: AnimationDrawable

    override fun onCreate(savedInstanceState: Bundle?) {
        textToSpeech = TextToSpeech(applicationContext, this)
        val theme = AppSettings.activeTheme
        // The theme is set before super.onCreate so the views inflated next pick it up.
        setTheme(if (theme == 1) R.style.NightModeTheme else R.style.DayModeTheme)
        super.onCreate(savedInstanceState)
        binding = PronunciationBinding.inflate(layoutInflater)

        // Creates the statistics view model up front.
        statisticsViewModel
        pronunciationManager = quizzesViewModel.pronunciationUseCase
        setContentView(binding.root)

        // Only the day theme replaces the layout background; the night theme keeps the layout's
        // own.
        val views = listOf(binding.layout)
        if (AppSettings.activeTheme != 1) {
            for (view in views) {
                view.setBackgroundResource(R.drawable.back_shade_top_left_daymode)
            }
        }
        NetworkStatusHelper.hideSystemUi(this)
        // Saved so showQuestion can restore the colour after green or red feedback.
        defaultTextColor = binding.txtPronunciationQuestion.currentTextColor
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this@Pronunciation)
        lesson = intent.getParcelableExtra("SELECTED_LESSON")

        numberOfQuestions =
            intent.getIntExtra("NUMBER_OF_QUESTIONS",15)

        // Questions are prepared on the IO dispatcher, and a null list throws inside this
        // coroutine. The first word is then shown on Main, and an empty list fails at
        // questions[0].
        lifecycleScope.launch(Dispatchers.IO) {
            questions = pronunciationManager.prepareQuestions(lesson, numberOfQuestions).let {
                it.questions ?: throw NullPointerException("Questions bundle is empty! Did you forget to call prepareQuestions() first?")
            }
            numberOfAttempts = IntArray(questions.size)
            withContext(Dispatchers.Main) {
                showQuestion(questions[questionIndex])
            }
        }

        binding.sbPronunciationSensitivity.setOnSeekBarChangeListener(object : EmptySeekBarListener() {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Each range snaps the bar to a fixed value inside that same range, so the
                // re-entrant callback chooses the same branch. For example, dragging to 45 falls
                // in 36..60, snaps to 50 and sets threshold 80.
                val (sensitivity, threshold) = when (progress) {
                    in NORMAL_RANGE -> {
                        binding.sbPronunciationSensitivity.progress = 0
                        binding.txtSensitivity.text = getString(R.string.Pronunciation_Sensitivity_Normal)
                        70f to 70f
                    }

                    in HIGH_RANGE -> {
                        binding.sbPronunciationSensitivity.progress = 50
                        binding.txtSensitivity.text = getString(R.string.Pronunciation_Sensitivity_High)
                        80f to 80f
                    }

                    in VERY_HIGH_RANGE -> {
                        binding.sbPronunciationSensitivity.progress = 80
                        binding.txtSensitivity.text = getString(R.string.Pronunciation_Sensitivity_VeryHigh)
                        90f to 90f
                    }

                    in HIGHEST_RANGE -> {
                        binding.sbPronunciationSensitivity.progress = 100
                        binding.txtSensitivity.text = getString(R.string.Pronunciation_Sensitivity_TheHighest)
                        95f to 95f
                    }

                    else -> return
                }

                // Qualified because the destructured local named threshold shadows the field.
                this@Pronunciation.threshold = threshold
                binding.amPronunciationGauge.animateThresholdIndicatorTo(sensitivity)
            }
        })

        binding.btnSkip.setOnClickListener(RankingOrPronunciationClickListener(this, 2))
        binding.btnSpeechToText.setOnClickListener(ActionClickListener(this,binding, 0))
        binding.btnSpeakOut.setOnClickListener(ActivityClickHandler(this, binding, 2))
    }

    /**
     * Scores one recognition bundle for the current word. attempts is read before the increment,
     * so the first try sees 0.
     */
    suspend fun processRecognitionResult(bundle: Bundle?) {
        val question = questions[questionIndex]
        val attempts = numberOfAttempts[questionIndex]
        numberOfAttempts[questionIndex] += 1

        // A null bundle, or no result matching the normalised target word, counts as a failure.
        val isValidAttempt = bundle?.run {
            val matches = getStringArrayList("results_recognition")
            val scores = getFloatArray("confidence_scores")
            val targetWord = NetworkStatusHelper.normalize(questions[questionIndex].word.trim())

            // Only the first recognition result matching the word is scored.
            matches?.indices?.firstOrNull { index ->
                NetworkStatusHelper.normalize(matches[index].trim()) == targetWord
            }?.let { index ->
                if (scores == null) return@let false
                // A zero score at the matched index falls back to the first score. For example,
                // scores [0.876, 0] matched at index 1 give 87.6, which rounds to 88 and passes a
                // threshold of 80.
                val accuracy = (if (scores[index] == 0f) scores[0] else scores[index]) * 100
                // The gauge is updated on Main because this method may run off it.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.amPronunciationGauge.apply {
                        progressText = "${accuracy.roundToInt()}%"
                        progress = accuracy.roundToInt()
                        invalidate()
                    }
                }
                accuracy.roundToInt() >= threshold
            }
        } ?: false

        if (isValidAttempt) {
            binding.txtPronunciationQuestion.setTextColor(Color.GREEN)
            // Only the first three tries raise the rating, capped at 3. score checks the rating
            // from before the update, so only a word moving from 2 to 3 adds a point.
            if (attempts <= 2) {
                if (question.pronunciationRating < 3) {
                    pronunciationManager.updateWord(question.copy(pronunciationRating = question.pronunciationRating + 1))
                }
                if (question.pronunciationRating == 2) score++
                Log.d("Alden", "rating for ${questions[questionIndex].word} plus 1")
            }

            // Keeps the green feedback visible before the next word appears.
            delay(2500L)

            if (questionIndex < questions.lastIndex) {
                questionIndex++
                withContext(Dispatchers.Main) {
                    showQuestion(questions[questionIndex])
                }
            } else {
                // Locale.ROOT keeps the date key's digits and format independent of the user's
                // locale.
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(System.currentTimeMillis())
                val stats = DailyProgress(date).apply { pronunciationToday = score }
                statisticsViewModel.postToStatsTable(stats)
                AppSettings.INSTANCE.setDefaultDescription(lesson?.title.toString())
                withContext(Dispatchers.Main) {
                    showResult()
                }
            }
        } else {
            answeredQuestions.add(questions[questionIndex])
            shakeFeedback()

            // The first two failures (attempts 0 and 1) reset the UI and return without advancing,
            // so the user can retry. The third failure lowers the rating to no less than 0 and
            // moves on; for example, rating 1 becomes 0.
            if (attempts >= 2) {
                if (question.pronunciationRating > 0) {
                    pronunciationManager.updateWord(question.copy(pronunciationRating = question.pronunciationRating - 1))
                    Log.d("Alden", "rating for ${questions[questionIndex].word} minus 1")
                }
            } else {
                withContext(Dispatchers.Main) {
                    resetFeedback()
                }
                return
            }

            // Uses the rating from before any decrement, so only words that entered at 3 cost a
            // point.
            if (question.pronunciationRating == 3) score--

            delay(1500L)

            if (questionIndex < questions.lastIndex) {
                questionIndex++
                withContext(Dispatchers.Main) {
                    showQuestion(questions[questionIndex])
                }
            }else{
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(System.currentTimeMillis())
                val stats = DailyProgress(date).apply { pronunciationToday = score }
                statisticsViewModel.postToStatsTable(stats)
                // showResult switches to Main itself, so no context switch is needed here.
                showResult()
            }
        }
    }


    /**
     * Returns the microphone button and gauge to their idle state. It runs before every word and
     * after each early failure.
     */
    fun resetFeedback() {
        binding.btnSpeechToText.scaleUp()
        binding.laMicrophone.scaleUp()
        binding.amPronunciationGauge.apply {
            progressText = "0%"
            progress = 0
            invalidate()
        }
        binding.btnSpeechToText.isEnabled = true
    }

    suspend fun showResult() {
        AppSettings.INSTANCE.setDefaultDescription(lesson?.title.toString())
        // Integer percentage of words never failed; for example, 15 questions with 3 failed give
        // 12*100/15 = 80.
        val answeredSize = (((questions.size - answeredQuestions.size) * 100) / questions.size)
        withContext(Dispatchers.Main) {

            val build = ResultDialogBuilder(this@Pronunciation)
            build.prepareLayout(answeredSize, answeredQuestions.toList(), QuestionType.NORMAL)
            build.create()
            // Bu dialog kapanınca kullanıcı back tuşuna basmış gibi yapılacak
            build.onDismiss = { onBackPressed() }
            build.show()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide transition is applied after super.onBackPressed has started finishing the
        // activity.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_of_right)
        AppSettings.INSTANCE.setDefaultDescription(lesson?.title.toString())
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // The cast fails if TEST_TYPE is missing. Ordinal 0 selects Turkish, 1 selects English
            // with the accent country from settings, and any other ordinal throws.
            val type = intent.getSerializableExtra("TEST_TYPE") as QuestionType
            val loc = when (type.ordinal) {
                0 -> Locale("tr", "TR")
                1 -> Locale("en", AppSettings.accent)
                else -> throw NoWhenBranchMatchedException()
            }
            val result = textToSpeech!!.setLanguage(loc)
            // Missing or unsupported language data disables speaking out rather than failing
            // later.
            if (result == TextToSpeech.LANG_MISSING_DATA ||
                result == TextToSpeech.LANG_NOT_SUPPORTED
            ) {
                disableSpeakOutButton()
            } else {
                textToSpeech!!.setSpeechRate(0.9f)
                textToSpeech!!.setOnUtteranceProgressListener(object :
                    EmptyUtteranceListener() {
                    override fun onDone(utteranceId: String) {
                        // Stopping and selecting frame 0 puts the speaker animation back to its
                        // resting frame after each utterance.
                        speakOutAnimation.stop()
                        speakOutAnimation.selectDrawable(0)
                    }
                })
            }
        } else {
            disableSpeakOutButton()
        }
    }
    /**
     * Sets the absolute scale back to 1, which undoes any number of relative shrinks made by
     * scaleDown.
     */
    private fun View.scaleUp() =
        animate().scaleX(1f).scaleY(1f).setDuration(300).start()

    fun shakeFeedback() {
        binding.txtPronunciationQuestion.setTextColor(Color.RED)
        binding.txtPronunciationQuestion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        binding.amPronunciationGauge.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
    }

    fun disableSpeakOutButton() {
        binding.btnSpeakOut.isEnabled = false
        binding.btnSpeakOut.setImageResource(R.drawable.sound_off)
    }

    /**
     * Fades the word out over 150 ms, swaps the text and resets feedback at the end of the fade,
     * then fades back in.
     */
    fun showQuestion(question: WordEntry) {
        binding.txtPronunCounter.text = "${questionIndex + 1}/$numberOfQuestions"
        binding.txtPronunciationQuestion.animate().alpha(0f).setDuration(150).setListener(object : AnimationListenerBase() {
            override fun onAnimationEnd(animation: Animator) {
                // Stops any listening still running for the previous word before the new one
                // shows.
                speechRecognizer?.stopListening()
                resetFeedback()
                binding.txtPronunciationQuestion.setTextColor(defaultTextColor)
                binding.txtPronunciationQuestion.text = question.word
                // The listener is cleared so the fade-in does not run this end callback again.
                binding.txtPronunciationQuestion.animate().alpha(1f).setDuration(150).setListener(null).start()
            }
        }).start()
    }

    /**
     * Cancels the microphone animation and rewinds it to its first frame.
     */
    fun stopMicrophoneAnimation() {
        binding.laMicrophone.cancelAnimation()
        binding.laMicrophone.setFrame(0)
    }


    override fun onStop() {
        // The stats save is launched from onStop; the atomic start runs it even when onDestroy
        // cancels lifecycleScope first.
        lifecycleScope.launch(Dispatchers.IO, CoroutineStart.ATOMIC) {
            UserRepository(this@Pronunciation).saveUserStats {

            }
        }
        super.onStop()
    }

    override fun onDestroy() {
        // The engine and recognizer are released on teardown.
        textToSpeech?.apply {
            setOnUtteranceProgressListener(null)
            stop()
            shutdown()
        }
        speechRecognizer?.apply {
            // The listener is removed first so that stopping and cancelling send no callbacks into
            // the finishing activity.
            setRecognitionListener(null)
            stopListening()
            cancel()
            destroy()
        }
        speechRecognizer = null
        super.onDestroy()
    }


    /**
     * Shrinks by 0.1 relative to the current scale, so repeated calls keep shrinking until scaleUp
     * restores full size.
     */
    fun scaleDown(view: View) {
        view.animate()
            .scaleXBy(-0.1f)
            .scaleYBy(-0.1f)
            .setDuration(300)
            .start()
    }

    /**
     * The four ranges cover 0..100 without gaps or overlap, and each value the seek bar snaps to
     * lies inside its own range.
     */
    companion object {
        @JvmField val NORMAL_RANGE = 0..35
        private val HIGH_RANGE = 36..60
        private val VERY_HIGH_RANGE = 61..90
        private val HIGHEST_RANGE = 91..100
    }

}
