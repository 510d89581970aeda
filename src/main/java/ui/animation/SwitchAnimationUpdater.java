/*
 * Animator update listener shared by two views and chosen by kind: kind 0 treats the target as a
 * DayNightSwitch and moves its thumb, while any other kind treats it as an AccuracyMeter and sets
 * its animated progress. A target of the other type throws ClassCastException. Each update ends
 * with invalidate so the view redraws with the new value.
 */
package ui.animation;

import android.animation.ValueAnimator;
import android.view.View;

import com.github.angads25.toggle.widget.DayNightSwitch;
import com.smb.accuracymeter.AccuracyMeter;

import java.util.Objects;

public final class SwitchAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;

    public SwitchAnimationUpdater(
            View view,
            int kind) {

        this.kind = kind;
        this.target = view;
    }

    @Override
    public final void onAnimationUpdate(
            ValueAnimator it) {

        switch(kind) {
            case 0: {
                var cView = (DayNightSwitch)target;
                Objects.requireNonNull(cView);
                Object animatedValue = it.getAnimatedValue();

                float value = (float)animatedValue;
                // Moves the thumb bounds sideways to the animated value, keeping its top, bottom and width thumbRadii. For
                // example, value 12 and thumbRadii 30 give left 12 and right 42.
                cView.thumbBounds.set(value, cView.thumbBounds.top, value + cView.thumbRadii, cView.thumbBounds.bottom);
                // Without invalidate, the new bounds would not be drawn until some other redraw
                // happened.
                cView.invalidate();
                break;
            }

            default: {
                var cView = (AccuracyMeter)target;
                Objects.requireNonNull(cView);
                Object animatedValue = it.getAnimatedValue();

                // The animator must produce Float values; each one is stored as the meter's
                // progress without clamping.
                cView.animatedProgress = (float)animatedValue;
                cView.invalidate();
            }
        }
    }
}
