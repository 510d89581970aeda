package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import o1.ViewBinding;

/**
 * Only the root is kept; the card view and image are accepted but not stored, so callers reach
 * neither.
 */
public final class CardOnlyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public CardOnlyBinding(@NonNull ConstraintLayout rootView,
                            @NonNull MaterialCardView imgPlayLocal, @NonNull ImageView txtInfinitive) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
