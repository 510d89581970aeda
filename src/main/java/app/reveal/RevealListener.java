package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * An AnimatorListener that notifies a {@link CircularRevealWidget} when a circular-reveal
 * starts and ends on the view it targets.
 */
public final class RevealListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget target;

    public RevealListener(CircularRevealWidget target) {
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        target.destroyCircularRevealCache();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        target.buildCircularRevealCache();
    }
}
