/*
 * Replaces com.polyak:icon-switch's IconSwitch (not served here): a two-sided switch with an icon
 * at each end (app:isw_icon_left / isw_icon_right) and a thumb behind the chosen one. A click
 * moves the thumb to the other side and calls the CheckedChangeListener; setChecked does not.
 */
package com.polyak.iconswitch;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.cydaria.cydariaVocab.R;

public class IconSwitch extends View {

    public enum Checked {
        LEFT, RIGHT;

        public Checked toggle() {
            return this == LEFT ? RIGHT : LEFT;
        }
    }

    public interface CheckedChangeListener {
        void onCheckChanged(Checked current);
    }

    private Checked checked;
    private CheckedChangeListener listener;
    private final Drawable iconLeft;
    private final Drawable iconRight;
    private final int iconSize;
    private final int backgroundColor;
    private final int thumbColorLeft;
    private final int thumbColorRight;
    private final int activeTintLeft;
    private final int activeTintRight;
    private final int inactiveTintLeft;
    private final int inactiveTintRight;
    /** 0 with the thumb on the left, 1 on the right. */
    private float thumbPosition;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public IconSwitch(Context context) {
        this(context, null);
    }

    public IconSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconSwitch);
        iconLeft = a.getDrawable(R.styleable.IconSwitch_isw_icon_left);
        iconRight = a.getDrawable(R.styleable.IconSwitch_isw_icon_right);
        iconSize = a.getDimensionPixelSize(R.styleable.IconSwitch_isw_icon_size, (int) (24 * d));
        backgroundColor = a.getColor(R.styleable.IconSwitch_isw_background_color, Color.rgb(0xe0, 0xe0, 0xe0));
        thumbColorLeft = a.getColor(R.styleable.IconSwitch_isw_thumb_color_left, Color.rgb(0x3f, 0x51, 0xb5));
        thumbColorRight = a.getColor(R.styleable.IconSwitch_isw_thumb_color_right, Color.rgb(0xe5, 0x39, 0x35));
        activeTintLeft = a.getColor(R.styleable.IconSwitch_isw_active_tint_icon_left, Color.WHITE);
        activeTintRight = a.getColor(R.styleable.IconSwitch_isw_active_tint_icon_right, Color.WHITE);
        inactiveTintLeft = a.getColor(R.styleable.IconSwitch_isw_inactive_tint_icon_left, Color.GRAY);
        inactiveTintRight = a.getColor(R.styleable.IconSwitch_isw_inactive_tint_icon_right, Color.GRAY);
        checked = a.getInt(R.styleable.IconSwitch_isw_default_selection, 0) == 0 ? Checked.LEFT : Checked.RIGHT;
        a.recycle();
        thumbPosition = checked == Checked.LEFT ? 0f : 1f;
        setClickable(true);
    }

    public Checked getChecked() {
        return checked;
    }

    public void setChecked(Checked checked) {
        this.checked = checked;
        thumbPosition = checked == Checked.LEFT ? 0f : 1f;
        invalidate();
    }

    public void setCheckedChangeListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Only a click switches sides here; the icon-switch library also lets the user drag the thumb.
     */
    @Override
    public boolean performClick() {
        checked = checked.toggle();
        ValueAnimator animator = ValueAnimator.ofFloat(thumbPosition, checked == Checked.LEFT ? 0f : 1f);
        animator.addUpdateListener(a -> {
            thumbPosition = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.setDuration(200);
        animator.start();
        if (listener != null) listener.onCheckChanged(checked);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = iconSize * 2;
        setMeasuredDimension(resolveSize(h * 2 + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float radius = rect.height() / 2;
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float half = rect.width() / 2;
        float thumbLeft = rect.left + half * thumbPosition;
        paint.setColor(thumbPosition < 0.5f ? thumbColorLeft : thumbColorRight);
        canvas.drawRoundRect(thumbLeft, rect.top, thumbLeft + half, rect.bottom, radius, radius, paint);
        drawIcon(canvas, iconLeft, rect.left + half / 2, checked == Checked.LEFT ? activeTintLeft : inactiveTintLeft);
        drawIcon(canvas, iconRight, rect.left + half * 1.5f, checked == Checked.RIGHT ? activeTintRight : inactiveTintRight);
    }

    private void drawIcon(Canvas canvas, Drawable icon, float cx, int tint) {
        if (icon == null) return;
        int cy = (int) rect.centerY();
        int r = iconSize / 2;
        icon.setBounds((int) cx - r, cy - r, (int) cx + r, cy + r);
        icon.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        icon.draw(canvas);
    }
}
