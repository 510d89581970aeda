/*
 * Exposes a layout's root ConstraintLayout through getRoot, along with an inner ConstraintLayout,
 * an image and a text.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

public final class GuidedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    /**
     * Note the types: container and guideStart are Guidelines, guideEnd is the ConstraintLayout
     * kept as contentLayout, topGuide is the ImageView kept as imageView, and txtNotice becomes
     * titleText.
     */
    public GuidedBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline container,
                          @NonNull Guideline guideStart, @NonNull ConstraintLayout guideEnd,
                          @NonNull ImageView topGuide, @NonNull TextView txtNotice) {
        this.rootView = rootView;
        this.contentLayout = guideEnd;
        this.imageView = topGuide;
        this.titleText = txtNotice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
