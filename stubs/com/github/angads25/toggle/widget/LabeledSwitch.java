/*
 * Replaces com.github.angads25:toggle's LabeledSwitch (not served here): a rounded track with a
 * round thumb and an ON/OFF label; a click toggles it and calls the OnToggledListener. The thumb is
 * moved by the app's ui.animation LabeledSwitch listeners.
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

import ui.animation.LabeledSwitchThumbListener;

public class LabeledSwitch extends ToggleableView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    /**
     * Labels and colours are fixed here, with no setters, and the constructor reads no XML
     * attributes. The library's LabeledSwitch lets both be set, along with the starting state.
     */
    private String labelOn = "ON";
    private String labelOff = "OFF";
    private int colorOn = Color.rgb(0x2e, 0x7d, 0x32);
    private int colorOff = Color.rgb(0x9e, 0x9e, 0x9e);

    public LabeledSwitch(Context context) {
        this(context, null);
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected ValueAnimator.AnimatorUpdateListener thumbMover() {
        return new LabeledSwitchThumbListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        float radius = track.height() / 2;
        paint.setColor(isEnabled() ? (isOn ? colorOn : colorOff) : Color.LTGRAY);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawOval(thumbBounds, paint);
        // The label sits in the half of the track that the thumb leaves free.
        float labelX = isOn ? (track.left + thumbBounds.left) / 2 : (thumbBounds.right + track.right) / 2;
        float labelY = track.centerY() - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(isOn ? labelOn : labelOff, labelX, labelY, paint);
    }
}
