/*
 * Holds the views of two layouts under one set of general fields. The public constructor fills the
 * general fields from its arguments and leaves every quiz result field null. The private
 * constructor, used only by bind, points the general fields and the result fields at the same quiz
 * result views. inflate always inflates dialog_quiz_result and hands the root to bind, which
 * requires five child views by id and throws NullPointerException naming the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydaria.cydariaVocab.R;

public final class AnimatedListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds animNo from the public constructor, or laFireworks after bind.
     */
    @NonNull
    public final LottieAnimationView firstAnimation;

    /**
     * Holds animYes from the public constructor, or laQuizCheck after bind.
     */
    @NonNull
    public final LottieAnimationView secondAnimation;

    /**
     * Holds wordlistContent from the public constructor; after bind it is the result root, the
     * same object as rootView.
     */
    @NonNull
    public final ConstraintLayout listLayout;

    /**
     * Holds wordList, or rvWrongWords after bind.
     */
    @NonNull
    public final RecyclerView listView;

    /**
     * Holds txtSelectedLang, or txtMistakesTitle after bind; txtQuizResult has no general alias.
     */
    @NonNull
    public final TextView titleText;

    /** The quiz result dialog's views; null when the word list layout was bound. */
    public final ConstraintLayout resultMainLayout;

    /**
     * Same object as firstAnimation after bind.
     */
    public final LottieAnimationView laFireworks;

    /**
     * Same object as secondAnimation after bind.
     */
    public final LottieAnimationView laQuizCheck;

    /**
     * Reachable only through this field; null from the public constructor.
     */
    public final TextView txtQuizResult;

    /**
     * Same object as titleText after bind.
     */
    public final TextView txtMistakesTitle;

    /**
     * Same object as listView after bind.
     */
    public final RecyclerView rvWrongWords;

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
        this.resultMainLayout = null;
        this.laFireworks = null;
        this.laQuizCheck = null;
        this.txtQuizResult = null;
        this.txtMistakesTitle = null;
        this.rvWrongWords = null;
    }

    /**
     * Binds the quiz result dialog: the fireworks and check animations stand first and second, the
     * result layout holds the list of wrong words and the mistakes title heads it.
     */
    private AnimatedListBinding(@NonNull ConstraintLayout resultMainLayout, @NonNull LottieAnimationView laFireworks,
                                @NonNull LottieAnimationView laQuizCheck, @NonNull TextView txtQuizResult,
                                @NonNull TextView txtMistakesTitle, @NonNull RecyclerView rvWrongWords) {
        this.rootView = resultMainLayout;
        this.firstAnimation = laFireworks;
        this.secondAnimation = laQuizCheck;
        this.listLayout = resultMainLayout;
        this.listView = rvWrongWords;
        this.titleText = txtMistakesTitle;
        this.resultMainLayout = resultMainLayout;
        this.laFireworks = laFireworks;
        this.laQuizCheck = laQuizCheck;
        this.txtQuizResult = txtQuizResult;
        this.txtMistakesTitle = txtMistakesTitle;
        this.rvWrongWords = rvWrongWords;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimatedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and then added by hand when attachToParent is true,
     * so bind gets the inflated root itself in both cases. Passing attachToParent as true needs a
     * non-null parent.
     */
    @NonNull
    public static AnimatedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_quiz_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the quiz result dialog; a missing view names its id in the exception. */
    @NonNull
    public static AnimatedListBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so a break leaves it naming the missing view.
        // Lookups run in order and stop at the first failure; for example, with laFireworks
        // present and laQuizCheck absent, the message names laQuizCheck.
        int id;
        missingId: {
            id = R.id.laFireworks;
            LottieAnimationView laFireworks = ViewBindings.findChildViewById(rootView, id);
            if (laFireworks == null) {
                break missingId;
            }
            id = R.id.laQuizCheck;
            LottieAnimationView laQuizCheck = ViewBindings.findChildViewById(rootView, id);
            if (laQuizCheck == null) {
                break missingId;
            }
            id = R.id.txtQuizResult;
            TextView txtQuizResult = ViewBindings.findChildViewById(rootView, id);
            if (txtQuizResult == null) {
                break missingId;
            }
            id = R.id.txtMistakesTitle;
            TextView txtMistakesTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtMistakesTitle == null) {
                break missingId;
            }
            id = R.id.rvWrongWords;
            RecyclerView rvWrongWords = ViewBindings.findChildViewById(rootView, id);
            if (rvWrongWords == null) {
                break missingId;
            }
            // Reached only after all five lookups succeed; rootView must itself be a
            // ConstraintLayout for the cast.
            return new AnimatedListBinding((ConstraintLayout) rootView, laFireworks, laQuizCheck, txtQuizResult,
                    txtMistakesTitle, rvWrongWords);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
