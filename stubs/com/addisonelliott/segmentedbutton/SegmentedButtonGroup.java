/*
 * Replaces com.addisonelliott:segmentedbutton's SegmentedButtonGroup (not served here): a row of
 * SegmentedButtons with a rounded selection drawn behind the selected one. Tapping a button selects
 * it; setPosition(position, animate) moves the selection, animated by the app's
 * app.ui2.AnimatedSelectionUpdater.
 */
package com.addisonelliott.segmentedbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cydaria.cydariaVocab.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui2.AnimatedSelectionUpdater;
import app.widget.RoundRectDrawable;

public class SegmentedButtonGroup extends LinearLayout {

    private final List<SegmentedButton> buttons = new ArrayList<>();
    private final RoundRectDrawable selection = new RoundRectDrawable();
    private final RoundRectDrawable background = new RoundRectDrawable();
    private int position;
    private float selectedPosition;
    private int animationDuration;

    public SegmentedButtonGroup(Context context) {
        this(context, null);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentedButtonGroup);
        position = a.getInt(R.styleable.SegmentedButtonGroup_position, 0);
        animationDuration = a.getInt(R.styleable.SegmentedButtonGroup_selectionAnimationDuration, 300);
        float radius = a.getDimension(R.styleable.SegmentedButtonGroup_radius,
                8 * getResources().getDisplayMetrics().density);
        selection.setPaintColor(a.getColor(R.styleable.SegmentedButtonGroup_selectedBackground,
                Color.rgb(0x3f, 0x51, 0xb5)));
        background.setPaintColor(Color.argb(40, 0x9e, 0x9e, 0x9e));
        a.recycle();
        selection.radiusX = selection.radiusY = radius;
        background.radiusX = background.radiusY = radius;
        selectedPosition = position;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof SegmentedButton) {
            SegmentedButton button = (SegmentedButton) child;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            super.addView(child, index, lp);
            buttons.add(index < 0 ? buttons.size() : Math.min(index, buttons.size()), button);
            int i = buttons.indexOf(button);
            button.setOnClickListener(v -> {
                if (isEnabled()) setPosition(buttons.indexOf(button), true);
            });
            for (int b = 0; b < buttons.size(); b++) {
                buttons.get(b).setEnds(b == 0, b == buttons.size() - 1);
            }
            button.setSelectedState(i == position);
        } else {
            super.addView(child, index, params);
        }
    }

    public int getPosition() {
        return position;
    }

    /** Selects the button at position, sliding the selection there when animate is true. */
    public void setPosition(int position, boolean animate) {
        // This stub has no setOnPositionChangedListener, unlike the library's group. So neither a
        // tap nor this call tells the app that the position changed, and an out-of-range position
        // is simply ignored.
        if (position < 0 || position >= buttons.size()) return;
        int old = this.position;
        this.position = position;
        for (int b = 0; b < buttons.size(); b++) buttons.get(b).setSelectedState(b == position);
        if (animate && animationDuration > 0 && getWidth() > 0) {
            ValueAnimator animator = ValueAnimator.ofFloat(selectedPosition, position);
            animator.addUpdateListener(new AnimatedSelectionUpdater(this,
                    Collections.<Integer>emptyList(), position < old));
            animator.setDuration(animationDuration);
            animator.start();
        } else {
            moveSelectedButton(position);
        }
    }

    /** Draws the selection at a fractional position between two buttons. */
    public void moveSelectedButton(float position) {
        selectedPosition = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is always a fixed translucent grey with no border or dividers. The
        // library's group takes its background, border and divider from XML attributes.
        background.rect.set(0, 0, getWidth(), getHeight());
        background.draw(canvas);
        if (buttons.isEmpty()) return;
        int first = Math.max(0, Math.min((int) Math.floor(selectedPosition), buttons.size() - 1));
        int second = Math.min(first + 1, buttons.size() - 1);
        float f = selectedPosition - first;
        SegmentedButton a = buttons.get(first);
        SegmentedButton b = buttons.get(second);
        float left = a.getLeft() + (b.getLeft() - a.getLeft()) * f;
        float right = a.getRight() + (b.getRight() - a.getRight()) * f;
        selection.rect.set(left, 0, right, getHeight());
        selection.draw(canvas);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (SegmentedButton button : buttons) button.setEnabled(enabled);
    }
}
