package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * An AnimatorListener that notifies a {@link RevealTarget} when a circular-reveal
 * starts and ends on the view it targets.
 */
public final class RevealListener extends AnimatorListenerAdapter {
    public final RevealTarget target;

    public RevealListener(RevealTarget target) {
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        target.onRevealEnd();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        target.onRevealStart();
    }
}
