/*
 * Attached to the menu's opening animation. When that animation ends, the listener installs a
 * background click listener; the click starts a 300 ms shrink-and-fade, and that animation's own
 * end listener tears the menu down.
 */
package app.lesson;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;
import ui.binding.SwitchableBinding;

/**
 * Runs when the lesson menu has finished opening: from then on a tap on the menu's background
 * shrinks it away, removes it from the card and calls onClose.
 */
public final class MenuAnimatorListener extends AnimatorListenerAdapter {
    public final ConstraintLayout menuRoot;
    public final ViewGroup cardFrame;
    public final SwitchableBinding menuBinding;
    /**
     * May be null; the teardown then only hides the menu and removes it.
     */
    public final Function0 onClose;

    public MenuAnimatorListener(ConstraintLayout menuRoot, ViewGroup cardFrame, SwitchableBinding menuBinding, Function0 onClose) {
        this.menuRoot = menuRoot;
        this.cardFrame = cardFrame;
        this.menuBinding = menuBinding;
        this.onClose = onClose;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Installed only after opening ends, so a tap during the opening can't start the close.
        // Scale and alpha go to 0 together over 300 ms and ease out.
        menuRoot.setOnClickListener(view -> menuRoot.animate().scaleX(0.0F).scaleY(0.0F).alpha(0.0F)
                .setDuration(300L).setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator closing) {
                        // The menu is hidden and detached before onClose runs, so the callback
                        // sees cardFrame without the menu.
                        menuRoot.setVisibility(View.GONE);
                        cardFrame.removeView(menuRoot);
                        if (onClose != null) {
                            onClose.invoke();
                        }
                    }
                }).start());
    }
}
