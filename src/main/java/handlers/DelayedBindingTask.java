/*
 * Runnable holding a MainBinding and a kind code; run acts on the binding only for kind 4.
 */
package handlers;

import ui.binding.MainBinding;

/**
 * Posted by MainActivity.onCreate half a second after the screen is built: kind 4 plays the side
 * menu button's animation once the layout has settled.
 */
public final class DelayedBindingTask implements Runnable {
    public final MainBinding binding;
    public final int kind;

    public DelayedBindingTask(MainBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind leaves the binding untouched.
        if (kind == 4) {
            binding.btnSideMenu.playAnimation();
        }
    }
}
