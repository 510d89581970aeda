/*
 * Runnable that dispatches on kind. For kind 1 the owner must be a CreateProfile and run finishes
 * it; every other kind does nothing.
 */
package delayed;

import com.cydaria.cydariaVocab.presentation.activities.other.CreateProfile;

/**
 * A step run a moment after an action; kind 1 closes the profile screen once the profile is saved.
 */
public final class DelayedRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public DelayedRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((CreateProfile) owner).finish();
        }
    }
}
