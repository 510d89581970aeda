package ui.animation;

import android.animation.ValueAnimator;

import com.github.angads25.toggle.widget.LabeledSwitch;

import ui.binding.AnimationBinding;

import java.util.Objects;

/**
 * Kind 0 expects a LabeledSwitch target, any other kind an AnimationBinding. A
 * mismatched target throws ClassCastException.
 */
public final class LabeledSwitchUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;

    public LabeledSwitchUpdater(
            Object target,
            int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(
            ValueAnimator it) {

        switch (kind){
            case 0: {
                LabeledSwitch labeledSwitch = (LabeledSwitch)target;
                Objects.requireNonNull(labeledSwitch);
                float value = ((Float)it.getAnimatedValue()).floatValue();
                // Keeps the top, bottom and width thumbRadii of the thumb bounds while its left edge follows the
                // animation.
                labeledSwitch.thumbBounds.set(value, labeledSwitch.thumbBounds.top, value + labeledSwitch.thumbRadii, labeledSwitch.thumbBounds.bottom);
                labeledSwitch.invalidate();
                break;
            }
            default: {
                AnimationBinding binding = (AnimationBinding)target;
                // Calls e() only once the animation view is beyond frame 30; earlier updates do
                // nothing.
                if(binding.animationView.getFrame() > 30){
                    binding.animationView.pauseAnimation();
                }
            }
        }
    }
}
