package ui.animation;

import android.animation.ValueAnimator;

import com.github.angads25.toggle.widget.LabeledSwitch;

import databinding.ButtonAnimationLayoutBinding;

import java.util.Objects;

/**
 * Kind 0 expects a LabeledSwitch target, any other kind a ButtonAnimationLayoutBinding. A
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
                int switchConstant = LabeledSwitch.U;
                LabeledSwitch labeledSwitch = (LabeledSwitch)target;
                Objects.requireNonNull(labeledSwitch);
                float value = ((Float)it.getAnimatedValue()).floatValue();
                // Keeps the top, bottom and width H of M while its left edge follows the
                // animation.
                labeledSwitch.M.set(value, labeledSwitch.M.top, value + labeledSwitch.H, labeledSwitch.M.bottom);
                labeledSwitch.invalidate();
                break;
            }
            default: {
                ButtonAnimationLayoutBinding binding = (ButtonAnimationLayoutBinding)target;
                // Calls e() only once the animation view is beyond frame 30; earlier updates do
                // nothing.
                if(binding.animationView.getFrame() > 30){
                    binding.animationView.e();
                }
            }
        }
    }
}
