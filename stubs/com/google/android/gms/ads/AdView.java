/*
 * Stand-in for play-services-ads' banner AdView (not served here; ads are not rebuilt): a plain,
 * empty view in the multiple-choice layout that loads and shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    /**
     * Layout ad attributes such as adSize are ignored.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
