/*
 * One static helper that gives a dialog's window a single-colour background.
 */
package util;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Window helpers for dialogs.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /**
     * Fills the window background with the colour; 0 makes it transparent, so only the dialog's
     * own rounded layout shows.
     */
    public static void setBackgroundColor(int color, Window window) {
        // The int is ARGB, so its alpha byte sets the opacity; e.g. 0xFF000000 is opaque black.
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
