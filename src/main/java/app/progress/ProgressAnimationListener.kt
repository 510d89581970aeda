/*
 * Moves a progress view's label and resizes its highlight on every animation frame, treating the
 * animator's float value as the progress fraction. The label's position is the sum of b(B) and
 * b(D) scaled by progress, capped at b(D). The highlight's size comes from ProgressView.a. When
 * e() is true the label's Y and the highlight's height change; otherwise its X and width change.
 */
package app.progress

import android.animation.ValueAnimator
import com.skydoves.progressview.ProgressView

class ProgressAnimationListener(val progressView:ProgressView) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val progressView = progressView
        val value = valueAnimator.animatedValue as Float
        val progress = value.toFloat()
        // The label follows the progress but never goes past the end of the bar
        if (progressView.b(progressView.B) + progressView.b(progressView.D) * progress <= progressView.b(
                progressView.D
            )
        ) {
            // With b(B)=10 and b(D)=200, progress 0.5 gives 10 + 100 = 110.
            val highlightPosition =
                progressView.b(progressView.B) + progressView.b(progressView.D) * progress
            // Under any other label constraint the label stays where it is.
            if (progressView.labelConstraints == LabelConstraint.ALIGN_PROGRESS) {
                if (progressView.e()) {
                    progressView.labelView.setY(highlightPosition)
                } else {
                    progressView.labelView.setX(highlightPosition)
                }
            }
        } else {
            // With the same values, progress 0.96 gives 202, which exceeds 200, so the label is
            // clamped to 200.
            val highlightPosition = progressView.b(progressView.D)
            if (progressView.labelConstraints == LabelConstraint.ALIGN_PROGRESS) {
                if (progressView.e()) {
                    progressView.labelView.setY(highlightPosition)
                } else {
                    progressView.labelView.setX(highlightPosition)
                }
            }
        }
        // Without layout params the highlight is not resized, but the label may already have
        // moved.
        if (progressView.highlightView.layoutParams != null) {
            val highlightLayoutParams = progressView.highlightView.layoutParams
            val size = ProgressView.a(progressView, progress)
            if (progressView.e()) highlightLayoutParams.height =
                size.toInt() else highlightLayoutParams.width = size.toInt()
            // Assigning the params back is what makes the view apply the new size.
            progressView.highlightView.layoutParams = highlightLayoutParams
        }
    }
}
