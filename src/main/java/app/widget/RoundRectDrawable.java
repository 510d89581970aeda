/*
 * Draws one anti-aliased rounded rectangle using the rect, corner radii and paint held in its
 * fields.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundRectDrawable extends Drawable {
    /**
     * draw uses these fields as they are, so callers set the rect and radii directly; the
     * drawable's bounds do not affect them.
     */
    public RectF rect = new RectF();
    public float radiusX, radiusY;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setPaintColor(int paintColor) {
        paint.setColor(paintColor);
        // invalidateSelf asks the drawable's callback to redraw with the new color.
        invalidateSelf();
    }

    @Override
    public void draw( Canvas canvas) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
    }

    @Override
    public void setAlpha(int alpha) {}


    @Override
    public void setColorFilter(ColorFilter colorFilter) {}


    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
