/*
 * Replaces com.github.angads25:toggle's DayNightSwitch (not served here): on is day (a light sky
 * with a sun), off is night (a dark sky with a moon); a click toggles it and calls the
 * OnToggledListener. The thumb is moved by the app's ui.animation DayNightSwitch listeners.
 */
package com.github.angads25.toggle.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.angads25.toggle.model.ToggleableView;

import ui.animation.SwitchAnimationUpdater;

public class DayNightSwitch extends ToggleableView {
    private static final int DAY_SKY = Color.rgb(0x81, 0xd4, 0xfa);
    private static final int NIGHT_SKY = Color.rgb(0x1a, 0x23, 0x7e);
    private static final int SUN = Color.rgb(0xff, 0xc1, 0x07);
    private static final int MOON = Color.rgb(0xe0, 0xe0, 0xe0);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public DayNightSwitch(Context context) {
        this(context, null);
    }

    public DayNightSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ValueAnimator.AnimatorUpdateListener thumbMover() {
        return new SwitchAnimationUpdater(this, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        float radius = track.height() / 2;
        paint.setColor(isOn ? DAY_SKY : NIGHT_SKY);
        paint.setAlpha(isEnabled() ? 255 : 128);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(isOn ? SUN : MOON);
        paint.setAlpha(isEnabled() ? 255 : 128);
        canvas.drawOval(thumbBounds, paint);
        if (!isOn) {
            // The moon's crescent: a sky-coloured disc over part of the thumb.
            paint.setColor(NIGHT_SKY);
            float shift = thumbBounds.width() / 3;
            canvas.drawOval(thumbBounds.left + shift, thumbBounds.top - shift / 2,
                    thumbBounds.right + shift, thumbBounds.bottom - shift / 2, paint);
        }
    }
}
