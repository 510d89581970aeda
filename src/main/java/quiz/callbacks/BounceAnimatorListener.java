/*
 * When another animation on the view ends, springs the view back to its full size with a bouncing
 * ease over the stored duration.
 */
package quiz.callbacks;

import android.animation.Animator;
import android.view.View;
import android.view.animation.BounceInterpolator;

import app.ui.AnimationListenerBase;

public final class BounceAnimatorListener extends AnimationListenerBase {
    public final View view;
    public final long durationMillis;

    public BounceAnimatorListener(View view, long durationMillis) {
        this.view = view;
        this.durationMillis = durationMillis;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.animate()
                .scaleY(1.0F)
                .scaleX(1.0F)
                .setDuration(durationMillis)
                .setInterpolator(new BounceInterpolator())
                .setListener(null)
                .start();
    }
}
