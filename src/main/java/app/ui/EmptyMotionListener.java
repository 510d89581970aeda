package app.ui;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * All callbacks are empty so that callers can pass this where a listener is required but no
 * reaction is wanted.
 */
public class EmptyMotionListener implements MotionLayout.i_2 {

    @Override
    public void c(MotionLayout motionLayout, int id, boolean result, float notifyBeforeCorrection) {

    }

    @Override
    public void a(MotionLayout motionLayout, int startId, int endId, float durationMs) {

    }

    @Override
    public void b(MotionLayout motionLayout, int currentId, int keyFrameType) {

    }
}
