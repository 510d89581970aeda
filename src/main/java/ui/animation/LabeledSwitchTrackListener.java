package ui.animation;

import android.animation.ValueAnimator;

import com.github.angads25.toggle.widget.LabeledSwitch;

import java.util.Objects;

public final class LabeledSwitchTrackListener implements ValueAnimator.AnimatorUpdateListener {

    public final LabeledSwitch switchView;

    public LabeledSwitchTrackListener(
            LabeledSwitch switchView) {

        this.switchView = switchView;
    }

    @Override
    public final void onAnimationUpdate(
            ValueAnimator it) {

        LabeledSwitch labeledSwitch = this.switchView;
        Objects.requireNonNull(labeledSwitch);
        Object animatedValue = it.getAnimatedValue();

        // A non-Float animated value makes this cast throw.
        float value = ((Float)animatedValue).floatValue();
        // Only the left and right edges of the thumb bounds change, keeping them thumbRadii apart. Value 2 and thumbRadii 50 give 2
        // to 52.
        labeledSwitch.thumbBounds.set(value, labeledSwitch.thumbBounds.top, value + labeledSwitch.thumbRadii, labeledSwitch.thumbBounds.bottom);
        labeledSwitch.invalidate();
    }
}
