/*
 * Touch listener on the floating button. Each event reads the window layout params of the
 * service's parent frame and moves the window vertically while dragging. It reports whether it
 * consumed the event, so a gesture that is not a drag can still reach the click listener.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.cydaria.cydariaVocab.domain.services.WordCatcherService;

/**
 * Drags the word catcher's floating button up and down the screen edge. A touch that does not move
 * stays a click.
 */
public final class LogoTouchListener implements View.OnTouchListener {
    public final WordCatcherService service;
    /**
     * Finger and window positions are captured at ACTION_DOWN, and every move is measured against
     * them, not against the previous move.
     */
    private float downRawY;
    private int startY;
    private boolean dragged;

    public LogoTouchListener(WordCatcherService service) {
        this.service = service;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.getParentFrame().getLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawY = event.getRawY();
                startY = params.y;
                dragged = false;
                // Returning false leaves the gesture to the view, so a tap can still become a
                // click.
                return false;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getRawY() - downRawY;
                // Ten pixels of raw movement turn the touch into a drag. Once set, dragged stays
                // true until the next down.
                if (Math.abs(dy) > 10f) {
                    dragged = true;
                }
                if (dragged) {
                    // Example: with the window at y 300 and the finger moved 40 px up, dy is -40
                    // and y becomes 260.
                    params.y = startY + (int) dy;
                    service.getWindowManager().updateViewLayout(service.getParentFrame(), params);
                }
                return dragged;
            }
            default:
                // A drag ends here without a click; a plain tap goes on to the click listener.
                return dragged;
        }
    }
}
