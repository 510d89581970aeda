/*
 * Single shared drag listener that, on a drop, makes the dragged TextView visible again and
 * accepts every drag event.
 */
package quiz.callbacks

import android.view.DragEvent
import android.view.View
import android.widget.TextView

object TextVisibilityDragListener : View.OnDragListener {
    override fun onDrag(v: View, e: DragEvent): Boolean {
        if (e.action == DragEvent.ACTION_DROP) {
            val target = e.localState as TextView
            target.visibility = View.VISIBLE
        }
        return true
    }
}
