/*
 * Holds final references to the views of the ranking screen. These are an image, a user text and a
 * points text for each of three places, a RecyclerView, a frame and one more TextView. Unlike the
 * other binding classes here, it has no inflate or bind. The caller must find every view itself
 * and pass them all to the public constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_ranking: the podium of the first three places and the list of the rest.
 */
public final class RankingBinding implements ViewBinding {
    /**
     * getRoot returns this field. Nothing in this class ties it to frameRanking, so the two may be
     * different views.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout frameRanking;
    @NonNull
    public final ImageView imgFirstPlace;
    @NonNull
    public final ImageView imgSecondPlace;
    @NonNull
    public final ImageView imgThirdPlace;
    @NonNull
    public final RecyclerView rvRanking;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView txtFirstPlacePoints;
    @NonNull
    public final TextView txtFirstPlaceUser;
    @NonNull
    public final TextView txtSecondPlacePoints;
    @NonNull
    public final TextView txtSecondPlaceUser;
    @NonNull
    public final TextView txtThirdPlacePoints;
    @NonNull
    public final TextView txtThirdPlaceUser;

    public RankingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout frameRanking,
                          @NonNull ImageView imgFirstPlace, @NonNull ImageView imgSecondPlace,
                          @NonNull ImageView imgThirdPlace, @NonNull RecyclerView rvRanking,
                          @NonNull TextView textView14, @NonNull TextView txtFirstPlacePoints,
                          @NonNull TextView txtFirstPlaceUser, @NonNull TextView txtSecondPlacePoints,
                          @NonNull TextView txtSecondPlaceUser, @NonNull TextView txtThirdPlacePoints,
                          @NonNull TextView txtThirdPlaceUser) {
        this.rootView = rootView;
        this.frameRanking = frameRanking;
        this.imgFirstPlace = imgFirstPlace;
        this.imgSecondPlace = imgSecondPlace;
        this.imgThirdPlace = imgThirdPlace;
        this.rvRanking = rvRanking;
        this.textView14 = textView14;
        this.txtFirstPlacePoints = txtFirstPlacePoints;
        this.txtFirstPlaceUser = txtFirstPlaceUser;
        this.txtSecondPlacePoints = txtSecondPlacePoints;
        this.txtSecondPlaceUser = txtSecondPlaceUser;
        this.txtThirdPlacePoints = txtThirdPlacePoints;
        this.txtThirdPlaceUser = txtThirdPlaceUser;
    }

    /**
     * Declared to return View, not ConstraintLayout, so callers that need ConstraintLayout methods
     * use the rootView field.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
