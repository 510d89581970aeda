package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;


/**
 * Reports horizontal flings as left and right swipes and reports a lift as a click, so accessibility
 * click handling still runs.
 */
public class GestureTouchListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;

    public GestureTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new FlingListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A touch listener bypasses the view's own click handling, so performClick is called
            // explicitly on ACTION_UP.
            v.performClick();
        }


        return gestureDetector.onTouchEvent(event);
    }

    /** Swipe callbacks; subclasses override the directions they answer to. */
    public void onSwipeRight(int from) {
    }

    public void onSwipeLeft(int from) {
    }

    public void onSwipeDown(int from) {
    }

    public final class FlingListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down is needed, or the detector never reports the later fling.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float diffX = e2.getX() - e1.getX();
            float diffY = e2.getY() - e1.getY();
            boolean result = false;

            // Only horizontal swipes are handled
            if (Math.abs(diffX) > Math.abs(diffY)) { // Horizontal swipe
                // Any nonzero distance and speed count; there is no minimum threshold, so even
                // slight flings submit an answer.
                if (Math.abs(diffX) > 0.0F && Math.abs(velocityX) > 0.0F) {
                    // A right swipe submits true and a left swipe submits false.
                    if (diffX > 0) { // Swipe right
                        onSwipeRight(0);
                    } else { // Swipe left
                        onSwipeLeft(0);
                    }
                    result = true;
                }
            }

            return result;
        }
    }

}
