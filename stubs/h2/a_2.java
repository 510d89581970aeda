/*
 * Replaces an unidentified library interface (obfuscated, no served package has it) that
 * app/ui/CodecStrings.java implements, with the method it gives: a(Swipe_Button_View).
 */
package h2;

import com.torrevan.AGIKSwipeButton.View.Swipe_Button_View;

public interface a_2 {
    void a(Swipe_Button_View swipeButtonView);
}
