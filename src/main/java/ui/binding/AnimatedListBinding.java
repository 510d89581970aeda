package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import o1.ViewBinding;

/**
 * Binding for an animated word list; the review button, image and show-all text are not kept.
 */
public final class AnimatedListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView firstAnimation;

    @NonNull
    public final LottieAnimationView secondAnimation;

    @NonNull
    public final ConstraintLayout listLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView titleText;

    /**
     * animNo maps to firstAnimation and animYes to secondAnimation, so swapping the argument order
     * swaps them. wordlistContent becomes listLayout, wordList listView and txtSelectedLang
     * titleText.
     */
    public AnimatedListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReview,
                              @NonNull ImageView imgStudySign, @NonNull LottieAnimationView animNo,
                              @NonNull LottieAnimationView animYes, @NonNull ConstraintLayout wordlistContent,
                              @NonNull RecyclerView wordList, @NonNull TextView txtSelectedLang,
                              @NonNull TextView txtListShowAll) {
        this.rootView = rootView;
        this.firstAnimation = animNo;
        this.secondAnimation = animYes;
        this.listLayout = wordlistContent;
        this.listView = wordList;
        this.titleText = txtSelectedLang;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
