/*
 * Replaces com.github.angads25:toggle (not served here): the on/off state, click toggling and
 * listener shared by LabeledSwitch and DayNightSwitch. The thumb moves by a ValueAnimator whose
 * update listener (the app's ui.animation listeners) sets the thumb bounds.
 */
package com.github.angads25.toggle.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.angads25.toggle.interfaces.OnToggledListener;

public abstract class ToggleableView extends View {
    /** Length of the thumb animation in milliseconds. */
    public static final int ANIMATION_DURATION = 250;

    /** Where the thumb is drawn; its left edge moves between the two ends. */
    public final RectF thumbBounds = new RectF();
    /** Width of the thumb, its height being the view's height minus padding. */
    public float thumbRadii;

    protected boolean isOn;
    protected OnToggledListener onToggledListener;

    public ToggleableView(Context context) {
        this(context, null);
    }

    public ToggleableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Toggling rides on this click listener, so a later setOnClickListener call on the view
        // stops the toggling. The library's switches toggle from their own touch handling, which
        // such a call does not replace.
        setOnClickListener(v -> {
            setOn(!isOn, true);
            if (onToggledListener != null) onToggledListener.onSwitched(this, isOn);
        });
    }

    public boolean isOn() {
        return isOn;
    }

    /** Sets the state without calling the listener, as the library does. */
    public void setOn(boolean on) {
        setOn(on, false);
    }

    public void setOnToggledListener(OnToggledListener listener) {
        this.onToggledListener = listener;
    }

    /** The listener that moves the thumb, one of the app's ui.animation listeners. */
    protected abstract ValueAnimator.AnimatorUpdateListener thumbMover();

    protected void setOn(boolean on, boolean animated) {
        isOn = on;
        float target = thumbLeft(on);
        if (animated && getWidth() > 0) {
            ValueAnimator animator = ValueAnimator.ofFloat(thumbBounds.left, target);
            animator.addUpdateListener(thumbMover());
            animator.setDuration(ANIMATION_DURATION);
            animator.start();
        } else {
            thumbBounds.set(target, thumbBounds.top, target + thumbRadii, thumbBounds.bottom);
        }
        invalidate();
    }

    protected float thumbLeft(boolean on) {
        return on ? getWidth() - getPaddingRight() - thumbInset() - thumbRadii
                : getPaddingLeft() + thumbInset();
    }

    protected float thumbInset() {
        return 4 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = thumbInset();
        float height = h - getPaddingTop() - getPaddingBottom() - 2 * inset;
        thumbRadii = Math.max(height, 0);
        thumbBounds.set(0, getPaddingTop() + inset, thumbRadii, getPaddingTop() + inset + thumbRadii);
        setOn(isOn, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (64 * d), widthMeasureSpec),
                resolveSize((int) (32 * d), heightMeasureSpec));
    }
}
