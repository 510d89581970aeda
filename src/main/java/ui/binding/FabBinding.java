/*
 * Exposes a layout's root ConstraintLayout through getRoot, along with a button, a floating action
 * button and a Lottie animation view.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class FabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * btnNew becomes actionButton, fab keeps its name and animBadge becomes animationView, so the
     * field names follow role rather than argument name.
     */
    public FabBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNew,
                          @NonNull FloatingActionButton fab, @NonNull ImageView imgInfo,
                          @NonNull LottieAnimationView animBadge, @NonNull TextView txtWord2,
                          @NonNull TextView txtWord) {
        this.rootView = rootView;
        this.actionButton = btnNew;
        this.fab = fab;
        this.animationView = animBadge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
