/*
 * On each frame, blends the values held in the two float refs by the animator's float progress and
 * writes the result to the switcher's iconClipRadius. The refs are read every frame, so later
 * changes to them take effect.
 */
package switcher

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import com.bitvale.switcher.SwitcherX
import kotlin.jvm.internal.Ref
import util.ApplicationScope

class ColorTransitionListener(private val switcher: SwitcherX,
    private val startColor: Ref.FloatRef,
    private val endColor: Ref.FloatRef
) : AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Float
        switcher.iconClipRadius = ApplicationScope.interpolateColor(startColor.element, endColor.element, progress)
    }

}
