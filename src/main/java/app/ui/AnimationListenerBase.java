/*
 * Empty bodies for all four Animator.AnimatorListener callbacks, so a subclass such as the
 * swipe-out listener writes only onAnimationEnd.
 */
package app.ui;

import android.animation.Animator;

/**
 * Animation start, end, cancel and repeat are ignored; subclasses override the ones they need.
 */
public class AnimationListenerBase implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
