/*
 * Handles drops in the matching quiz by checking a dragged word button against a definition button
 * by their text, using the quiz questions. A right pair moves the word into the matched list,
 * rewrites it to "word = definition", disables it and slides it in. A wrong pair shakes both
 * buttons. Scoring runs in coroutines on the screen's lifecycle scope. Two word lists on the
 * screen decide whether a word is rewarded or flagged.
 */
package quiz.callbacks

import android.graphics.drawable.Drawable
import android.view.DragEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.cydaria.cydariaVocab.R
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Drag listeners
class MatchingDragListener(private val matching: Matching) : View.OnDragListener {
    override fun onDrag(view: View, event: DragEvent): Boolean {
        when (event.action) {
            DragEvent.ACTION_DROP -> {
                val binding = matching.binding
                // The drag's local state must be a Button and so must the drop target; any other
                // view type throws a ClassCastException.
                val targetWord = event.localState as Button
                val targetDef = view as Button

                // Null when no question has this word, so the comparison below fails and the drop
                // takes the wrong-pair path.
                val answer = matching.questions.find { it.word == targetWord.text.toString() }

                if (answer?.definition == targetDef.text.toString()) {
                    // Only words never dropped wrongly are rewarded; a word with an earlier miss
                    // gets the exclamation icon instead.
                    if (!matching.incorrectlyConnectedWords.contains(targetWord.text.toString())) {
                        // Started undispatched, so the word is looked up by the button's text
                        // before the text is rewritten to "word = definition" below.
                        matching.lifecycleScope.launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
                            matching.rewardMatch(targetWord)
                        }
                    } else {
                        val drawable: Drawable? = ContextCompat.getDrawable(matching, R.drawable.exclamation)
                        val height = targetWord.height
                        // The icon is half the button height wide and a third tall, so a 90 px
                        // button gets a 45 by 30 icon.
                        drawable?.setBounds(0, 0, height / 2, height / 3)
                        targetWord.setCompoundDrawables(drawable, null, null, null)
                    }

                    binding.wordsLayout.removeView(targetWord)
                    binding.definitionsLayout.removeView(targetDef)

                    // add word to correct matches
                    binding.matchedLayout.addView(targetWord)
                    targetWord.text = "${targetWord.text} = ${targetDef.text}"
                    targetWord.isEnabled = false

                    // show word as matched
                    // 1. translate left
                    // 2. make visible
                    // 3. set correct background
                    // 4. translate right to its spot
                    targetWord.x = -(matching.binding.matchedLayout.width * 1.5).toFloat()
                    // The word starts one and a half matched-list widths to the left (a 400 px
                    // list puts it at x = -600), and the overshoot animation brings translationX
                    // to 1 over one second.
                    targetWord.visibility = View.VISIBLE
                    targetWord.setBackgroundResource(R.drawable.button_matching_correct)

                    // translate right
                    targetWord.animate()
                        .translationX(1f)
                        .setDuration(1000L)
                        .setStartDelay(0)
                        .setInterpolator(OvershootInterpolator())
                        .start()
                } else {
                    targetWord.setBackgroundResource(R.drawable.button_matching_wrong)
                    targetWord.visibility = View.VISIBLE
                    targetWord.startAnimation(AnimationUtils.loadAnimation(matching, R.anim.shake))
                    targetDef.startAnimation(
                        AnimationUtils.loadAnimation(
                            matching, R.anim.shake
                        )
                    )

                    // Only the first wrong drop penalizes a word. Its question goes into
                    // correctlyConnectedWords, which the wrap-up counts as a miss. The word is
                    // marked so later drops neither penalize nor reward it.
                    if (!matching.incorrectlyConnectedWords.contains(targetWord.text.toString())) {
                        matching.lifecycleScope.launch(Dispatchers.Default) {
                            matching.penalizeMatch(targetWord)
                            matching.questions.find { it.word == targetWord.text.toString() }
                                ?.let { matching.correctlyConnectedWords.add(it) }
                            matching.incorrectlyConnectedWords.add(targetWord.text.toString())
                        }
                    }
                }

                // show results
                if (binding.wordsLayout.childCount == 0) {
                    // Each right pair removes one word, so an empty words list means every word
                    // was matched.
                    matching.lifecycleScope.launch(Dispatchers.Default) { matching.saveDailyStatistics() }
                }
            }
            else -> {}
        }
        // Returning true for every event keeps the view receiving the drag through to the drop.
        return true
    }

}
