/*
 * Holds the views of one ranking row and is built only through its public constructor, because it
 * has no inflate or bind of its own. Whoever creates it must find every view first and pass them
 * in, and none may be null.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of cardview_ranking, one row of the ranking list.
 */
public final class CardviewRankingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final ImageView imgDesignator;
    @NonNull
    public final CardView mainCardView;
    @NonNull
    public final TextView txtPoints;
    @NonNull
    public final TextView txtProBadge;
    @NonNull
    public final TextView txtRank;
    @NonNull
    public final TextView txtUserName;

    /**
     * Arguments are the root first, then the other views in field declaration order; swapping two
     * views of the same type, such as txtPoints and txtRank, still compiles but binds the wrong
     * text.
     */
    public CardviewRankingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView2,
                                  @NonNull ImageView imgAvatar, @NonNull ImageView imgDesignator,
                                  @NonNull CardView mainCardView, @NonNull TextView txtPoints,
                                  @NonNull TextView txtProBadge, @NonNull TextView txtRank,
                                  @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.cardView2 = cardView2;
        this.imgAvatar = imgAvatar;
        this.imgDesignator = imgDesignator;
        this.mainCardView = mainCardView;
        this.txtPoints = txtPoints;
        this.txtProBadge = txtProBadge;
        this.txtRank = txtRank;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
