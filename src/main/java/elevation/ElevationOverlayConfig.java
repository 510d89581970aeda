/*
 * Reads the elevation-overlay theme settings and the screen density once, when the object is
 * built, and exposes them as final fields. Theme lookups that fail fall back to false for the
 * enabled flag and to 0 for each colour. A separate constant gives a fixed elevation in whole dp.
 */
package elevation;

import android.content.Context;

import com.cydaria.cydariaVocab.R;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlayConfig {
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayConfig(Context context) {
        this.overlayEnabled =
            MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor =
            MaterialColors.getColor(
                context, R.attr.elevationOverlayColor, 0);
        this.accentColor =
            MaterialColors.getColor(
                context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(
            context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Math.round of this double returns the long 5, so the cast stores 5.
     */
    public static final int ELEVATION_DP =
        (int) Math.round(5.1000000000000005);
}
