/*
 * Exposes only a layout's root ConstraintLayout through getRoot; the button, animation and text
 * passed in have no fields.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class RootOnlyBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public RootOnlyBinding2(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
                            @NonNull LottieAnimationView animIncorrect,
                            @NonNull TextView txtIncorrect) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
