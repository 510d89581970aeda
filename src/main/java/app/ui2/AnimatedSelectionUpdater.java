/*
 * Animator listener that turns each animated value into a fractional selection position and moves
 * the segmented button group's selection indicator there on every frame.
 */
package app.ui2;

import android.animation.ValueAnimator;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import java.util.List;

/**
 * Moves the group's selection to the animated position, shifting it by one step
 * past each of the given positions.
 */
public final class AnimatedSelectionUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final List<Integer> positions;
    public final boolean reversed;
    public final SegmentedButtonGroup segmentedButtonGroup;

    public AnimatedSelectionUpdater(final SegmentedButtonGroup segmentedButtonGroup,
                             final List<Integer> positions, final boolean reversed) {
        this.segmentedButtonGroup = segmentedButtonGroup;
        this.positions = positions;
        this.reversed = reversed;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // Positions are checked in list order against the already shifted value, so one shift can
        // trigger the next: reversed with positions 2 and 3 turns 2.5 into 3.5, then 4.5.
        float position = (Float) valueAnimator.getAnimatedValue();
        for (Integer skipped : this.positions) {
            int skippedPosition = skipped;
            if (this.reversed && position >= skippedPosition) {
                position += 1.0F;
                continue;
            }
            // Forward case mirrors it: with position 2, a value of 1.5 becomes 0.5, while 2.5 is
            // left as is.
            if (!this.reversed && position <= skippedPosition) {
                position -= 1.0F;
            }
        }
        this.segmentedButtonGroup.moveSelectedButton(position);
    }
}
