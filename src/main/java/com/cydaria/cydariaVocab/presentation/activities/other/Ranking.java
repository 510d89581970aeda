/*
 * Shows a leaderboard screen. It inflates the ranking layout, checks that every required child
 * view exists and wraps them in a RankingBinding, then shows a transparent loading dialog while a
 * Firestore query fetches the users collection ordered by overallRank, highest first. The same
 * RankingsCallback goes to both the success and the failure listener. It fills the three podium
 * slots from the first three entries, puts the remaining entries in a RecyclerView scrolled to the
 * current user's row, and dismisses the dialog. binding and loadingDialog are set in onCreate
 * before the query is issued, so the callback, which runs on the main thread, can read them. An
 * empty list instead logs an analytics event, shows a toast and posts a delayed task.
 */
package com.cydaria.cydariaVocab.presentation.activities.other;

import kotlin.Unit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.RankingRecViewAdapter;

import billing.AppSettings;
import app.billing.AvatarCatalog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.cydaria.cydariaVocab.R;

import util.NetworkStatusHelper;

import kotlin.collections.CollectionsKt;

import androidx.core.os.BundleKt;

import androidx.appcompat.app.AppCompatActivity;

import toast.ToastHelper;

import androidx.viewbinding.ViewBindings;

import ui.binding.RankingBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import userdata.EmptyListFallbackListener;
import userdata.RankListListener;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import tasks.MultipleChoiceTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import vocab.model.UserRank;

public final class Ranking extends AppCompatActivity {

    /**
     * Set once in onCreate before the query starts; the callback writes the podium views and the
     * list through it.
     */
    public RankingBinding binding;

    /**
     * Assigned only after show() has run; the callback checks it for null before dismissing, on
     * both the filled and the empty path.
     */
    public AlertDialog loadingDialog;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the slide animations replace the default transition
        // for leaving this screen.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_of_right);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // A theme value of 1 selects the night theme and any other value selects the day theme;
        // setTheme has to run before the layout is inflated so the views pick up that theme's
        // attributes.
        int i = AppSettings.activeTheme;

        setTheme(i == 1 ? R.style.NightModeTheme
                : R.style.DayModeTheme);

        // Inflated without a parent. Each lookup below throws a NullPointerException naming the
        // missing ID, so a layout that lacks one of these views fails here rather than later
        // inside the callback.
        View view = getLayoutInflater().inflate(R.layout.activity_ranking, null, false);
        ConstraintLayout frameRanking = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.frameRanking);
        if (frameRanking == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.frameRanking)));
        }
        ImageView imgFirstPlace = (ImageView) ViewBindings.findChildViewById(view, R.id.imgFirstPlace);
        if (imgFirstPlace == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.imgFirstPlace)));
        }
        ImageView imgSecondPlace = (ImageView) ViewBindings.findChildViewById(view, R.id.imgSecondPlace);
        if (imgSecondPlace == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.imgSecondPlace)));
        }
        ImageView imgThirdPlace = (ImageView) ViewBindings.findChildViewById(view, R.id.imgThirdPlace);
        if (imgThirdPlace == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.imgThirdPlace)));
        }
        RecyclerView rvRanking = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvRanking);
        if (rvRanking == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.rvRanking)));
        }
        TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.textView14);
        if (textView14 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.textView14)));
        }
        TextView txtFirstPlacePoints = (TextView) ViewBindings.findChildViewById(view, R.id.txtFirstPlacePoints);
        if (txtFirstPlacePoints == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.txtFirstPlacePoints)));
        }
        TextView txtFirstPlaceUser = (TextView) ViewBindings.findChildViewById(view, R.id.txtFirstPlaceUser);
        if (txtFirstPlaceUser == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.txtFirstPlaceUser)));
        }
        TextView txtSecondPlacePoints = (TextView) ViewBindings.findChildViewById(view, R.id.txtSecondPlacePoints);
        if (txtSecondPlacePoints == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.txtSecondPlacePoints)));
        }
        TextView txtSecondPlaceUser = (TextView) ViewBindings.findChildViewById(view, R.id.txtSecondPlaceUser);
        if (txtSecondPlaceUser == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.txtSecondPlaceUser)));
        }
        TextView txtThirdPlacePoints = (TextView) ViewBindings.findChildViewById(view, R.id.txtThirdPlacePoints);
        if (txtThirdPlacePoints == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.txtThirdPlacePoints)));
        }
        TextView txtThirdPlaceUser = (TextView) ViewBindings.findChildViewById(view, R.id.txtThirdPlaceUser);
        if (txtThirdPlaceUser == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.txtThirdPlaceUser)));
        }

        // The inflated view itself is the root and must be a ConstraintLayout, or this cast
        // throws.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new RankingBinding(root, frameRanking, imgFirstPlace, imgSecondPlace, imgThirdPlace,
                rvRanking, textView14, txtFirstPlacePoints, txtFirstPlaceUser, txtSecondPlacePoints,
                txtSecondPlaceUser, txtThirdPlacePoints, txtThirdPlaceUser);
        setContentView(root);

        List<View> frameViews = CollectionsKt.listOf(
                binding.frameRanking
        );

        // Only in day mode do the listed frame views get the shaded day background; in night mode
        // they keep the background from the layout.
        if (AppSettings.activeTheme != 1) {
            for (View frameView : frameViews) {
                frameView.setBackgroundResource(R.drawable.background_shade_center_daymode);
            }
        }

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_loading_circle, null, false);
        ConstraintLayout dialogRoot = (ConstraintLayout) dialogView;
        // The dialog layout is checked only for its progress bar; no binding object is kept for
        // it.
        if (ViewBindings.findChildViewById(dialogView, R.id.progressBar) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(dialogView.getResources().getResourceName(R.id.progressBar)));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogRoot);

        AlertDialog loadingDialog_tmp = builder.create();
        Window window = loadingDialog_tmp.getWindow();
        // checkNotNull throws at once if the created dialog has no window, instead of failing on
        // the next line.
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Shown before the query starts and stays up until the callback dismisses it on either
        // branch.
        loadingDialog_tmp.show();
        loadingDialog = loadingDialog_tmp;

        NetworkStatusHelper.hideSystemUi(this);

        // DESCENDING order puts the highest overallRank first, which the callback relies on when
        // it treats index 0 as first place.
        Task<QuerySnapshot> q = FirebaseFirestore.getInstance().collection("Users-ZQnVoECgev")
                .orderBy("overallRank", Query.Direction.DESCENDING).get();

        Ranking.RankingsCallback callback = new Ranking.RankingsCallback();

        RankListListener succ = new RankListListener(callback);

        Task<QuerySnapshot> u = q;
        // Both listeners run on the main-thread executor, so the shared callback may touch views
        // directly.
        u.addOnSuccessListener(TaskExecutors.MAIN_THREAD, succ);

        u.addOnFailureListener(TaskExecutors.MAIN_THREAD, new EmptyListFallbackListener(callback));
    }

    /**
     * A one-argument Kotlin function (arity 1 is passed to Lambda) whose invoke receives the list
     * of UserRank entries and returns Unit.
     */
    final class RankingsCallback extends Lambda implements Function1 {
        RankingsCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object result) {
            List<UserRank> rankings = (List) result;
            // Throws if a listener passes null. An empty list is the only way to reach the error
            // branch below without an exception.
            Intrinsics.checkNotNullParameter(rankings, "rankings");
            if (!rankings.isEmpty()) {
                Map<String, Integer> avatarDrawables = AvatarCatalog.avatarDrawables;

                // assigning profile of top-3 places
                Integer firstAvatar = avatarDrawables.get(rankings.get(0).getAvatarUri());
                // Every podium avatar URI must have an entry in AvatarCatalog.avatarDrawables; a
                // missing key gives null and checkNotNull throws.
                Intrinsics.checkNotNull(firstAvatar);
                binding.imgFirstPlace.setImageResource(firstAvatar.intValue());
                binding.txtFirstPlaceUser.setText(rankings.get(0).getUsername());
                // The points text is the raw overallRank, a space, then the localized
                // ranking_points string; for example, 1250 becomes "1250 " followed by that
                // string.
                String points_ranking = rankings.get(0).getOverallRank() + " " + getString(R.string.ranking_points);
                binding.txtFirstPlacePoints.setText(points_ranking);

                // The second and third slots are filled only when enough entries exist. With one
                // or two users, the remaining podium views keep their layout defaults.
                if (rankings.size() > 1) {
                    Integer secondAvatar = avatarDrawables.get(rankings.get(1).getAvatarUri());
                    Intrinsics.checkNotNull(secondAvatar);
                    binding.imgSecondPlace.setImageResource(secondAvatar.intValue());
                    binding.txtSecondPlaceUser.setText(rankings.get(1).getUsername());
                    points_ranking = rankings.get(1).getOverallRank() + " " + getString(R.string.ranking_points);
                    binding.txtSecondPlacePoints.setText(points_ranking);
                }

                if (rankings.size() > 2) {
                    Integer thirdAvatar = avatarDrawables.get(rankings.get(2).getAvatarUri());
                    Intrinsics.checkNotNull(thirdAvatar);
                    binding.imgThirdPlace.setImageResource(thirdAvatar.intValue());
                    binding.txtThirdPlaceUser.setText(rankings.get(2).getUsername());
                    points_ranking = rankings.get(2).getOverallRank() + " " + getString(R.string.ranking_points);
                    binding.txtThirdPlacePoints.setText(points_ranking);
                }

                // All next places (i.e. not top-3) are assigned dynamically to RecyclerView
                List<UserRank> rankingsInBetween = rankings.subList(Math.min(3, rankings.size()), rankings.size());
                // min(3, size) keeps the sublist start in range: with 2 users this is subList(2,
                // 2), an empty list, and with 10 users it is entries 3 to 9, seven rows. The
                // sublist is a view of rankings, so adapter position 0 is fourth place.
                RankingRecViewAdapter rankingRecViewAdapter = new RankingRecViewAdapter(
                    Ranking.this
                    , rankingsInBetween
                    , avatarDrawables
                );

                // position of the current user among the remaining places, -1 if absent
                int selectedIndex = 0;
                // This is a linear search by username. selectedIndex counts the entries passed and
                // stops at the first match, and running out of entries sets it to -1; for example,
                // a user in sixth place overall is index 2 here.
                Iterator it = rankingsInBetween.iterator();

                while (true) {
                    if (!it.hasNext()) {
                        selectedIndex = -1;
                        break;
                    }
                    UserRank user = (UserRank) it.next();
                    // areEqual tolerates null on either side. A user in the top three is never
                    // matched, because the search covers only the sublist.
                    if (Intrinsics.areEqual(user.getUsername(), AppSettings.userName)) {
                        break;
                    }

                    selectedIndex++;
                }

                // The adapter's selectedPosition is set only on a match; otherwise selectedIndex
                // goes back to 0 so the list scrolls to its top.
                if (selectedIndex != -1) {
                    rankingRecViewAdapter.selectedPosition = selectedIndex;
                } else {
                    selectedIndex = 0;
                }

                binding.rvRanking.setLayoutManager(new LinearLayoutManager(Ranking.this, LinearLayoutManager.VERTICAL, false));
                binding.rvRanking.setAdapter(rankingRecViewAdapter);
                binding.rvRanking.scrollToPosition(selectedIndex);

                // The dialog is dismissed only after the adapter is attached, and the layout
                // animation is scheduled last so the rows animate in once the dialog is gone.
                AlertDialog dialog = loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                binding.rvRanking.scheduleLayoutAnimation();
            } else {
                AlertDialog dialog = loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                // The analytics event is named RankingList and carries the parameter RankingList
                // set to RankingNotLoaded, recording that the leaderboard came back empty.
                Bundle bundle = BundleKt.bundleOf(new kotlin.Pair<>("RankingList", "RankingNotLoaded"));
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(Ranking.this);
                instance.logEvent("RankingList", bundle);

                ToastHelper.makeText(getApplicationContext(), getString(R.string.NoWIFMEssage), 1, 3, false).show();
                // After 1500 ms, a MultipleChoiceTask built with this activity and the value 3
                // runs on the main looper.
                new Handler(Looper.getMainLooper()).postDelayed(new MultipleChoiceTask(Ranking.this, 3), 1500L);
            }

            return Unit.INSTANCE;
        }
    }
}
