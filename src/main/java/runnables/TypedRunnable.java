/*
 * Runs a deferred step on a stored target, with the int kind choosing what to do; both are fixed
 * when the runnable is made and used only when it fires.
 */
package runnables;

import app.mainui.Step1Fragment;

/**
 * Posted by Step1Fragment one second after its view is made (wide screens, not the first launch):
 * kind 1 scrolls the lesson list smoothly back to its first lesson.
 */
public final class TypedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TypedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            // Kind 1 requires the target to be a Step1Fragment or this cast throws
            // ClassCastException; any other kind makes run do nothing.
            Step1Fragment fragment = (Step1Fragment) target;
            // The view may be gone if the page was left within the second.
            if (fragment.binding != null && fragment.getView() != null) {
                fragment.binding.listView.smoothScrollToPosition(0);
            }
        }
    }
}
