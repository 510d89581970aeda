/*
 * Wraps a view's context with the theme overlay named by materialThemeOverlay, read from the given
 * attributes and default style. The original context is returned when no overlay is set, or when
 * the context already wraps that same overlay. Otherwise the view's own theme attribute is
 * reapplied over the overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.cydaria.cydariaVocab.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayHelper {

    public static final int[] themeAttrs = new int[]{
            android.R.attr.theme,
            R.attr.theme
    };

    public static final int[] overlayAttrs = new int[]{
            R.attr.materialThemeOverlay
    };

    public static Context wrapWithOverlay(
            Context context,
            AttributeSet attrs,
            int defAttrStyle,
            int defAttrStyleRes
    ) {
        TypedArray array = context.obtainStyledAttributes(attrs, overlayAttrs, defAttrStyle, defAttrStyleRes);
        int themeResId = array.getResourceId(0, 0);
        array.recycle();
        boolean wrapped = false;

        if (context instanceof ContextThemeWrapper) {
            if (((ContextThemeWrapper) context).getThemeResId() == themeResId) {
                wrapped = true;
            }
        }

        // Returning early keeps a context from being wrapped twice with the same overlay when a
        // nested view asks again.
        if (themeResId == 0 || wrapped) return context;

        ContextThemeWrapper contextWithOverlay = new ContextThemeWrapper(context, themeResId);
        array = context.obtainStyledAttributes(attrs, themeAttrs);
        final int theme = array.getResourceId(0, 0);
        final int theme2 = array.getResourceId(1, 0);
        array.recycle();
        // Prefer android:theme, fall back to app:theme
        int baseTheme = (theme != 0) ? theme : theme2;
        if (baseTheme != 0) {
            // force=true lets the view's own theme override values set by the overlay: with
            // overlay X and app:theme Y, Y's values win wherever both define an attribute.
            contextWithOverlay.getTheme().applyStyle(baseTheme, true);
        }
        return contextWithOverlay;
    }
}
