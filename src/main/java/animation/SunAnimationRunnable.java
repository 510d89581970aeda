/*
 * A Runnable carrying a binding and a kind number. run() acts only for kind 2, where it starts
 * laFeedback's animation; every other kind does nothing, so the caller picks the behaviour by the
 * number it passes.
 */
package animation;

import ui.binding.MainBinding;

/**
 * Posted by MainActivity.showSideMenu once the side menu has slid open: kind 2 plays the side
 * menu's feedback animation from the frame it was reset to.
 */
public final class SunAnimationRunnable implements Runnable {
    public final MainBinding binding;
    public final int kind;

    public SunAnimationRunnable(MainBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            binding.laFeedback.playAnimation();
        }
    }
}
