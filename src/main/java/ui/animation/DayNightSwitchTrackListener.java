package ui.animation;

import android.animation.ValueAnimator;

import com.github.angads25.toggle.widget.DayNightSwitch;

import java.util.Objects;

public final class DayNightSwitchTrackListener implements ValueAnimator.AnimatorUpdateListener {

    public final DayNightSwitch switchView;

    public DayNightSwitchTrackListener(
            DayNightSwitch switchView) {

        this.switchView = switchView;
    }

    @Override
    public final void onAnimationUpdate(
            ValueAnimator it) {

        int switchConstant = DayNightSwitch.h0;
        DayNightSwitch view = this.switchView;
        Objects.requireNonNull(view);
        Object animatedValue = it.getAnimatedValue();

        // The animator must produce Float values for this cast.
        float value = (float)animatedValue;
        // K keeps width G while its left edge tracks the animation. Value 3 and G 16 give 3 to 19.
        view.K.set(value, view.K.top, value + view.G, view.K.bottom);
        view.invalidate();
    }
}
