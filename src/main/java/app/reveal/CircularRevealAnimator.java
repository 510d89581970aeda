/*
 * Builds a circular-reveal animation that moves the widget from its current reveal circle to the
 * given center and radius. Two animators run together: one animates the widget's own reveal
 * property toward the target circle, and one is the platform clip reveal.
 */
package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class CircularRevealAnimator {
    public static Animator createAnimator(CircularRevealWidget target, float centerX, float centerY,
                                          float radius) {
        ObjectAnimator objectAnimatorCircular = ObjectAnimator.ofObject(target,
                CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL, CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
                new CircularRevealWidget.RevealInfo(centerX, centerY, radius));

        CircularRevealWidget.RevealInfo revealInfo = target.getRevealInfo();
        // The platform reveal needs a starting radius, so the widget must already hold a reveal
        // circle.
        if (revealInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }
        float startRadius = revealInfo.radius;
        // The center is truncated to whole pixels, so 10.7 becomes 10.
        Animator animatorCircular = ViewAnimationUtils.createCircularReveal((View) target,
                (int) centerX, (int) centerY, startRadius, radius);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorCircular, animatorCircular);
        return animatorSet;
    }
}
