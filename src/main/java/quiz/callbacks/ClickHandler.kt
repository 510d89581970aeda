/*
 * Handles a click according to kind, casting the two untyped constructor arguments to the types
 * that kind expects. Kind 0 speaks a flash card's example text, 1 opens ChangeMyCourse from the
 * mic permission fragment, and 2 opens AddNewWords for the clicked word. Any other value runs a
 * dialog builder's cancel callback and dismisses its dialog. If kind and arguments don't match,
 * the click fails with a ClassCastException.
 */
package quiz.callbacks

import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.lesson.WordsAdapter
import app.onboarding.MicPermissionFragment
import ui.binding.FlashCardBinding
import androidx.appcompat.app.AlertDialog
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWords
import com.cydaria.cydariaVocab.presentation.activities.other.ChangeMyCourse
import com.cydaria.cydariaVocab.presentation.activities.quizzes.FlashCards
import dialogs.DialogBuilder
import quiz.model.QuestionType
import java.util.Locale

class ClickHandler(private val first: Any,private val second:Any,val kind:Int) :View.OnClickListener{
    override fun onClick(view: View){
        when(kind){
            0->{ val dialogBinding=first as FlashCardBinding
                val cards=second as FlashCards
                val word=dialogBinding.txtExample.text.toString()
                // In reversed mode the locale is set to English before speaking. The engine that
                // just spoke is then replaced by a new one, with cards as its init listener. The
                // old engine is shut down only after it stops speaking.
                if (cards.questionType==QuestionType.REVERSED){
                    cards.textToSpeech?.language=Locale.ENGLISH
                cards.speakText(word,view as ImageView)
                    cards.textToSpeech?.let { old -> view.postOnAnimation { shutdownWhenDone(old, view) } }
                    cards.textToSpeech=TextToSpeech(cards.applicationContext,cards)
                }
                else{ cards.speakText(word,view as ImageView) }
                   }
            1->{
                val context=first as Context
                val fragment=second as MicPermissionFragment
                     val intent=Intent(context,ChangeMyCourse::class.java)
                     intent.putExtra("COMING_FROM_WELCOME_ACTIVITY", true)
                     fragment.startActivity(intent,null)
            }
            2->{ val vh=first as WordsAdapter.WordViewHolder
                val adapter=second as WordsAdapter
                val intent=Intent(vh.context,AddNewWords::class.java)
                // Uses the holder's current adapter position; a holder without one is ignored.
                if (vh.bindingAdapterPosition == RecyclerView.NO_POSITION) return
                // The extra is the word at that position in the differ's current list, so it
                // matches what the holder shows now, not what it showed when it was created.
                intent.putExtra("EDITING_WORD",adapter.differ.currentList[vh.bindingAdapterPosition])
                vh.context.startActivity(intent)
                  }
            else->{
                val dialogBuilder=first as DialogBuilder
                val dialog=second as AlertDialog
                dialogBuilder.onCancel?.invoke()
                dialog.dismiss()
            }
        }
    }

    /**
     * Posts itself again on each animation frame while the engine is still speaking, then detaches
     * the progress listener, stops the engine and shuts it down.
     */
    private fun shutdownWhenDone(tts: TextToSpeech, view: View) {
        if (tts.isSpeaking) view.postOnAnimation { shutdownWhenDone(tts, view) }
        else tts.run {
            setOnUtteranceProgressListener(null)
            stop()
            shutdown()
        }
    }
}
