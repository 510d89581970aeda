/*
 * A click listener whose action depends on whichMethod. With 0 it saves a word typed into the
 * capture screen and closes the task; with any other value it starts the question item's animation
 * and speaks its text aloud. The three constructor values are untyped and are cast inside each
 * branch, so the caller must pass matching types: for 0 a WordCatcher, a lesson id String and a
 * WordCatcherBinding, otherwise a QuestionAdapter, an ItemQuestionBinding and a
 * QuestionViewHolder. A mismatch throws ClassCastException when the view is clicked.
 */
package app.vocab.ui

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import app.lesson.QuestionAdapter
import quiz.model.QuestionType
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher
import ui.binding.ItemQuestionBinding
import ui.binding.WordCatcherBinding
import vocab.model.WordEntry

class ClickHandler(val context: Any?, val view: Any?, val param: Any?, val whichMethod: Int) : View.OnClickListener {

    override fun onClick(clickedView: View?) {
        when (whichMethod) {
            0 -> {
                val activity = context as WordCatcher
                val lessonId = view as String
                with((param as WordCatcherBinding)) {
                    activity.setSaveEnabled(false)
                    val entry = WordEntry()
                    entry.word = txtWord.text.toString()
                    entry.definition = txtDefinition.text.toString()
                    entry.pOfSpeech = txtPartOfSpeech.text.toString()
                    entry.example = txtExample.text.toString()
                    entry.translation = txtTranslation.text.toString()
                    entry.categoryStatus = "USER_DEFINED"
                    // The category is the activity's default category name with a prefix, so a
                    // default of "Travel" gives "Personal Vocab-Travel".
                    entry.category = "Personal Vocab-" + activity.defaultCategoryName
                    activity.viewModel.saveWord(lessonId, entry)
                    activity.finishAndRemoveTask()
                }
            }
            else -> with((context as QuestionAdapter)) {
                animationDrawable = ((view as ItemQuestionBinding).image.drawable as AnimationDrawable)
                animationDrawable.start()
                // NORMAL mode speaks the word itself and every other mode speaks its definition;
                // the row is read from adapterPosition at click time.
                val item = if (mode == QuestionType.NORMAL) lesson.words[(param as QuestionAdapter.QuestionViewHolder).adapterPosition].word else lesson.words[(param as QuestionAdapter.QuestionViewHolder).adapterPosition].definition
                val params = Bundle()
                params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, item)
                // QUEUE_FLUSH drops speech still queued, so a new tap cuts off the previous one;
                // if tts is null nothing is spoken, though the animation has already started.
                tts?.speak(item, TextToSpeech.QUEUE_FLUSH, params, "LingUtterID")
            }
        }
    }
}
