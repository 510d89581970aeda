package ui.animation;

import android.animation.ValueAnimator;

import com.github.angads25.toggle.widget.LabeledSwitch;

import java.util.Objects;

public final class LabeledSwitchWidthListener implements ValueAnimator.AnimatorUpdateListener {

    public final LabeledSwitch switchView;

    public LabeledSwitchWidthListener(
            LabeledSwitch switchView) {

        this.switchView = switchView;
    }

    @Override
    public final void onAnimationUpdate(
            ValueAnimator it) {

        LabeledSwitch labeledSwitch = this.switchView;
        Objects.requireNonNull(labeledSwitch);
        Object animatedValue = it.getAnimatedValue();

        // A non-Float animated value throws ClassCastException here.
        float value = ((Float)animatedValue).floatValue();
        // The left edge follows the animated value and the right edge stays thumbRadii further on. Value 8
        // and thumbRadii 40 give 8 to 48, with top and bottom unchanged.
        labeledSwitch.thumbBounds.set(value, labeledSwitch.thumbBounds.top, value + labeledSwitch.thumbRadii, labeledSwitch.thumbBounds.bottom);
        labeledSwitch.invalidate();
    }
}
