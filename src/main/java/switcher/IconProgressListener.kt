/*
 * Copies each animated Float value into the switcher's iconProgress. The animator must produce
 * Float values, or the cast throws on the first frame.
 */
package switcher

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import com.bitvale.switcher.SwitcherX
import kotlin.jvm.internal.Ref

class IconProgressListener(private val switcher: SwitcherX,
    listener: Ref.FloatRef,
    listener2: Ref.FloatRef
) : AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Float
        switcher.iconProgress = progress
    }

}
