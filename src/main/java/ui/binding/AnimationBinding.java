/*
 * Exposes a layout's root ConstraintLayout through getRoot, together with one LottieAnimationView.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class AnimationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * animationView takes the animHappy argument, the fourth after the root, so the field name
     * differs from the argument a caller passes.
     */
    public AnimationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNew,
                             @NonNull Button btnSkip, @NonNull LottieAnimationView animHappy,
                             @NonNull TextView txtWord) {
        this.rootView = rootView;
        this.animationView = animHappy;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
