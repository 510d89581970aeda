/*
 * Gathers final references to the views of the activity_multiple_choice layout so that callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each child by id in a fixed order and hands all of them to the private
 * constructor. bind can also be called on its own for a tree inflated elsewhere. The root is a
 * MotionLayout and fills two fields. Every field is set once and never changes, so one instance
 * stays tied to one view tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cydaria.cydariaVocab.R;
import com.google.android.gms.ads.AdView;
import com.ncorti.slidetoact.SlideToActView;

/**
 * Binding of the multiple choice quiz layout: the question, the countdown, the progress bar, four sliding choices and the banner.
 */
public final class MultipleChoiceBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same MotionLayout object as motionLayout, because bind passes
     * the cast root for both.
     */
    @NonNull
    public final MotionLayout rootView;

    /**
     * Not a separate child: bind casts the root itself and stores it here, so motionLayout ==
     * rootView always holds.
     */
    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final TextView txtMCQQuestionNumber;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final ImageView imgProgressBar;

    @NonNull
    public final TextView txtMCQuestion;

    @NonNull
    public final ImageView btnSpeakOut;

    @NonNull
    public final SlideToActView btnChoiceOne;

    @NonNull
    public final SlideToActView btnChoiceTwo;

    @NonNull
    public final SlideToActView btnChoiceThree;

    @NonNull
    public final SlideToActView btnChoiceFour;

    @NonNull
    public final AdView MCQuizBannerAdView;

    /**
     * Private, so instances come only from bind after every lookup has found its view. The
     * constructor stores the references without checking them.
     */
    private MultipleChoiceBinding(@NonNull MotionLayout rootView, @NonNull MotionLayout motionLayout, @NonNull TextView txtMCQQuestionNumber, @NonNull TextView timerText, @NonNull ImageView imgProgressBar, @NonNull TextView txtMCQuestion, @NonNull ImageView btnSpeakOut, @NonNull SlideToActView btnChoiceOne, @NonNull SlideToActView btnChoiceTwo, @NonNull SlideToActView btnChoiceThree, @NonNull SlideToActView btnChoiceFour, @NonNull AdView MCQuizBannerAdView) {
        this.rootView = rootView;
        this.motionLayout = motionLayout;
        this.txtMCQQuestionNumber = txtMCQQuestionNumber;
        this.timerText = timerText;
        this.imgProgressBar = imgProgressBar;
        this.txtMCQuestion = txtMCQuestion;
        this.btnSpeakOut = btnSpeakOut;
        this.btnChoiceOne = btnChoiceOne;
        this.btnChoiceTwo = btnChoiceTwo;
        this.btnChoiceThree = btnChoiceThree;
        this.btnChoiceFour = btnChoiceFour;
        this.MCQuizBannerAdView = MCQuizBannerAdView;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a parent and is not
        // attached anywhere until the caller places getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultipleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent only lets the inflater build layout params
        // that fit it. Attaching is done in the next step, which keeps the returned view the
        // inflated root instead of the parent.
        View root = inflater.inflate(R.layout.activity_multiple_choice, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching. If a view is missing, the exception is thrown while the
        // root may already sit inside the parent.
        return bind(root);
    }

    /** Looks up every bound view under the root; a missing one names its id in the exception. */
    @NonNull
    public static MultipleChoiceBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup now being tried, so that on a break it names exactly the
        // first view that was missing.
        int id;
        // The labeled block gives all lookups one shared exit: any failed lookup breaks to the
        // throw below instead of repeating it ten times.
        missingId: {
            // The root must itself be a MotionLayout. Any other type makes this cast throw
            // ClassCastException before any child is searched.
            MotionLayout motionLayout = (MotionLayout) rootView;

            id = R.id.txtMCQQuestionNumber;
            // findChildViewById searches the root's descendants and returns null when none has
            // this id. Its result is cast to the declared local type, so a view with this id but
            // of another class throws ClassCastException instead of taking the break.
            TextView txtMCQQuestionNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtMCQQuestionNumber == null) {
                break missingId;
            }

            id = R.id.timerText;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.imgProgressBar;
            ImageView imgProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (imgProgressBar == null) {
                break missingId;
            }

            id = R.id.txtMCQuestion;
            TextView txtMCQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtMCQuestion == null) {
                break missingId;
            }

            id = R.id.btnSpeakOut;
            ImageView btnSpeakOut = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeakOut == null) {
                break missingId;
            }

            id = R.id.btnChoiceOne;
            SlideToActView btnChoiceOne = ViewBindings.findChildViewById(rootView, id);
            if (btnChoiceOne == null) {
                break missingId;
            }

            id = R.id.btnChoiceTwo;
            SlideToActView btnChoiceTwo = ViewBindings.findChildViewById(rootView, id);
            if (btnChoiceTwo == null) {
                break missingId;
            }

            id = R.id.btnChoiceThree;
            SlideToActView btnChoiceThree = ViewBindings.findChildViewById(rootView, id);
            if (btnChoiceThree == null) {
                break missingId;
            }

            id = R.id.btnChoiceFour;
            SlideToActView btnChoiceFour = ViewBindings.findChildViewById(rootView, id);
            if (btnChoiceFour == null) {
                break missingId;
            }

            id = R.id.MCQuizBannerAdView;
            AdView MCQuizBannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (MCQuizBannerAdView == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view. The root is cast again for rootView,
            // so both root fields hold the same object.
            return new MultipleChoiceBinding((MotionLayout) rootView, motionLayout, txtMCQQuestionNumber, timerText, imgProgressBar, txtMCQuestion, btnSpeakOut, btnChoiceOne, btnChoiceTwo, btnChoiceThree, btnChoiceFour, MCQuizBannerAdView);
        }
        // id still holds the value set just before the failed lookup. For example, if timerText is
        // absent but txtMCQQuestionNumber exists, id is R.id.timerText and the resource name ends
        // in id/timerText.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException whose message carries the full resource
        // name, so the log shows which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
