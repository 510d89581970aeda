package ui.animation;

import android.animation.ValueAnimator;

import com.github.angads25.toggle.widget.LabeledSwitch;

import java.util.Objects;

public final class LabeledSwitchThumbListener implements ValueAnimator.AnimatorUpdateListener {

    public final LabeledSwitch switchView;

    public LabeledSwitchThumbListener(
            LabeledSwitch switchView) {

        this.switchView = switchView;
    }

    @Override
    public final void onAnimationUpdate(
            ValueAnimator it) {

        LabeledSwitch labeledSwitch = this.switchView;
        Objects.requireNonNull(labeledSwitch);
        Object animatedValue = it.getAnimatedValue();

        // This cast requires the animator to supply Float values.
        float value = ((Float)animatedValue).floatValue();
        // The thumb bounds moves sideways with its width thumbRadii kept. Value 6 and thumbRadii 30 give 6 to 36, with top and
        // bottom untouched.
        labeledSwitch.thumbBounds.set(value, labeledSwitch.thumbBounds.top, value + labeledSwitch.thumbRadii, labeledSwitch.thumbBounds.bottom);
        labeledSwitch.invalidate();
    }
}
