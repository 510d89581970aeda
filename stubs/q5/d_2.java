/*
 * Replaces an unidentified library interface (obfuscated, not found in any served package) that
 * app/perf/NoOpTrace.java implements, with the one method it overrides there:
 * a(Paint, RectF, Canvas). See dc/a_2.java.
 */
package q5;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface d_2 {
    void a(Paint paint, RectF bounds, Canvas canvas);
}
