/*
 * Runs a timed multiple-choice vocabulary quiz in which each word is answered by sliding one of
 * four definition buttons. onCreate loads the questions on the IO dispatcher, pads every question
 * to four distinct definitions and shows the first one on the main thread. The countdown begins
 * once the intro motion transition completes. Each slide calls checkAnswer, which locks the
 * buttons, scores the word and colours the right and wrong choices. After a delay it moves on
 * through displayCurrentQuestion, or hands over to the statistics update after the last question.
 * currentQuestion, readyForAnswer, score and wrongWords are shared by these steps, and onDestroy
 * releases the speech engine, beep player and timer.
 */
package com.cydaria.cydariaVocab.presentation.activities.quizzes

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ui.AnimationListenerBase
import app.ui.EmptyMotionListener
import app.ui.EmptyUtteranceListener
import util.NetworkStatusHelper
import com.cydaria.cydariaVocab.R
import com.cydaria.cydariaVocab.presentation.activities.statistics_activity.StatisticsViewModel
import com.ncorti.slidetoact.SlideToActView
import ui.binding.MultipleChoiceBinding
import userdata.UserRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vocab.model.Lesson
import vocab.model.MCQuestionBundle
import vocab.model.WordEntry
import app.quiz.MultipleChoiceUseCase
import billing.AppSettings
import quiz.model.QuestionType
import quiz.callbacks.checkAnswerPartFourCoroutine
import quiz.callbacks.checkAnswerPartTwoCoroutine
import quiz.callbacks.HiltMultipleChoiceActivity
import quiz.callbacks.QuizClickListener
import quiz.callbacks.QuizCountdownTimer
import quiz.callbacks.statisticsUpdateCoroutine
import java.util.Locale

/**
 * Implements TextToSpeech.OnInitListener so the engine built in onCreate, with this activity as
 * listener, reports back through onInit.
 */
class MultipleChoice : HiltMultipleChoiceActivity(), TextToSpeech.OnInitListener {

    /**
     * Running score: checkAnswer adds one for a right answer on a word whose defRating is 2 and
     * subtracts one for a wrong answer on a word whose defRating is 3; other ratings leave it
     * unchanged.
     */
    var score = 0f
    var speech: TextToSpeech? = null
    /**
     * Zero-based index into questions, advanced in the delayed step of checkAnswer; it also drives
     * the progress bar and the "n/total" label.
     */
    var currentQuestion = 0
    lateinit var timerBeep: MediaPlayer
    /**
     * Each wrongly answered question appends its correct word here.
     */
    var wrongWords = arrayListOf<WordEntry>()
    /**
     * Original outer colour of the choice buttons, read from btnChoiceOne in onCreate so the green
     * and red highlights can be undone before the next question.
     */
    var outerColor = 0
    /**
     * A slide sets it false before checkAnswer runs; the delayed step of checkAnswer and the fade
     * in displayCurrentQuestion set it true again. checkAnswer reads it to pick its delay.
     */
    @JvmField var readyForAnswer = true
    @JvmField var lesson: Lesson? = null
    lateinit var questionType: QuestionType
    lateinit var speakOutAnimation: AnimationDrawable
    lateinit var binding: MultipleChoiceBinding
    /**
     * Holds a QuizCountdownTimer; it is cancelled on every answer and restarted for each new
     * question, and on resume once the intro transition has ended.
     */
    lateinit var timer: CountDownTimer

    val quizzesViewModel: QuizzesViewModel by viewModels()
    val statisticsViewModel: StatisticsViewModel by viewModels()

    /**
     * Taken from quizzesViewModel in onCreate; its prepareQuestions result supplies both the
     * question list and the pool of words used as extra choices.
     */
    lateinit var mcqManager: MultipleChoiceUseCase

    /**
     * Assigned on the IO dispatcher once the choices are padded; the first question is shown only
     * after that.
     */
    lateinit var questions: List<MCQuestionBundle>

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_of_right)
        // Puts the lesson title back as the default description, undoing the empty description set
        // in onCreate.
        AppSettings.INSTANCE.setDefaultDescription(lesson?.title.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before the binding is inflated so the quiz views take the day or
        // night styling.
        val activeTheme = AppSettings.activeTheme
        // theme value 1 selects the night theme
        setTheme(
            if (activeTheme == 1) {
                R.style.NightModeTheme
            } else {
                R.style.DayModeTheme
            }
        )

        // The speech engine reports readiness asynchronously through onInit, which chooses its
        // language.
        speech = TextToSpeech(applicationContext, this)
        binding = MultipleChoiceBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        mcqManager = quizzesViewModel.multipleChoiceUseCase
        // creates the statistics view model up front
        statisticsViewModel
        setContentView(binding.root)

        // In any theme other than the night one the motion layout gets the day-mode background
        // shade; otherwise the background from the layout is kept.
        val backShades = listOf(binding.motionLayout)
        if (AppSettings.activeTheme != 1) {
            backShades.forEach {
                it.setBackgroundResource(R.drawable.back_shade_top_right_daymode)
            }
        }

        NetworkStatusHelper.hideSystemUi(this)
        // Created here, before the transition listener below can start it.
        timer = QuizCountdownTimer(this)
        lesson = intent.getParcelableExtra("SELECTED_LESSON")
        questionType = intent.getSerializableExtra("TEST_TYPE") as QuestionType
        // Defaults to 15 questions when the caller passes no count.
        val numberOfQuestions = intent.getIntExtra("NUMBER_OF_QUESTIONS", 15)

        // Question preparation runs off the main thread; only showing the first question switches
        // back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            // The test type is set on the use case before prepareQuestions is called.
            mcqManager.mode3 = questionType
            val manager = mcqManager.prepareQuestions(lesson, numberOfQuestions)
            // Either failure throws inside the coroutine, so nothing is shown; the null check also
            // backs the !! used when drawing extra choices below.
            if (manager.questions == null) {
                throw NullPointerException("Questions bundle is empty! Did you forget to call prepareQuestions() first?")
            }
            if (manager.choiceQuestions.isEmpty()) {
                throw IllegalStateException("Questions bundle is empty! Did you forget to call prepareQuestions() first?")
            }
            // every question gets four distinct choices, filled up with random definitions
            for (question in manager.choiceQuestions) {
                // Example: a question arriving with two choices keeps drawing random words from
                // manager.questions, skipping its own word and definitions already listed, until
                // two more are added, which gives displayCurrentQuestion its four buttons.
                while (question.listOfChoices.size < 4) {
                    val word = manager.questions!!.random()
                    if (question.wordBundle != word && !question.listOfChoices.contains(word.definition)) {
                        question.listOfChoices.add(word.definition)
                    }
                }
            }
            questions = manager.choiceQuestions
            withContext(Dispatchers.Main) {
                displayCurrentQuestion(questions[currentQuestion])
            }
        }

        // Cleared while the quiz runs; onBackPressed restores it from the lesson title.
        AppSettings.INSTANCE.setDefaultDescription("")
        // Captured before any highlight can change the colour.
        outerColor = binding.btnChoiceOne.outerColor
        // The progress bar starts empty; displayCurrentQuestion grows it.
        binding.imgProgressBar.scaleX = 0f

        if (AppSettings.adsRemoved || !AppSettings.adsEnabled) {
            binding.MCQuizBannerAdView.visibility = View.GONE
        }

        // Each of the four buttons answers as soon as its slide-complete animation starts:
        // readyForAnswer goes false first so checkAnswer uses the longer delay, and the slid
        // button is passed in to be compared with the correct definition.
        binding.btnChoiceOne.onSlideToActAnimationEventListener = object : SlideToActView.OnSlideToActAnimationEventListener {
            override fun onSlideCompleteAnimationStarted(view: SlideToActView, threshold: Float) {
                readyForAnswer = false
                checkAnswer(view)
            }

            override fun onSlideCompleteAnimationEnded(view: SlideToActView) {}

            override fun onSlideResetAnimationStarted(view: SlideToActView) {}

            override fun onSlideResetAnimationEnded(view: SlideToActView) {}
        }
        binding.btnChoiceTwo.onSlideToActAnimationEventListener = object : SlideToActView.OnSlideToActAnimationEventListener {
            override fun onSlideCompleteAnimationStarted(view: SlideToActView, threshold: Float) {
                readyForAnswer = false
                checkAnswer(view)
            }

            override fun onSlideCompleteAnimationEnded(view: SlideToActView) {}

            override fun onSlideResetAnimationStarted(view: SlideToActView) {}

            override fun onSlideResetAnimationEnded(view: SlideToActView) {}
        }
        binding.btnChoiceThree.onSlideToActAnimationEventListener = object : SlideToActView.OnSlideToActAnimationEventListener {
            override fun onSlideCompleteAnimationStarted(view: SlideToActView, threshold: Float) {
                readyForAnswer = false
                checkAnswer(view)
            }

            override fun onSlideCompleteAnimationEnded(view: SlideToActView) {}

            override fun onSlideResetAnimationStarted(view: SlideToActView) {}

            override fun onSlideResetAnimationEnded(view: SlideToActView) {}
        }
        binding.btnChoiceFour.onSlideToActAnimationEventListener = object : SlideToActView.OnSlideToActAnimationEventListener {
            override fun onSlideCompleteAnimationStarted(view: SlideToActView, threshold: Float) {
                readyForAnswer = false
                checkAnswer(view)
            }

            override fun onSlideCompleteAnimationEnded(view: SlideToActView) {}

            override fun onSlideResetAnimationStarted(view: SlideToActView) {}

            override fun onSlideResetAnimationEnded(view: SlideToActView) {}
        }

        binding.btnSpeakOut.setOnClickListener(QuizClickListener(this, binding, 0))

        // the countdown starts once the intro transition has finished
        binding.motionLayout.addTransitionListener(object : EmptyMotionListener() {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                timer.start()
            }
        })
    }

    override fun onStop() {
        // The user data is synced on the IO dispatcher from onStop; the atomic start runs it even
        // when onDestroy cancels lifecycleScope first.
        lifecycleScope.launch(Dispatchers.IO, CoroutineStart.ATOMIC) {
            UserRepository(this@MultipleChoice).saveUserStats { }
        }
        super.onStop()
    }

    override fun onDestroy() {
        // Clearing the utterance listener before stop and shutdown keeps a late onDone from
        // touching the speak-out animation during teardown.
        speech?.apply {
            setOnUtteranceProgressListener(null)
            this.stop()
            this.shutdown()
        }

        // timerBeep is created in onResume.
        timerBeep.stop()
        timerBeep.release()
        timer.cancel()

        super.onDestroy()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val testType = intent.getSerializableExtra("TEST_TYPE") as QuestionType
            // The language follows the test type: reversed tests speak Turkish, normal tests
            // English with the accent from AppSettings.
            when (val result = when (testType) {
                QuestionType.REVERSED -> speech?.setLanguage(Locale("tr", "TR"))
                QuestionType.NORMAL -> speech?.setLanguage(Locale("en", AppSettings.accent))
            }) {
                // Missing or unsupported language data falls through to disableSpeakOut, as does
                // any failed init status.
                TextToSpeech.LANG_MISSING_DATA, TextToSpeech.LANG_NOT_SUPPORTED -> {
                }
                else -> {
                    // Only a usable language gets the slower rate and the listener; the return
                    // skips disableSpeakOut.
                    speech?.setSpeechRate((0.9).toFloat())
                    speech?.setOnUtteranceProgressListener(object : EmptyUtteranceListener() {
                        override fun onDone(utteranceId: String?) {
                            // When an utterance finishes, the speaking animation stops and is
                            // reset to its first frame.
                            speakOutAnimation.stop()
                            speakOutAnimation.selectDrawable(0)

                        }
                    })
                    return
                }
            }
        }
        disableSpeakOut()
    }

    /**
     * Grades the current question against the text of the given button; with a null view nothing
     * is highlighted.
     */
    fun checkAnswer(view: SlideToActView?) {

        val b: MultipleChoiceBinding = binding
        // a slid answer waits longer so the highlighted result stays visible
        val delay = if (readyForAnswer) 200L else 1500L
        // All buttons are disabled and the timer cancelled first, so no second answer or timeout
        // arrives while the answer is graded.
        b.btnChoiceOne.isEnabled = false
        b.btnChoiceTwo.isEnabled = false
        b.btnChoiceThree.isEnabled = false
        b.btnChoiceFour.isEnabled = false
        timer.cancel()
        val correctWord = questions[currentQuestion].wordBundle
        // The answer is right when the button text equals the correct word's definition.
        val isRight = view?.text.toString() == correctWord.definition
        if (isRight) {
            if (view != null) {
                highlightChoices(view, null)
            }
            // Example: a right answer on defRating 2 starts the rating coroutine and adds one to
            // score; on defRating 3 it does neither.
            if (correctWord.defRating < 3) {
                lifecycleScope.launch(Dispatchers.IO) { checkAnswerPartTwoCoroutine(this@MultipleChoice, correctWord) }
            }
            if (correctWord.defRating == 2) {
                score++
            }
        } else {
            // The correct button, found by its text, is shown green and the slid one red; if no
            // button carries the definition, only the red mark is drawn.
            wrongWords.add(correctWord)
            val buttons = listOf(b.btnChoiceOne, b.btnChoiceTwo, b.btnChoiceThree, b.btnChoiceFour)
            if (view != null) {
                highlightChoices(
                    buttons.firstOrNull { button ->
                        button.text.toString() == correctWord.definition
                    }, view
                )
            }
            // Example: a wrong answer on defRating 0 starts no coroutine and keeps the score; on
            // defRating 3 it starts the coroutine and subtracts one.
            if (correctWord.defRating > 0) {
                lifecycleScope.launch(Dispatchers.IO) { checkAnswerPartFourCoroutine(this@MultipleChoice, correctWord) }
            }
            if (correctWord.defRating == 3) {
                score--
            }
        }
        Handler(Looper.getMainLooper()).postDelayed({
            readyForAnswer = true
            b.btnChoiceOne.isEnabled = true
            b.btnChoiceTwo.isEnabled = true
            b.btnChoiceThree.isEnabled = true
            b.btnChoiceFour.isEnabled = true
            // The next question follows; after the last one the day's score is saved and the
            // result is shown.
            if (currentQuestion < questions.lastIndex) {
                currentQuestion++
                listOf(b.btnChoiceOne, b.btnChoiceTwo, b.btnChoiceThree, b.btnChoiceFour).forEach {
                    // Highlights are undone and the sliders reset before the next question is
                    // drawn.
                    it.outerColor = outerColor
                    it.resetSlider()
                }
                displayCurrentQuestion(questions[currentQuestion])
                timer.start()
            } else {
                // After the last question the timer is not restarted; the statistics update runs
                // on IO with this activity and the binding.
                lifecycleScope.launch(Dispatchers.IO) { statisticsUpdateCoroutine(this@MultipleChoice, b) }
            }
        }, delay)
    }

    /**
     * Swaps the question in two 150 ms fades: once the old text has faded out, it advances the
     * progress bar and fills the label, choices and word. It then fades the text back in and
     * enables the buttons.
     */
    fun displayCurrentQuestion(question: MCQuestionBundle) {
        val b: MultipleChoiceBinding = binding
        val limitedQuestions = questions
        // Example: with 15 questions the rate is 1/15, so at index 2 the bar animates to scaleX
        // 3/15 = 0.2, and the last question reaches 1.
        val progressRate = 1f / limitedQuestions.size
        // Pivot at the left edge so the bar grows rightward.
        b.imgProgressBar.pivotX = 0f
        b.txtMCQuestion.animate().alpha(0f)
            .setDuration(150)
            .setListener(object : AnimationListenerBase() {
                override fun onAnimationEnd(animation: Animator) {
                    readyForAnswer = true
                    b.imgProgressBar.animate()
                        .scaleX(progressRate * (currentQuestion + 1))
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .setDuration(500)
                        .start()
                    // Indexes 0 to 3 rely on the padding in onCreate having given every question
                    // at least four choices.
                    val choices = question.listOfChoices.toList()
                    // For example "3/15" at index 2 of 15 questions.
                    b.txtMCQQuestionNumber.text = "${currentQuestion + 1}/${questions.size}"
                    b.btnChoiceOne.text = choices[0]
                    b.btnChoiceTwo.text = choices[1]
                    b.btnChoiceThree.text = choices[2]
                    b.btnChoiceFour.text = choices[3]
                    b.txtMCQuestion.text = question.wordBundle.word
                    b.txtMCQuestion.animate().alpha(1f)
                        .setDuration(150)
                        .setListener(object : AnimationListenerBase() {
                            override fun onAnimationEnd(animation: Animator) {
                                val current = binding
                                current.btnChoiceOne.isEnabled = true
                                current.btnChoiceTwo.isEnabled = true
                                current.btnChoiceThree.isEnabled = true
                                current.btnChoiceFour.isEnabled = true
                            }
                        })
                        .start()
                }
            })
            .start()
    }

    override fun onResume() {
        super.onResume()
        // The beep player is created on the first resume and reused afterwards.
        if (!::timerBeep.isInitialized) {
            timerBeep = (MediaPlayer.create(this, R.raw.timer_beep))
        }
        // The timer restarts here only when the layout already sits at its end state, after the
        // intro transition; before that, the transition listener starts it. Cancelling first makes
        // start run the countdown from its full length.
        if (binding.motionLayout.currentState == binding.motionLayout.endState) {
            timer.cancel()
            timer.start()
        }
    }

    /**
     * Used when the speech engine is unusable: the button is disabled and shows the sound-off
     * icon.
     */
    fun disableSpeakOut() {
        val speakOut = binding.btnSpeakOut
        speakOut.isEnabled = false
        speakOut.setImageResource(R.drawable.sound_off)
    }

    /**
     * Either argument may be null. The correct button turns green with black text and a check
     * icon; the wrong one takes the blood colour and a cross. The colours stay until the delayed
     * step in checkAnswer restores outerColor.
     */
    fun highlightChoices(correctButton: SlideToActView?, wrongButton: SlideToActView?) {
        correctButton?.apply {
            this.completeIcon = R.drawable.animated_ic_check
            this.outerColor = Color.GREEN
            this.textColor = Color.BLACK
        }
        wrongButton?.apply {
            this.outerColor = ContextCompat.getColor(this@MultipleChoice, R.color.color_blood)
            this.completeIcon = R.drawable.cross
        }
    }
}
