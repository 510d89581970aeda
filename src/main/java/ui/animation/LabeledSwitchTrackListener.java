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

        int switchConstant = LabeledSwitch.U;
        LabeledSwitch labeledSwitch = this.switchView;
        Objects.requireNonNull(labeledSwitch);
        Object animatedValue = it.getAnimatedValue();

        // A non-Float animated value makes this cast throw.
        float value = ((Float)animatedValue).floatValue();
        // Only the left and right edges of M change, keeping them H apart. Value 2 and H 50 give 2
        // to 52.
        labeledSwitch.M.set(value, labeledSwitch.M.top, value + labeledSwitch.H, labeledSwitch.M.bottom);
        labeledSwitch.invalidate();
    }
}
