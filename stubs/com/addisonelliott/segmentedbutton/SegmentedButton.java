/*
 * Replaces com.addisonelliott:segmentedbutton's SegmentedButton (not served here): one segment of
 * a SegmentedButtonGroup, drawing its text (attribute app:text) in the normal or selected colour.
 * The group draws the selection behind it and says whether it is the left or right end.
 */
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cydaria.cydariaVocab.R;

public class SegmentedButton extends View {
    private String text;
    private int textColor;
    private int selectedTextColor;
    private boolean selected;
    private boolean leftButton;
    private boolean rightButton;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SegmentedButton(Context context) {
        this(context, null);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentedButton);
        text = a.getString(R.styleable.SegmentedButton_text);
        textColor = a.getColor(R.styleable.SegmentedButton_textColor, Color.DKGRAY);
        selectedTextColor = a.getColor(R.styleable.SegmentedButton_selectedTextColor, Color.WHITE);
        paint.setTextSize(a.getDimension(R.styleable.SegmentedButton_textSize,
                14 * getResources().getDisplayMetrics().scaledDensity));
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    /** Whether this is the first segment of its group. */
    public boolean isLeftButton() {
        return leftButton;
    }

    /** Whether this is the last segment of its group. */
    public boolean isRightButton() {
        return rightButton;
    }

    void setEnds(boolean left, boolean right) {
        leftButton = left;
        rightButton = right;
    }

    void setSelectedState(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        int width = (int) (paint.measureText(text == null ? "" : text) + 32 * d);
        int height = (int) (paint.getTextSize() * 1.5f + 16 * d);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the text is drawn, in one of two colours. The library's segment can also draw a
        // drawable and a ripple, and this stub neither reads nor draws either.
        if (text == null) return;
        paint.setColor(selected ? selectedTextColor : textColor);
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(text, getWidth() / 2f, y, paint);
    }
}
