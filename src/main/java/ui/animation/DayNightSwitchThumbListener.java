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

        DayNightSwitch view = this.switchView;
        Objects.requireNonNull(view);
        Object animatedValue = it.getAnimatedValue();

        // A non-Float animated value throws ClassCastException here.
        float value = (float)animatedValue;
        // Only the horizontal position of the thumb bounds changes; top and bottom stay. Value 10 and thumbRadii 24 give
        // 10 to 34.
        view.thumbBounds.set(value, view.thumbBounds.top, value + view.thumbRadii, view.thumbBounds.bottom);
        view.invalidate();
    }
}
