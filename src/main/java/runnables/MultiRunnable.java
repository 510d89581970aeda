/*
 * Runnable that dispatches on kind. For kind 4 the owner must be a CreateProfile; every other kind
 * does nothing.
 */
package runnables;

import android.widget.ImageView;

import com.cydaria.cydariaVocab.presentation.activities.other.CreateProfile;

/**
 * A delayed step on a screen's view; kind 4 puts the profile's check mark over the chosen avatar.
 */
public final class MultiRunnable implements Runnable {
    public final Object owner;
    public final ImageView view;
    public final int kind;

    public MultiRunnable(Object owner, ImageView view, int kind) {
        this.owner = owner;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ImageView checkMark = ((CreateProfile) owner).avatarImage;
            // The selection may have been saved and the mark cleared within the delay.
            if (checkMark != null) {
                // Copies the avatar view's x and y, which are its position in its parent plus any
                // translation, so the mark's top-left corner is placed on the avatar's.
                checkMark.setX(view.getX());
                checkMark.setY(view.getY());
            }
        }
    }
}
