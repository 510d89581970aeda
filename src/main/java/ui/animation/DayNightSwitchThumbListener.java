package ui.animation;

import android.animation.ValueAnimator;

import com.github.angads25.toggle.widget.DayNightSwitch;

import java.util.Objects;

public final class DayNightSwitchThumbListener implements ValueAnimator.AnimatorUpdateListener {

    public final DayNightSwitch switchView;

    public DayNightSwitchThumbListener(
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

        // A non-Float animated value throws ClassCastException here.
        float value = (float)animatedValue;
        // Only the horizontal position of K changes; top and bottom stay. Value 10 and G 24 give
        // 10 to 34.
        view.K.set(value, view.K.top, value + view.G, view.K.bottom);
        view.invalidate();
    }
}
