package ui.animation;

import android.animation.ValueAnimator;

import com.github.angads25.toggle.widget.DayNightSwitch;

import java.util.Objects;

public final class DayNightSwitchWidthListener implements ValueAnimator.AnimatorUpdateListener {

    public final DayNightSwitch switchView;

    public DayNightSwitchWidthListener(
            DayNightSwitch switchView) {

        this.switchView = switchView;
    }

    @Override
    public final void onAnimationUpdate(
            ValueAnimator it) {

        DayNightSwitch view = this.switchView;
        Objects.requireNonNull(view);
        Object animatedValue = it.getAnimatedValue();

        // The animator must supply Float values, or this cast throws.
        float value = (float)animatedValue;
        // The left edge of the thumb bounds follows the animated value and the right edge stays thumbRadii further on.
        // Value 5 and thumbRadii 20 give 5 to 25.
        view.thumbBounds.set(value, view.thumbBounds.top, value + view.thumbRadii, view.thumbBounds.bottom);
        view.invalidate();
    }
}
