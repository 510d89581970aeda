/*
 * Click listener whose kind picks how its two untyped arguments are read. Kind 0 treats them as a
 * MultipleChoice screen and its binding and speaks the question aloud. Any other kind treats them
 * as a lesson adapter and view holder and reports the clicked lesson through the adapter's menu
 * callback.
 */
package quiz.callbacks

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.lesson.LessonAdapter
import com.cydaria.cydariaVocab.presentation.activities.quizzes.MultipleChoice
import quiz.model.LessonMenuOption
import ui.binding.MultipleChoiceBinding
import dialogs.ViewResetAnimationListener

// Button clicks
class QuizClickListener(
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Speak out loud when (audioSpeaker) is clicked
                val multiple = first as MultipleChoice
                val binding = second as MultipleChoiceBinding

                v.animate()
                    .scaleX(0.9f)
                    .scaleY(0.9f)
                    .setStartDelay(0)
                    .setListener(ViewResetAnimationListener(v, 200L))
                    .setDuration(200)
                    .start()

                // The speaker image must hold an AnimationDrawable, which is kept on the screen
                // object while it plays.
                val speakOutAnimation = binding.btnSpeakOut.drawable as AnimationDrawable
                multiple.speakOutAnimation = speakOutAnimation
                speakOutAnimation.start()

                val text = binding.txtMCQuestion.text.toString()

                // Store utterance ID in a Bundle
                val params = Bundle().apply {
                    // The question text is also the utterance ID in the params, and QUEUE_FLUSH
                    // cuts off anything still being spoken. If speech is null nothing is spoken,
                    // though the animation has already started.
                    putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, text)
                }

                // Speak out loud
                multiple.speech?.speak(
                    (text), TextToSpeech.QUEUE_FLUSH, params, "LingUtterID"
                )
            }
            else -> {
                val adapter = first as LessonAdapter
                val holder = second as LessonAdapter.LessonViewHolder

                // Reads the position when clicked, not when bound. A holder without a position
                // is ignored.
                val position = holder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                // The position indexes the adapter's current list, and with no menu callback set
                // the click does nothing.
                val lesson = adapter.currentList[position]
                adapter.onMenuAction?.invoke(LessonMenuOption.SpecificLesson(lesson))
            }
        }
    }
}
