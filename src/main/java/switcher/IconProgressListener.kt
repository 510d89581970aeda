package switcher

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import com.bitvale.switcher.SwitcherX
import kd.n_2

class IconProgressListener(private val switcher: SwitcherX,
    listener: n_2,
    listener2: n_2
) : AnimatorUpdateListener {
    /**
     * Copies the animator's float progress straight into the switch's icon progress on every
     * frame.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Float
        switcher.iconProgress = progress
    }

}
