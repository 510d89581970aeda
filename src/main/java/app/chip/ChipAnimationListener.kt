package app.chip

import android.animation.ValueAnimator
import com.github.okdroid.checkablechipview.CheckableChipView

class ChipAnimationListener(val chipView:CheckableChipView, isChecked: Boolean,val callback: () -> Unit) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must produce floats. Each frame's value becomes the chip's progress.
        val transition = animator.animatedValue as Float
        chipView.progress = transition
    }

}
