/*
 * On finger-down, hides the touched view and starts a drag with an empty clip, passing the view as
 * the drag's local state so the drop handler can reach it. The single shared instance keeps no
 * state of its own.
 */
package quiz.callbacks;

import android.content.ClipData;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

public final class DragStartListener implements View.OnTouchListener {
    public static final DragStartListener instance = new DragStartListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setVisibility(View.GONE);
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                v.startDragAndDrop(data, shadowBuilder, v, 0);
            } else {
                v.startDrag(data, shadowBuilder, v, 0);
            }
        }
        // Returning true for every action consumes the whole gesture, not only the press.
        return true;
    }
}
