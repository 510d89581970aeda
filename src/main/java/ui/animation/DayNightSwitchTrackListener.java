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

        DayNightSwitch view = this.switchView;
        Objects.requireNonNull(view);
        Object animatedValue = it.getAnimatedValue();

        // The animator must produce Float values for this cast.
        float value = (float)animatedValue;
        // The thumb bounds keeps width thumbRadii while its left edge tracks the animation. Value 3 and thumbRadii 16 give 3 to 19.
        view.thumbBounds.set(value, view.thumbBounds.top, value + view.thumbRadii, view.thumbBounds.bottom);
        view.invalidate();
    }
}
