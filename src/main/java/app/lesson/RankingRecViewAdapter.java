/*
 * Shows a list of user rankings in a RecyclerView, one card per UserRank. onCreateViewHolder
 * inflates the ranking card, and the holder looks up each child view once. onBindViewHolder then
 * fills the rank number, name, points, badge and avatar from the list entry at that position.
 * Avatars are resolved through a map from the entry's avatar key to a drawable resource ID, and
 * selectedPosition decides which row shows the highlight marker.
 */
package app.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cydaria.cydariaVocab.R;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.CardviewRankingBinding;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import vocab.model.UserRank;

public final class RankingRecViewAdapter extends RecyclerView.Adapter<RankingRecViewAdapter.RankingViewHolder> {

    /**
     * The row that shows the designator marker; the constructor's -1 matches no position, so no
     * row is marked until this is set.
     */
    public int selectedPosition;
    public final Context context;
    public final List<UserRank> rankings;
    /**
     * Maps avatar keys from UserRank to drawable resource IDs; every key a ranking uses must be
     * present, or binding that row fails.
     */
    public final Map<String, Integer> avatarResIds;

    public final class RankingViewHolder extends RecyclerView.ViewHolder {
        public final CardviewRankingBinding binding;

        public RankingViewHolder(View view) {
            super(view); int id;
            CardviewRankingBinding viewBinding;
            // id is set before each lookup, so when the first required child is missing it still
            // holds that view's ID for the exception below.
            id = R.id.cardView2;
            CardView cardView2 = (CardView)ViewBindings.findChildViewById(view, R.id.cardView2);
            if (cardView2 != null) {
                id = R.id.imgAvatar;
                ImageView imgAvatar = (ImageView)ViewBindings.findChildViewById(view, R.id.imgAvatar);
                if (imgAvatar != null) {
                    id = R.id.imgDesignator;
                    ImageView imgDesignator = (ImageView)ViewBindings.findChildViewById(view, R.id.imgDesignator);
                    if (imgDesignator != null) {
                        id = R.id.mainCardView;
                        CardView mainCardView = (CardView)ViewBindings.findChildViewById(view, R.id.mainCardView);
                        if (mainCardView != null) {
                            id = R.id.txtPoints;
                            TextView txtPoints = (TextView)ViewBindings.findChildViewById(view, R.id.txtPoints);
                            if (txtPoints != null) {
                                id = R.id.txtProBadge;
                                TextView txtProBadge = (TextView)ViewBindings.findChildViewById(view, R.id.txtProBadge);
                                if (txtProBadge != null) {
                                    id = R.id.txtRank;
                                    TextView txtRank = (TextView)ViewBindings.findChildViewById(view, R.id.txtRank);
                                    if (txtRank != null) {
                                        id = R.id.txtUserName;
                                        TextView txtUserName = (TextView)ViewBindings.findChildViewById(view, R.id.txtUserName);
                                        if (txtUserName != null) {
                                            viewBinding = new CardviewRankingBinding((ConstraintLayout)view, cardView2, imgAvatar, imgDesignator, mainCardView, txtPoints, txtProBadge, txtRank, txtUserName);
                                            this.binding = viewBinding;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the failing ID into
            // a readable name for the message.
            String resourceName = view.getResources().getResourceName(id);
            throw (new NullPointerException("Missing required view with ID: ".concat(resourceName)));
        }
    }

    public void onBindViewHolder(RankingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CardviewRankingBinding binding = holder.binding;
        // The rank text is offset by four, so position 0 reads "4." and position 5 reads "9.";
        // this list therefore starts at fourth place.
        String rank = position+4 + ".";
        binding.txtRank.setText(rank);
        // The designator is set on both branches because a recycled holder keeps the image from
        // its previous row.
        if (selectedPosition != position) {
            binding.imgDesignator.setImageDrawable(ContextCompat.getDrawable(context, R.color.transparent));
        } else {
            binding.imgDesignator.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.user_ranking_designator));
        }
        binding.txtUserName.setText(rankings.get(position).getUsername());
        // The badge shows only when the user type equals "Pro" exactly; areEqual handles null, so
        // a null type hides the badge.
        if (Intrinsics.areEqual(rankings.get(position).getUserType(), "Pro")) {
            binding.txtProBadge.setVisibility(View.VISIBLE);
        } else{
            binding.txtProBadge.setVisibility(View.GONE);
        }
        // For example, an overall rank of 120 gives "120 " followed by the localized points word.
        String points = rankings.get(position).getOverallRank() + " " + context.getString(R.string.ranking_points);
        binding.txtPoints.setText(points);
        // If an avatar key has no entry in avatarResIds, requireNonNull throws a
        // NullPointerException.
        binding.imgAvatar.setImageResource(Objects.requireNonNull(avatarResIds.get(rankings.get(position).getAvatarUri())));
    }

    public RankingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is passed for layout params but the view is not attached, because
        // RecyclerView attaches it itself.
        View v = LayoutInflater.from(context).inflate(R.layout.cardview_ranking, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "view");
        return new RankingViewHolder(v);
    }

    public int getItemCount() {
        return rankings.size();
    }

    /**
     * The list and map are stored as given; getItemCount reads the list's size on each call.
     */
    public RankingRecViewAdapter(Context context, List<UserRank> rankings, Map<String, Integer> avatarsMap) {
        super();
        Intrinsics.checkNotNullParameter(rankings, "rankings");
        Intrinsics.checkNotNullParameter(avatarsMap, "avatarsMap");
        this.context = context;
        this.rankings = rankings;
        this.avatarResIds = avatarsMap;
        this.selectedPosition = -1;
    }

}
