/*
 * Exposes a card layout's root through getRoot, along with its close button and inner content
 * layout.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Fields are named by role: btnClose becomes closeButton and the card argument, a
     * ConstraintLayout, becomes contentLayout. Code using this binding never sees the argument
     * names.
     */
    public CardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
                        @NonNull ConstraintLayout card, @NonNull ImageView imgWordImage,
                        @NonNull ImageView imgPlayLocal, @NonNull LinearLayout btnUsAudio,
                        @NonNull LinearLayout labelInfinitive, @NonNull LinearLayout btnUkAudio,
                        @NonNull TextView txtWord3) {
        this.rootView = rootView;
        this.closeButton = btnClose;
        this.contentLayout = card;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
