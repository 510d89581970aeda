/*
 * Turns a SeekBar into a swipe control. A touch that starts outside the thumb is rejected,
 * dragging is left to the seek bar, and on release above progress 85 the owning button view's
 * listener gets a forward or reverse swipe. The bar then snaps back to zero. The owner sets the
 * public fields, and setThumb must run before any touch, because the hit test reads thumbDrawable.
 */
package com.torrevan.AGIKSwipeButton.Controller;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.torrevan.AGIKSwipeButton.View.Swipe_Button_View;

import com.torrevan.AGIKSwipeButton.Controller.OnSwipeCompleteListener;

public class Swipe_Button_Controller extends AppCompatSeekBar {

    public Drawable thumbDrawable;
    public OnSwipeCompleteListener listener;
    public Swipe_Button_View buttonView;

    public Swipe_Button_Controller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setThumb(Drawable thumb) {
        // The drawable is kept so onTouchEvent can hit-test the thumb's bounds.
        thumbDrawable = thumb;
        super.setThumb(thumb);
    }

    @Override
    public Drawable getThumb() {
        return super.getThumb();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // With thumb bounds (0,0,60,60), a touch at (120,30) returns false, so the whole
            // gesture is ignored.
            if (!thumbDrawable.getBounds().contains((int)event.getX(), (int)event.getY())) return false;
            // This stops an enclosing scrollable parent from taking over the horizontal drag.
            getParent().requestDisallowInterceptTouchEvent(true);

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            final int progress = getProgress();
            // The check is strict: progress 86 triggers and 85 does not.
            if (progress>85) {
                // Toggle mode flips isToggled, rotates the arrow to 180 or back to 0, and then
                // reports the direction.
                if (buttonView.isToggleMode){
                    if (listener != null) {
                        if (!buttonView.isToggled) {
                            buttonView.isToggled=true;
                            buttonView.arrowView.setRotation(180);
                            buttonView.updateViews();
                            listener.onSwipe_Forward(buttonView);
                        }else{
                            buttonView.arrowView.setRotation(0);
                            buttonView.updateViews();
                            buttonView.isToggled=false;
                            listener.onSwipe_Reverse(buttonView);
                        }
                    }
                }else{
                    if (listener != null) {
                        // Outside toggle mode, the direction follows the current isToggled, which
                        // is left unchanged.
                        if (!buttonView.isToggled) listener.onSwipe_Forward(buttonView);
                        if (buttonView.isToggled) listener.onSwipe_Reverse(buttonView);
                    }
                }

            }
            // Releasing always returns touch handling to the parent and resets progress, whether
            // or not the threshold was reached.
            getParent().requestDisallowInterceptTouchEvent(false);
            setProgress(0);
            return true;

        }
        // Accepted downs and moves go to the seek bar for dragging, and returning true keeps the
        // events coming.
        super.onTouchEvent(event);
        return true;

    }

}
