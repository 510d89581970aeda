/*
 * Binds a layout's root together with a card view and an image view found by id, failing with
 * NullPointerException when either is absent.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydaria.cydariaVocab.R;

/**
 * Binding of floating_word_catcher_button: the root, the catch-word card and the close image.
 */
public final class CardOnlyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView btnCatchWord;

    @NonNull
    public final ImageView btnShootOut;

    /**
     * imgPlayLocal becomes btnCatchWord and txtInfinitive becomes btnShootOut; the fields, not the
     * arguments, match the ids that bind looks up.
     */
    public CardOnlyBinding(@NonNull ConstraintLayout rootView,
                            @NonNull MaterialCardView imgPlayLocal, @NonNull ImageView txtInfinitive) {
        this.rootView = rootView;
        this.btnCatchWord = imgPlayLocal;
        this.btnShootOut = txtInfinitive;
    }

    /** Binds floating_word_catcher_button: the catch-word card and the close image. */
    @NonNull
    public static CardOnlyBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a view is missing the exception names that id.
        // btnShootOut is looked up only once btnCatchWord is found.
        int id = R.id.btnCatchWord;
        MaterialCardView btnCatchWord = ViewBindings.findChildViewById(rootView, id);
        if (btnCatchWord != null) {
            id = R.id.btnShootOut;
            ImageView btnShootOut = ViewBindings.findChildViewById(rootView, id);
            if (btnShootOut != null) {
                // The root is cast to ConstraintLayout, so a root of another type fails with
                // ClassCastException.
                return new CardOnlyBinding((ConstraintLayout) rootView, btnCatchWord, btnShootOut);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
