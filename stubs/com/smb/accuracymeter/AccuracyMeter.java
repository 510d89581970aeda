/*
 * Replaces com.github.SMehranB:AccuracyMeter (JitPack, not served here): a row of vertical bars
 * lit up to the progress percentage, a threshold marker and the progress text under them. The
 * progress is animated by a ValueAnimator with the app's ui.animation.SwitchAnimationUpdater
 * (kind 1), which writes animatedProgress.
 */
package com.smb.accuracymeter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AccuracyMeter extends View {
    public static final int DEFAULT_LINE_COUNT = 100;

    /** Text drawn under the bars, such as "80%". */
    public String progressText = "0%";
    /** Progress in bars; with the default line count one bar is one percent. */
    public int progress;
    /** Number of bars. */
    public int lineCount = DEFAULT_LINE_COUNT;
    /** Duration of the progress and threshold animations, in milliseconds. */
    public long animationDuration = 1000;
    /** Progress as a percentage, written by the progress animation on every frame. */
    public float animatedProgress;
    /** Threshold marker as a percentage. */
    public float threshold = 70f;

    private int drawnProgress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AccuracyMeter(Context context) {
        this(context, null);
    }

    public AccuracyMeter(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Moves the threshold marker to the given percentage with an animation. */
    public void animateThresholdIndicatorTo(float target) {
        ValueAnimator animator = ValueAnimator.ofFloat(threshold, target);
        animator.addUpdateListener(a -> {
            threshold = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.setDuration(animationDuration);
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (240 * d), widthMeasureSpec),
                resolveSize((int) (96 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A progress set from outside since the last frame shows at once; otherwise the
        // animated value does.
        if (progress != drawnProgress) {
            animatedProgress = progress * 100f / lineCount;
            drawnProgress = progress;
        }
        float textHeight = paint.getTextSize() * 1.4f;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingRight() - left;
        float barsHeight = getHeight() - getPaddingBottom() - top - textHeight;
        if (width <= 0 || barsHeight <= 0 || lineCount <= 0) return;
        float step = width / lineCount;
        int lit = Math.round(Math.min(animatedProgress, 100f) * lineCount / 100f);
        paint.setStrokeWidth(Math.max(step * 0.6f, 1f));
        for (int i = 0; i < lineCount; i++) {
            boolean on = i < lit;
            boolean passed = i * 100f / lineCount >= threshold;
            paint.setColor(on ? (passed ? Color.rgb(0x43, 0xa0, 0x47) : Color.rgb(0xfb, 0x8c, 0x00))
                    : Color.argb(128, 0x9e, 0x9e, 0x9e));
            float x = left + step * (i + 0.5f);
            // Bars grow taller from left to right.
            float h = barsHeight * (0.3f + 0.7f * i / lineCount);
            canvas.drawLine(x, top + barsHeight - h, x, top + barsHeight, paint);
        }
        paint.setColor(Color.GRAY);
        float markerX = left + width * Math.min(threshold, 100f) / 100f;
        canvas.drawLine(markerX, top, markerX, top + barsHeight, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(progressText == null ? "" : progressText, left, getHeight() - getPaddingBottom()
                - paint.descent(), paint);
    }
}
