/*
 * Exposes only a layout's root ConstraintLayout, which getRoot returns.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class RootOnlyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * btnNew here is a LottieAnimationView, not a button; only rootView is held in a field.
     */
    public RootOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView btnNew,
                           @NonNull TextView txtTitle) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
