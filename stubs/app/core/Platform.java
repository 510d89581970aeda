/*
 * Replaces the ads SDK's copy of ExoPlayer's Util (not served) with the field
 * app/core/ProgressiveLoader.java reads.
 */
package app.core;

import android.os.Build;

public final class Platform {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
