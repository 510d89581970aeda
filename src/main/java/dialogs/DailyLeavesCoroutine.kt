/*
 * Plays a burst of 50 leaf images that rise from below the bottom of view while fading out,
 * starting 300 ms after the call. Each leaf gets a random square size, a horizontal slot by its
 * index and a start delay that grows with that index, so the leaves leave in a left-to-right wave.
 */
package dialogs

import android.content.Context
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.cydaria.cydariaVocab.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.DailyLeavesCoroutine(context: Context, view: ViewGroup) {
    delay(300)
    //50 leaves, each one gets its own horizontal slot
    val leafSelection = (0 until 50).toList()
    for (index in 0 until 50) {
        val randomLeafSize = (70..200).toList().random()
        // Integer division happens first: a width of 1030 gives 1030 / 50 = 20 px per slot, so
        // leaf 10 sits at x = 200.
        val randomX = view.width / 50 * leafSelection[index]
        // The leaf's top sits one leaf size past the view's height, so it starts fully below the
        // bottom edge.
        val randomY = view.height + randomLeafSize
        //creates the leaf view
        val leaf = ImageView(context)
        leaf.layoutParams = ViewGroup.LayoutParams(randomLeafSize, randomLeafSize)
        leaf.y = randomY.toFloat()
        leaf.x = randomX.toFloat()
        leaf.elevation = 16f
        leaf.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.leaf
            )
        )
        //adds the leaf to the view
        view.addView(leaf)
        //this starts the animation
        val leafDelay = index * 30
        // The view animation starts on its own, with no start() call; the last leaf waits 49 × 30
        // = 1470 ms, so the burst finishes about 2970 ms after the loop ends.
        leaf
            .animate()
            .translationYBy(-view.height.toFloat())
            .alpha(0f)
            .setStartDelay(leafDelay.toLong())
            .setInterpolator(DecelerateInterpolator())
            .setDuration(1500)
            .setListener(LeafAnimatorListener(leaf))
    }
}
