/*
 * When the animation it listens to ends, springs the view back to scale 1 on both axes over the
 * stored duration with a bounce.
 */
package quiz.callbacks;

import android.animation.Animator;
import android.view.View;
import android.view.animation.BounceInterpolator;

import app.ui.AnimationListenerBase;

public final class BounceScaleAnimationListener extends AnimationListenerBase {
    public final View $view;
    public final long $duration;

    public BounceScaleAnimationListener(View view, long j) {
        this.$view = view;
        this.$duration = j;
    }

    @Override // app.ui.AnimationListenerBase, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // setListener(null) removes this listener from the view's animator, so the end of the
        // bounce does not call onAnimationEnd again and loop.
        this.$view.animate().scaleY(1.0f).scaleX(1.0f).setDuration(this.$duration).setInterpolator(new BounceInterpolator()).setListener(null).start();
    }
}
