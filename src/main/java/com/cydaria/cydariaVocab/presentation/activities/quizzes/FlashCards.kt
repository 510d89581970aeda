/*
 * Runs a flash-card quiz screen: the launching intent supplies the lesson, question type and
 * count, questions are prepared on an IO coroutine, and the first one is shown on the main thread.
 * A swipe on the card back submits an answer. Right plays a check animation, while left or down
 * plays a cross animation and records the word in answeredQuestions. When either animation ends,
 * the card slides off-screen and FlashCardSlideListener takes over. Text-to-speech is created in
 * onCreate, given a locale in onInit and shut down in onDestroy. The public fields (questionIndex,
 * questions, answeredQuestions, defaultDayValue, binding) are state shared with the outside
 * callback helpers.
 */
package com.cydaria.cydariaVocab.presentation.activities.quizzes

import android.animation.Animator
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import ui.binding.FlashCardBinding
import quiz.callbacks.ClickHandler
import quiz.callbacks.FlashCardSlideListener
import quiz.callbacks.checkAnswer
import quiz.callbacks.undoRating
import quiz.callbacks.HiltFlashCardsActivity
import quiz.callbacks.MultiClickListener
import com.cydaria.cydariaVocab.R
import com.cydaria.cydariaVocab.presentation.activities.statistics_activity.StatisticsViewModel
import quiz.model.QuestionType
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mainui.ImportOrFlashCardClickListener
import vocab.model.DailyProgress
import vocab.model.Lesson
import vocab.model.WordEntry
import app.quiz.FlashCardUseCase
import billing.AppSettings
import app.ui.AnimationListenerBase
import app.ui.EmptyUtteranceListener
import app.ui.GestureTouchListener
import userdata.UserRepository
import app.vocab.ui.MultiActionClickListener

class FlashCards : HiltFlashCardsActivity(), TextToSpeech.OnInitListener {

    /**
     * Both view models are created lazily by viewModels() on first access, which is why onCreate
     * touches statisticsViewModel explicitly.
     */
    private val quizzesViewModel: QuizzesViewModel by viewModels()
    private val statisticsViewModel: StatisticsViewModel by viewModels()
    /**
     * Assigned in onCreate from quizzesViewModel; reading it before then throws because it is
     * lateinit.
     */
    lateinit var flashCardManager: FlashCardUseCase
    var textToSpeech: TextToSpeech? = null
    private lateinit var speakOutAnimation: AnimationDrawable
    /**
     * Exposed as a plain field so the outside helpers can read and advance it; it indexes into
     * questions and starts at 0.
     */
    @JvmField var questionIndex = INITIAL_POSITION
    /**
     * Copied into defToday by saveTodayStatistics; nothing in this class changes it.
     */
    var defaultDayValue = 0F
    /**
     * Filled from the IO coroutine in onCreate, so any read before prepareQuestions returns throws
     * an uninitialized-property error.
     */
    lateinit var questions: List<WordEntry>
    val answeredQuestions = arrayListOf<WordEntry>()
    lateinit var questionType: QuestionType
    var selectedLesson: Lesson? = null

    lateinit var binding: FlashCardBinding


    /**
     * If no lesson was passed, selectedLesson?.title.toString() yields the text "null" rather than
     * an empty string.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            R.anim.slide_in_from_left,
            R.anim.slide_out_of_right
        )
        AppSettings.INSTANCE.setDefaultDescription(selectedLesson?.title.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        //Get the selected theme and set it before super.onCreate
        val activeTheme = AppSettings.activeTheme
        // The theme is set before the binding is inflated and before super.onCreate, so the
        // inflated views resolve their attributes from it.
        setTheme(if (activeTheme == AppSettings.THEME_DARKMODE) R.style.NightModeTheme else R.style.DayModeTheme)

        // Initialization is asynchronous, and the engine reports its status later through onInit.
        textToSpeech = TextToSpeech(applicationContext, this)


        //Set Binding View
        binding = FlashCardBinding.inflate(layoutInflater)

        super.onCreate(savedInstanceState)

        // Create the statistics view model up front
        statisticsViewModel
        flashCardManager = quizzesViewModel.flashCardUseCase
        setContentView(binding.root)

        //If the theme is day mode, then set the background of each card
        val views = listOf(binding.root)
        // The list holds only the root view, so in day mode just the root gets the shaded
        // background.
        if (AppSettings.activeTheme != AppSettings.THEME_DARKMODE) {
            for (v in views) {
                v.setBackgroundResource(R.drawable.back_shade_bot_right_daymode)
            }
        }

        selectedLesson = intent.getParcelableExtra("SELECTED_LESSON")
        // This cast fails with an exception if the TEST_TYPE extra is absent; the question count
        // falls back to 15 when its extra is missing.
        questionType = intent.getSerializableExtra("TEST_TYPE") as QuestionType
        val questionCount = intent.getIntExtra("NUMBER_OF_QUESTIONS", 15)


        /*********************************************************************************************
         * ========================================Prepare questions=========================================
         */
        lifecycleScope.launch(Dispatchers.IO) {

            //Generate a set of questions
            flashCardManager.mode2 = questionType

            // mode2 must be set before this call so the question type is in place when the
            // questions are prepared.
            val questionsHolder =
                flashCardManager.prepareQuestions(selectedLesson, questionCount)

            questions = questionsHolder.questions

            // showQuestion writes to views, so it has to run on the main thread; questionIndex is
            // still 0 here.
            withContext(Dispatchers.Main) {
                //Show first question
                showQuestion(questions[questionIndex])
            }
        }


        // The check animation belongs to a right swipe, so its end slides the card in the positive
        // direction.
        binding.laCheck.addAnimatorListener(object : AnimationListenerBase() {
            override fun onAnimationEnd(animation: Animator) {
                slideCard(true)
            }
        })

        // The cross animation belongs to a left or down swipe, so its end slides the card the
        // other way.
        binding.laCross.addAnimatorListener(object : AnimationListenerBase() {
            override fun onAnimationEnd(animation: Animator) {
                slideCard(false)
            }
        })


        binding.frameFlashCardBack.setOnTouchListener(object : GestureTouchListener(this@FlashCards) {

            override fun onSwipeDown(from: Int) {
                //Swiping down counts as swiping left
                onSwipeLeft(from)
            }

            override fun onSwipeLeft(from: Int) = submitAnswer(false)

            override fun onSwipeRight(from: Int) = submitAnswer(true)

        })


        // The numeric arguments are passed to the listeners as they stand.
        binding.flashCard.setOnClickListener(ImportOrFlashCardClickListener(this, 1))
        binding.btnFlashSpeakSecondary.setOnClickListener(MultiActionClickListener(this, 3))
        binding.btnFlashSpeak.setOnClickListener(MultiClickListener(binding, this, 0))
        binding.btnFlashSpeakExample.setOnClickListener(ClickHandler(binding, this, 0))

        // This clears the description on entry; back navigation and saveTodayStatistics later set
        // it to the lesson title.
        AppSettings.INSTANCE.setDefaultDescription("")
    }


    private fun submitAnswer(correct: Boolean) {
        // Disabling the card back means a second swipe is not taken while this answer's animation
        // plays.
        binding.frameFlashCardBack.isEnabled = false
        binding.laSwipe.visibility = View.INVISIBLE
        binding.laSwipe.cancelAnimation()

        if (correct) {
            binding.laCheck.visibility = View.VISIBLE
            binding.laCheck.playAnimation()
            lifecycleScope.launch(Dispatchers.IO) {
                this@FlashCards.checkAnswer()
            }
        } else {
            // Only wrong answers are added, and they are added before questionIndex can move on.
            answeredQuestions.add(questions[questionIndex])
            binding.laCross.visibility = View.VISIBLE
            binding.laCross.playAnimation()
            lifecycleScope.launch(Dispatchers.IO) {
                this@FlashCards.undoRating()
            }
        }

        binding.flashCard.isEnabled = true
    }


    override fun onStop() {
        // Launched from onStop with an atomic start: onDestroy may cancel lifecycleScope before
        // an IO thread takes the save, and it must still run.
        lifecycleScope.launch(Dispatchers.IO, CoroutineStart.ATOMIC) {
            // The save is given an empty completion callback.
            UserRepository(applicationContext).saveUserStats { }
        }
        super.onStop()
    }

    override fun onDestroy() {
        // The utterance listener is removed before stopping, so onDone cannot reach
        // speakOutAnimation once the activity is going away.
        textToSpeech?.apply {
            setOnUtteranceProgressListener(null)
            stop()
            shutdown()
        }

        super.onDestroy()
    }

    override fun onInit(i: Int) {
        if (i == TextToSpeech.SUCCESS) {
            // The type is read again from the intent rather than from the questionType field.
            val questionType = intent.getSerializableExtra("TEST_TYPE") as QuestionType

            //Select the language that will be used
            val language = when (questionType) {
                // REVERSED speaks Turkish (tr-TR), and NORMAL speaks English with the country
                // taken from AppSettings.accent.
                QuestionType.REVERSED -> Locale("tr", "TR")
                QuestionType.NORMAL -> Locale("en", AppSettings.accent)
            }

            //Check if the language is available
            val result = textToSpeech?.setLanguage(language)
            // Missing language data, an unsupported locale, or a failed engine start (the else
            // branch below) all leave the speak button disabled with the sound_off image.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED){
                disableSpeakButton()
            } else {
                // A rate of 0.90 is slightly slower than the default rate of 1.0.
                textToSpeech?.setSpeechRate(0.90f)

                textToSpeech?.apply {
                    setOnUtteranceProgressListener(object : EmptyUtteranceListener() {
                        // When an utterance finishes, the button's frame animation stops and
                        // returns to its first frame.
                        override fun onDone(utteranceId: String) {
                            speakOutAnimation.apply {
                                stop()
                                selectDrawable(0)
                            }
                        }
                    })
                }
            }
        } else {
            disableSpeakButton()
        }
    }

    private fun disableSpeakButton() {
        binding.btnFlashSpeak.isEnabled = false
        binding.btnFlashSpeak.setImageResource(R.drawable.sound_off)
    }

    fun speakText(word: String, speakButton: ImageView){

        // The button's drawable must be an AnimationDrawable or this cast fails; this line also
        // assigns speakOutAnimation, which onDone relies on.
        speakOutAnimation = (speakButton.drawable as AnimationDrawable).apply {
            start()
        }

        val utteranceParams = Bundle()
        utteranceParams.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, word)

        // QUEUE_FLUSH drops any speech still pending, so tapping again restarts with the new word.
        textToSpeech?.speak(
            word,
            TextToSpeech.QUEUE_FLUSH,
            utteranceParams, "LingUtterID"
        )

    }

    private fun slideCard(answer: Boolean) {

        val flashCardSlideDuration = 1000L

        //Set translation magnitude based on if it is left or right. to the right is moving positively, left negatively
        val translationMagnitude = if (answer) {
            // With a card width of 1080 px, a right answer moves the card by +1080 and a wrong one
            // by -1080.
            binding.flashCard.width.toFloat()
        } else -binding.flashCard.width.toFloat()

        binding.flashCard.apply {
            // For a height of 600 px this puts the pivot at 900, below the card's bottom edge.
            pivotY = (height * 1.5).toFloat()

            // This first leg takes half of the 1000 ms duration; the listener receives the full
            // duration and the magnitude for what follows.
            this.animate()
                .setDuration(flashCardSlideDuration / 2)
                .translationXBy(translationMagnitude)
                .setInterpolator(AccelerateInterpolator())
                .setListener(FlashCardSlideListener(this@FlashCards, binding, flashCardSlideDuration, translationMagnitude))
                .start()
        }

    }

    fun showQuestion(word: WordEntry?){

        // At questionIndex 2 with 15 questions, the counter shows "3/15".
        binding.txtFlashCardCounter.text = "${questionIndex + 1}/${questions.size}"

        //Assign word and definition
        binding.txtFlashWord.text = word!!.word
        binding.txtFlashWordSecondary.text = word.word
        binding.txtFlashDefinition.text = word.definition

        binding.txtFlashPofS.text = word.pOfSpeech
        binding.txtFlashPofSSecondary.text = word.pOfSpeech

        if (!word.example.isBlank()) {

            // A translation is shown only when an example exists as well; a blank example hides
            // the translation too.
            if (!word.translation.isBlank()) {
                binding.txtFlashTranslation.text = StringBuilder().apply {
                    word.translation.split("::").apply {
                        forEachIndexed { index, translation ->
                            append("${index + 1}. $translation\n")
                        }
                    }
                }.toString()
                binding.txtFlashTranslation.visibility = View.VISIBLE
            } else {
                binding.txtFlashTranslation.visibility = View.GONE
            }

            // Entries are separated by "::", so "run fast::go" becomes "1. run fast\n2. go\n".
            binding.txtExample.text = StringBuilder().apply {
                word.example.split("::").apply{
                    forEachIndexed { index, definition ->
                        append("${index + 1}. $definition\n")
                    }
                }
            }.toString()
            binding.txtExample.visibility = View.VISIBLE
            binding.btnFlashSpeakExample.visibility = View.VISIBLE

        } else{
            binding.txtExample.visibility = View.GONE
            binding.btnFlashSpeakExample.visibility = View.GONE
            binding.txtFlashTranslation.visibility = View.GONE
        }
    }

    // Stores today's progress and remembers the selected lesson
    suspend fun saveTodayStatistics() {
        // Locale.ROOT keeps the yyyy-MM-dd key in the same form whatever the device locale is.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(System.currentTimeMillis())
        val dailyProgress = DailyProgress(today)
        dailyProgress.defToday = defaultDayValue
        statisticsViewModel.postToStatsTable(dailyProgress)
        AppSettings.INSTANCE.setDefaultDescription(selectedLesson?.title.toString())
    }


    companion object {
        /**
         * The quiz always starts from the first prepared question.
         */
        const val INITIAL_POSITION = 0
    }
}
