/*
 * Draws a gray, anti-aliased circle that is recomputed on each size change to fill the shorter
 * side of the view.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

/** A View for drawing a circle centered in this View. */
public class CircleView extends View {

    public Paint circlePaint;
    public float radius;
    public PointF center;

    public CircleView(Context context) {
        super(context);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.GRAY);
        center = new PointF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawCircle(center.x, center.y, radius, circlePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // For a 200 by 100 view, the center is (100, 50) and the radius is 50, so the circle
        // touches the top and bottom edges.
        float centerX = 0.5f * w;
        float centerY = 0.5f * h;
        center.set(centerX, centerY);
        radius = 0.5f * Math.min(w, h);
    }
}
