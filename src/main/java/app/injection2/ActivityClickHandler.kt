/*
 * Serves as one shared click listener whose handlerId picks the action, casting target and arg to
 * the types that action needs: 0 opens a 24-hour time picker on the settings screen, 1 and 2 speak
 * the current quiz word with a press animation, 3 slides a swipe item out, and any other id runs
 * the dialog builder's cancel callback and dismisses the dialog. If handlerId and the passed
 * objects do not match, the first click throws a ClassCastException.
 */
package app.injection2

import android.app.TimePickerDialog
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AlertDialog
import com.cydaria.cydariaVocab.R
import ui.binding.ListeningBinding
import ui.binding.PronunciationBinding
import com.cydaria.cydariaVocab.databinding.ActivitySettingsBinding
import com.cydaria.cydariaVocab.databinding.SwipeItemBinding
import com.cydaria.cydariaVocab.presentation.activities.other.SettingsActivity
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation
import dialogs.DialogBuilder
import dialogs.ViewResetAnimationListener
import app.lesson.SwipeOutAnimationListener
import java.util.Calendar

class ActivityClickHandler(
    val target: Any,
    val arg: Any,
    val handlerId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (handlerId) {
            0 -> {
                val activity = target as SettingsActivity
                val viewBinding = arg as ActivitySettingsBinding
                val eventParameter = NotificationTimeListener(activity, viewBinding)
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, so the picker
                // opens at the current time; the chosen time goes to NotificationTimeListener.
                TimePickerDialog(activity, R.style.DialogThemeDark, eventParameter, Calendar.getInstance().get(11),
                    Calendar.getInstance().get(12), true).show()
            }
            1 -> {
                val activity = target as Listening
                val viewBinding = arg as ListeningBinding
                activity.removeAnimatedView()
                // The clicked view must be non-null here; it shrinks to 90% over 200 ms, and the
                // listener gets the view and the same duration.
                view!!.animate().scaleX(0.9f).scaleY(0.9f).setStartDelay(0L).setListener(ViewResetAnimationListener(view, 200L))
                    .setDuration(200L).start()
                val drawable = viewBinding.btnSpeakOut.drawable as AnimationDrawable
                activity.speakOutAnimation = drawable
                drawable.start()
                val word: String = activity.questions[activity.questionIndex].word
                val bundle = Bundle()
                bundle.putString("utteranceId", word)
                activity.textToSpeech?.setSpeechRate(activity.speechRate)
                // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so queued speech is dropped; the safe
                // calls skip speaking when no engine exists.
                activity.textToSpeech?.speak(word, 0, bundle, "LingUtterID")
            }
            2 -> {
                val activity = target as Pronunciation
                val viewBinding = arg as PronunciationBinding
                view!!.animate().scaleX(0.9f).scaleY(0.9f).setStartDelay(0L).setListener(ViewResetAnimationListener(view, 200L))
                    .setDuration(200L).start()
                val drawable = viewBinding.btnSpeakOut.drawable as AnimationDrawable
                activity.speakOutAnimation = drawable
                drawable.start()
                val word: String = activity.questions[activity.questionIndex].word
                val bundle = Bundle()
                bundle.putString("utteranceId", word)
                // Unlike the Listening branch, the speech rate is not set, and a null textToSpeech
                // throws here.
                activity.textToSpeech!!.speak(word, 0, bundle, "LingUtterID")
            }
            3 -> {
                val binding = target as SwipeItemBinding
                val itemView = arg as View
                // Slides the swipe layer left by the container's current width over 300 ms, e.g.
                // 400 px for a 400 px wide row.
                binding.swipeLayer.animate().setDuration(300L).setInterpolator(
                    DecelerateInterpolator()
                ).translationXBy(-(binding.itemContainer.width.toFloat())).setListener(
                    SwipeOutAnimationListener(itemView, binding)
                ).start()
            }
            else -> {
                val builder = target as DialogBuilder
                val dialog = arg as AlertDialog
                // The callback, if set, runs before the dialog closes.
                builder.onCancel?.invoke()
                dialog.dismiss()
            }
        }
    }
}
