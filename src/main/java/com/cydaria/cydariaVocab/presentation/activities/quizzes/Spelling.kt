/*
 * Runs a spelling quiz screen: it loads a lesson's words off the main thread, shows each word's
 * definition and part of speech, and scatters the word's sorted letters over twenty tiles for the
 * user to build an answer. processAnswer checks the answer against the word, adjusts the word's
 * spelling rating and a running score, waits two seconds and then hands the next step to
 * continuation objects on the main thread. questionIndex is the shared cursor: showQuestion reads
 * it, processAnswer advances it, and on the last word the day's score is posted to statistics
 * before the finish continuation runs. revealView and hideView are the fade helpers used for the
 * tiles and the answer buttons.
 */
package com.cydaria.cydariaVocab.presentation.activities.quizzes

import android.animation.Animator
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import billing.AppSettings
import app.injection2.ViewClickListener
import app.mainui.PermissionClickListener
import app.quiz.SpellingUseCase
import app.ui.AnimationListenerBase
import app.ui.EmptyTextWatcher
import util.NetworkStatusHelper
import com.cydaria.cydariaVocab.R
import com.cydaria.cydariaVocab.presentation.activities.statistics_activity.StatisticsViewModel
import dialogs.DialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import quiz.callbacks.BounceAnimatorListener
import quiz.callbacks.HiltSpellingActivity
import quiz.callbacks.SpellingCorrectAnswerContinuation
import quiz.callbacks.SpellingFinishQuizContinuation
import quiz.callbacks.SpellingLetterClickListener
import quiz.callbacks.SpellingLoadQuestionContinuation
import quiz.callbacks.SpellingWrongAnswerContinuation
import ui.binding.SpellingBinding
import userdata.UserRepository
import vocab.model.DailyProgress
import vocab.model.Lesson
import vocab.model.WordEntry
import java.text.SimpleDateFormat
import java.util.Locale

class Spelling : HiltSpellingActivity() {
    /**
     * Sum of the +1 and -1 steps made in processAnswer; written to the day's statistics when the
     * last question is answered.
     */
    private var spellingScore = 0f
    @JvmField var lesson: Lesson? = null
    lateinit var questions: List<WordEntry>  
    private lateinit var spellingManager: SpellingUseCase 
    lateinit var binding: SpellingBinding
    private val quizzesViewModel: QuizzesViewModel by viewModels()
    private val statisticsViewModel: StatisticsViewModel by viewModels()
    /**
     * Zero-based position in questions; showQuestion and processAnswer both read it, and only
     * processAnswer advances it.
     */
    @JvmField var questionIndex = 0 
    /**
     * Twenty tiles, filled in onCreate; showQuestion puts one letter on each tile, so a word can
     * use at most twenty tiles.
     */
    lateinit var letterTextViews: Array<TextView>
    
    @JvmField var answerLength = 0
    @JvmField var revealedLetters = 0
    @JvmField var typedAnswer=""
    /**
     * Defaults to 15 and is replaced by the NUMBER_OF_QUESTIONS extra; it is passed to
     * prepareQuestions and shown as the counter's denominator.
     */
    private var questionCount = 15
    //Words the user answered wrongly
    @JvmField val completedQuestions = ArrayList<WordEntry>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be applied before super.onCreate so the inflated views pick it up;
        // theme value 1 selects the night style.
        val activeTheme = AppSettings.activeTheme
        setTheme(
            if (activeTheme == 1) R.style.NightModeTheme 
            else R.style.DayModeTheme
        )
        super.onCreate(savedInstanceState)
        binding = SpellingBinding.inflate(layoutInflater)
        // Touching the lazy delegate creates the statistics view model here, during onCreate,
        // instead of at its first use inside processAnswer.
        statisticsViewModel
        spellingManager = quizzesViewModel.spellingUseCase
        setContentView(binding.root)

        val allViews: List<View> = listOf(binding.layout)
        if(AppSettings.activeTheme!=1){
            for (view in allViews) {
                view.setBackgroundResource(R.drawable.back_shade_top_right_daymode)
            }
        }
        NetworkStatusHelper.hideSystemUi(this)
        lesson = intent.getParcelableExtra("SELECTED_LESSON")
        questionCount = intent.getIntExtra("NUMBER_OF_QUESTIONS", 15)
        // Questions are prepared on the IO dispatcher; the Main block below is posted to the main
        // thread, so it cannot run before onCreate returns, and letterTextViews and the listeners
        // set further down already exist when showQuestion runs.
        lifecycleScope.launch(Dispatchers.IO) {
            questions = spellingManager.prepareQuestions(
                lesson,
                questionCount
            ).questions
            withContext(Dispatchers.Main) {
                // An empty list means the lesson has no usable words; confirming the dialog leaves
                // the screen instead of showing a question.
                if (questions.isEmpty()) { 
                    DialogBuilder(this@Spelling).apply {
                        onConfirm = {this@Spelling.onBackPressed()}
                        showNoSuitableWordsDialog()
                        show()
                    }
                } else {
                    showQuestion(questions[questionIndex])
                }
            } 
        }
        AppSettings.INSTANCE.setDefaultDescription("")
        letterTextViews = arrayOf(
            binding.txtLetter1, binding.txtLetter2, binding.txtLetter3,
            binding.txtLetter4, binding.txtLetter5, binding.txtLetter6,
            binding.txtLetter7, binding.txtLetter8, binding.txtLetter9,
            binding.txtLetter10, binding.txtLetter11, binding.txtLetter12,
            binding.txtLetter13, binding.txtLetter14, binding.txtLetter15,
            binding.txtLetter16, binding.txtLetter17, binding.txtLetter18,
            binding.txtLetter19, binding.txtLetter20
        ) 
        binding.btnSpellingResetAnswer.setOnClickListener(ViewClickListener(this, 1))
        binding.btnSpellingCheckAnswer.setOnClickListener(PermissionClickListener(this, 3))
        for (i in letterTextViews.indices) {
            letterTextViews[i].setOnClickListener(SpellingLetterClickListener(this, i))
        }
        // Button visibility follows the typedAnswer field rather than the edited text s: a
        // non-empty value fades both answer buttons in, an empty one fades them out.
        binding.txtSpellingAnswer.addTextChangedListener(object: EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if(typedAnswer.length>0){
                    revealView(binding.btnSpellingCheckAnswer, 0L)
                    revealView(binding.btnSpellingResetAnswer, 0L)
                }else{
                    hideView(binding.btnSpellingCheckAnswer)
                    hideView(binding.btnSpellingResetAnswer)
                }
            }
        })
    } 
    override fun onStop() {
        // An ATOMIC start means the save coroutine cannot be cancelled before it begins, so the
        // stats write is started even as the screen goes to the background.
        lifecycleScope.launch(Dispatchers.IO, CoroutineStart.ATOMIC) {
            UserRepository(this@Spelling).saveUserStats { }
        }
        super.onStop()
    } 
    override fun onBackPressed() {
        super.onBackPressed()
        // Puts back the description cleared in onCreate, using the lesson's title.
        AppSettings.INSTANCE.setDefaultDescription(lesson?.title.toString())
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_of_right)
    } 
    /**
     * A correct answer pulses the answer field to 1.1 scale over 250 ms and a wrong one plays the
     * shake animation; either way both buttons fade out, so the answer cannot be checked again
     * while the result is shown.
     */
    fun animateAnswerResult(correct: Boolean) {
        if(correct) {
            binding.txtSpellingAnswer.apply {
                animate()
                    .scaleY(1.1f)
                    .scaleX(1.1f)
                    .setDuration(250L)
                    .setInterpolator(DecelerateInterpolator())
                    .setListener(BounceAnimatorListener(this, 250L))
                    .start()
            }
        }
        else {
            binding.txtSpellingAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        }
        //Hide the answer buttons meanwhile
        hideView(binding.btnSpellingCheckAnswer)
        hideView(binding.btnSpellingResetAnswer)
    }
    //We give the user a brief moment to study our answers
    suspend fun processAnswer() {
        // This local reads the field's text and shadows the typedAnswer property; matching ignores
        // case, so typing Cat for the word cat counts as correct.
        val typedAnswer = binding.txtSpellingAnswer.text.toString()
        val questionWord = questions[questionIndex]
        val waitForUserTime = 1000L
        val animationTime = 1000L
        val correct = typedAnswer.equals(questionWord.word, ignoreCase = true)
        if(correct) {
            withContext(Dispatchers.Main, SpellingCorrectAnswerContinuation(binding, this@Spelling, null) as suspend CoroutineScope.() -> Unit)
            // Ratings stay within 0 to 3: a correct answer raises the rating only below 3, and a
            // wrong one lowers it only above 0. The score checks that follow read spellingRating
            // after the increment or decrement call has run.
            if(questionWord.spellingRating < 3) {
                spellingManager.incrementSpellingRating(questionWord)
            }
            //Update the score
            if(questionWord.spellingRating== 2) {
                spellingScore += 1.0f
            }
        }else {  
            withContext(Dispatchers.Main, SpellingWrongAnswerContinuation(binding, this@Spelling, null) as suspend CoroutineScope.() -> Unit)
            completedQuestions.add(questionWord)
            if(questionWord.spellingRating> 0) {
                spellingManager.decrementSpellingRating(questionWord)
            }
            //Update the score
            if(questionWord.spellingRating== 3) {
                spellingScore -= 1.0f
            }
        }
        // The last index ends the quiz: with 15 questions, answering index 14 saves the score
        // under the current yyyy-MM-dd key and, after the same two-second pause, runs the finish
        // continuation instead of loading another word.
        if (questionIndex >= questions.size - 1) { 
            //Save the spellings scores achieved today
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(System.currentTimeMillis())
            val dailyStats = DailyProgress(currentDate)
            dailyStats.spellingToday = spellingScore
            statisticsViewModel.postToStatsTable(dailyStats)
            val totalTime = waitForUserTime + animationTime
            delay(totalTime)
            withContext(Dispatchers.Main, SpellingFinishQuizContinuation(this@Spelling, null) as suspend CoroutineScope.() -> Unit)
            return
        }
        // 1000 ms for the user to study the result plus 1000 ms for the animation keeps each
        // result on screen for 2000 ms before the next word loads.
        val totalTime = waitForUserTime + animationTime 
        delay(totalTime)
        questionIndex++
        withContext(Dispatchers.Main, SpellingLoadQuestionContinuation(this@Spelling, null) as suspend CoroutineScope.() -> Unit)
    } 
    
    fun showQuestion(question: WordEntry) { 
        // The counter is one-based: index 0 with a count of 15 shows 1/15.
        binding.txtSpellingQuestionCounter.text = "${questionIndex + 1}/$questionCount" 
        // The blank count comes from the trimmed word, so leading or trailing spaces add no
        // underscores.
        answerLength = question.word.trim().length
        binding.txtSpellingAnswer.apply {
            typedAnswer = ""
            revealedLetters = 0
            this.hint = buildBlanks(answerLength)
            setText("")
        }
        binding.txtSpellingQuestion.text = question.definition
        binding.txtSpellingHint.text = question.pOfSpeech
        binding.txtSpellingAnswer.setTextColor(
            ContextCompat.getColor(
                this, 
                if (AppSettings.activeTheme == 1) {
                    R.color.color_text
                } else { 
                    R.color.color_text2 
                }
            )
        ) 
        // Every tile is first hidden and disabled, so tiles used by a longer previous word do not
        // stay clickable.
        for(letterTextView in letterTextViews) {
            letterTextView.apply {
                alpha = 0f
                visibility = View.INVISIBLE
                isEnabled = false
            }
        } 
        // A shuffle of the twenty tile indexes gives each letter its own random tile; for CAT the
        // sorted letters A, C, T might land on tiles 7, 2 and 15, fading in at 0, 50 and 100 ms.
        val randomNumbers = (0..19).shuffled().toIntArray() 
        val activeWord = questions[questionIndex].word.uppercase() 
        val allLetters = activeWord.toCharArray() 
        allLetters.sort() //Alphabetize the options provided
        for((i, randomLetter) in allLetters.withIndex()){
            val letterTextView = letterTextViews[randomNumbers[i]]
            letterTextView.apply {
                text = randomLetter.toString()
                alpha = 0f
                visibility = View.VISIBLE
                isEnabled = true
                revealView(letterTextView, 50L * i)
            }
        } 
    } 
    
    /**
     * Fades a view in to full opacity and scale over 500 ms after startDelay. Clearing the
     * listener matters because a ViewPropertyAnimator keeps its listener across animations, and a
     * listener left by hideView would make the view invisible when the reveal ends.
     */
    fun revealView(rootView: View, startDelay: Long) {
        rootView.apply {
            visibility = View.VISIBLE
            isEnabled = true
            animate()
                .alpha(1f)
                .scaleY(1f)
                .scaleX(1f)
                .setListener(null)
                .setStartDelay(startDelay)
                .setDuration(500L)
                .start()
        }
    } 
    
    /**
     * The view is disabled at once but set INVISIBLE only when the 500 ms fade ends, so it keeps
     * its layout space and cannot be tapped while it fades.
     */
    fun hideView(rootView: View) {
        rootView.apply {
            isEnabled = false
            animate()
                .alpha(0f)
                .scaleY(0.9f)
                .scaleX(0.9f)
                .setListener(object: AnimationListenerBase() {
                    override fun onAnimationEnd(animation: Animator) {
                        this@apply.visibility = View.INVISIBLE
                    }
                })
                .setDuration(500L)
                .start()
        }
    } 
    
    /**
     * Adds one underscore and a space for each letter, so a length of 3 gives "_ _ _ " with a
     * trailing space, and a length of 0 gives an empty hint.
     */
    fun buildBlanks(answerLength: Int): String {
        var hint = ""
        var i = 0
        while(i < answerLength){
            hint += "_ "
            i++
        }
        return hint
    }
    companion object {
    } 
}
