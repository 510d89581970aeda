/*
 * Replaces the AGIKSwipeButton library's view (torrevan's fork, not served here): a rounded bar
 * with a text and an arrow thumb; dragging the thumb to the end completes the swipe. The dragging
 * and the completion are the first commit's Swipe_Button_Controller (a SeekBar), which calls the
 * listener set by setOnSwipeCompleteListener_forward_reverse.
 */
package com.torrevan.AGIKSwipeButton.View;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrevan.AGIKSwipeButton.Controller.OnSwipeCompleteListener;
import com.torrevan.AGIKSwipeButton.Controller.Swipe_Button_Controller;

public class Swipe_Button_View extends FrameLayout {
    public final TextView textView;
    public final ImageView arrowView;
    public final Swipe_Button_Controller controller;
    /** In toggle mode a completed swipe flips isToggled and the next swipe goes back. */
    public boolean isToggleMode;
    public boolean isToggled;

    private String text = "";
    private int swipeBackgroundColor = Color.rgb(0x3f, 0x51, 0xb5);
    private int thumbBackgroundColor = Color.WHITE;
    private final GradientDrawable track = new GradientDrawable();
    private final GradientDrawable thumb = new GradientDrawable();

    public Swipe_Button_View(Context context) {
        this(context, null);
    }

    public Swipe_Button_View(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        int size = (int) (48 * d);
        track.setCornerRadius(size / 2f);
        setBackground(track);

        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(size, 0, size / 2, 0);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        controller = new Swipe_Button_Controller(context, null);
        controller.buttonView = this;
        thumb.setShape(GradientDrawable.OVAL);
        thumb.setSize(size, size);
        controller.setThumb(thumb);
        controller.setProgressDrawable(new GradientDrawable());
        controller.setMax(100);
        controller.setPadding(size / 2, 0, size / 2, 0);
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size, Gravity.CENTER_VERTICAL));

        arrowView = new ImageView(context);
        arrowView.setImageResource(android.R.drawable.ic_media_play);
        arrowView.setClickable(false);
        addView(arrowView, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        // The arrow rides on the thumb.
        controller.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
                float travel = controller.getWidth() - controller.getPaddingLeft() - controller.getPaddingRight();
                arrowView.setTranslationX(travel * progress / controller.getMax());
            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
            }
        });
        setMinimumHeight(size);
        updateViews();
    }

    public void setOnSwipeCompleteListener_forward_reverse(OnSwipeCompleteListener listener) {
        controller.listener = listener;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        updateViews();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        controller.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    /** Shows the text and colours for the current state. */
    public void updateViews() {
        textView.setText(text);
        track.setColor(swipeBackgroundColor);
        thumb.setColor(thumbBackgroundColor);
        invalidate();
    }
}
