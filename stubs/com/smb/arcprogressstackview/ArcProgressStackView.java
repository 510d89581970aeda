/*
 * Replaces the ArcProgressStackView library (com.smb.arcprogressstackview, not served here):
 * concentric arcs, one per Model, each a background ring with its progress drawn over it in the
 * model's colour. The progress sweeps in by progressAnimator, which the caller restarts after
 * setModels (its fields are public because the app restarts the animation itself).
 */
package com.smb.arcprogressstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class ArcProgressStackView extends View {

    public static class Model {
        private final float progress;
        private final int bgColor;
        private final int color;

        public Model(String title, float progress, int bgColor, int color) {
            this.progress = progress;
            this.bgColor = bgColor;
            this.color = color;
        }

        public float getProgress() {
            return progress;
        }

        public int getBgColor() {
            return bgColor;
        }

        public int getColor() {
            return color;
        }
    }

    /** Whether setting models animates their progress. */
    public boolean isAnimated = true;
    /** Drives the sweep from 0 to each model's progress. */
    public ValueAnimator progressAnimator;
    /** Listener kept on progressAnimator; the caller re-attaches it when restarting. */
    public Animator.AnimatorListener animatorListener;
    /** Index of a model being dragged, or -2 while the animation owns the arcs. */
    public int actionMoveModelIndex = -1;
    public long animationDuration = 350;
    public TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();

    private final List<Model> models = new ArrayList<>();
    private float fraction = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();

    public ArcProgressStackView(Context context) {
        this(context, null);
    }

    public ArcProgressStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        progressAnimator = ValueAnimator.ofFloat(0f, 1f);
        progressAnimator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            postInvalidate();
        });
        animatorListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                actionMoveModelIndex = -1;
            }
        };
        progressAnimator.addListener(animatorListener);
    }

    public void setModels(ArrayList<Model> models) {
        this.models.clear();
        this.models.addAll(models);
        fraction = isAnimated ? 0f : 1f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = models.size();
        if (count == 0) return;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        // Each ring takes an equal share of the radius, with a gap of a third of its width.
        float ring = size / 2 / count;
        float stroke = ring * 2 / 3;
        paint.setStrokeWidth(stroke);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            Model model = models.get(i);
            float radius = size / 2 - ring * i - stroke / 2;
            arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
            paint.setColor(model.getBgColor());
            canvas.drawArc(arc, 0, 360, false, paint);
            float progress = Math.max(0f, Math.min(model.getProgress(), 100f));
            paint.setColor(model.getColor());
            canvas.drawArc(arc, -90, 360 * progress / 100f * fraction, false, paint);
        }
    }
}
