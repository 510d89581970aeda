/*
 * Replaces the AGIKSwipeButton library's listener (torrevan's fork, not served here): called by
 * Swipe_Button_Controller when a swipe is completed. A swipe back in toggle mode calls
 * onSwipe_Reverse, which by default counts as a swipe too, so a lambda can serve as the listener.
 */
package com.torrevan.AGIKSwipeButton.Controller;

import com.torrevan.AGIKSwipeButton.View.Swipe_Button_View;

public interface OnSwipeCompleteListener {
    void onSwipe_Forward(Swipe_Button_View swipeView);

    default void onSwipe_Reverse(Swipe_Button_View swipeView) {
        onSwipe_Forward(swipeView);
    }
}
