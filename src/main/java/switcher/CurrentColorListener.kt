/*
 * Copies each animated Int value into the switcher's currentColor. The animator must produce Int
 * values, or the cast fails.
 */
package switcher

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import com.bitvale.switcher.SwitcherX

class CurrentColorListener(private val switcher: SwitcherX,
    iconColor: Int
) : AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val color = animator.animatedValue as Int
        switcher.currentColor = color
    }

}
