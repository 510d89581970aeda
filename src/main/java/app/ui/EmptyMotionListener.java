/*
 * Implements MotionLayout.TransitionListener with every callback empty, so it can be registered
 * where a listener is required or subclassed to override only the events needed.
 */
package app.ui;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class EmptyMotionListener implements MotionLayout.TransitionListener {

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int id, boolean result, float notifyBeforeCorrection) {

    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float durationMs) {

    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int currentId, int keyFrameType) {

    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {

    }
}
