/*
 * Binds the flash card screen's layout to typed fields for its sixteen required child views.
 * inflate builds the tree from activity_flash_cards and hands it to bind, which checks the views
 * one id at a time in a fixed order and only then calls the private constructor, so a returned
 * binding has no null fields. The first id that cannot be found stops binding with a
 * NullPointerException carrying that id's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.cydaria.cydariaVocab.R;

/**
 * Binding of the flash card layout: the card with its front (word, part of speech, speaker) and back (definition, translation, example), and the check, cross and swipe animations.
 */
public final class FlashCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView txtFlashCardCounter;

    @NonNull
    public final FrameLayout flashCard;

    @NonNull
    public final TextView txtFlashWord;

    @NonNull
    public final TextView txtFlashPofS;

    @NonNull
    public final ImageView btnFlashSpeak;

    @NonNull
    public final FrameLayout frameFlashCardBack;

    @NonNull
    public final TextView txtFlashWordSecondary;

    @NonNull
    public final ImageView btnFlashSpeakSecondary;

    @NonNull
    public final TextView txtFlashPofSSecondary;

    @NonNull
    public final TextView txtFlashDefinition;

    @NonNull
    public final TextView txtFlashTranslation;

    @NonNull
    public final TextView txtExample;

    @NonNull
    public final ImageView btnFlashSpeakExample;

    @NonNull
    public final LottieAnimationView laCheck;

    @NonNull
    public final LottieAnimationView laCross;

    @NonNull
    public final LottieAnimationView laSwipe;

    /**
     * Private and unchecked: arguments arrive in lookup order, and bind must already have found
     * every view.
     */
    private FlashCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtFlashCardCounter, @NonNull FrameLayout flashCard, @NonNull TextView txtFlashWord, @NonNull TextView txtFlashPofS, @NonNull ImageView btnFlashSpeak, @NonNull FrameLayout frameFlashCardBack, @NonNull TextView txtFlashWordSecondary, @NonNull ImageView btnFlashSpeakSecondary, @NonNull TextView txtFlashPofSSecondary, @NonNull TextView txtFlashDefinition, @NonNull TextView txtFlashTranslation, @NonNull TextView txtExample, @NonNull ImageView btnFlashSpeakExample, @NonNull LottieAnimationView laCheck, @NonNull LottieAnimationView laCross, @NonNull LottieAnimationView laSwipe) {
        this.rootView = rootView;
        this.txtFlashCardCounter = txtFlashCardCounter;
        this.flashCard = flashCard;
        this.txtFlashWord = txtFlashWord;
        this.txtFlashPofS = txtFlashPofS;
        this.btnFlashSpeak = btnFlashSpeak;
        this.frameFlashCardBack = frameFlashCardBack;
        this.txtFlashWordSecondary = txtFlashWordSecondary;
        this.btnFlashSpeakSecondary = btnFlashSpeakSecondary;
        this.txtFlashPofSSecondary = txtFlashPofSSecondary;
        this.txtFlashDefinition = txtFlashDefinition;
        this.txtFlashTranslation = txtFlashTranslation;
        this.txtExample = txtExample;
        this.btnFlashSpeakExample = btnFlashSpeakExample;
        this.laCheck = laCheck;
        this.laCross = laCross;
        this.laSwipe = laSwipe;
    }

    /**
     * Returns the same ConstraintLayout that bind received, typed more narrowly than View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlashCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller places the root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached lets parent only provide layout params while the tree is built.
        View root = inflater.inflate(R.layout.activity_flash_cards, parent, false);
        // The view is added to parent by hand here, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so when a view is missing the exception is thrown with the
        // root already inside parent.
        return bind(root);
    }

    /** Looks up every bound view under the root; a missing one names its id in the exception. */
    @NonNull
    public static FlashCardBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; after a break it is the id that failed.
        int id;
        // Each lookup breaks out of this labelled block on null, and the block returns only when
        // all sixteen succeed, so the lines after it are reached only for a missing view.
        missingId: {
            // Lookups follow a fixed order and the first missing view is reported: if both
            // flashCard and laSwipe are absent, the error names flashCard and laSwipe is never
            // searched.
            id = R.id.txtFlashCardCounter;
            TextView txtFlashCardCounter = ViewBindings.findChildViewById(rootView, id);
            if (txtFlashCardCounter == null) {
                break missingId;
            }

            id = R.id.flashCard;
            FrameLayout flashCard = ViewBindings.findChildViewById(rootView, id);
            if (flashCard == null) {
                break missingId;
            }

            id = R.id.txtFlashWord;
            TextView txtFlashWord = ViewBindings.findChildViewById(rootView, id);
            if (txtFlashWord == null) {
                break missingId;
            }

            id = R.id.txtFlashPofS;
            TextView txtFlashPofS = ViewBindings.findChildViewById(rootView, id);
            if (txtFlashPofS == null) {
                break missingId;
            }

            // The result is assigned to an ImageView, so the view with this id must be an
            // ImageView or a subclass, or the implied cast throws ClassCastException.
            id = R.id.btnFlashSpeak;
            ImageView btnFlashSpeak = ViewBindings.findChildViewById(rootView, id);
            if (btnFlashSpeak == null) {
                break missingId;
            }

            // The back frame and its views are checked in the same pass as the front, so both must
            // be in the one layout.
            id = R.id.frameFlashCardBack;
            FrameLayout frameFlashCardBack = ViewBindings.findChildViewById(rootView, id);
            if (frameFlashCardBack == null) {
                break missingId;
            }

            id = R.id.txtFlashWordSecondary;
            TextView txtFlashWordSecondary = ViewBindings.findChildViewById(rootView, id);
            if (txtFlashWordSecondary == null) {
                break missingId;
            }

            id = R.id.btnFlashSpeakSecondary;
            ImageView btnFlashSpeakSecondary = ViewBindings.findChildViewById(rootView, id);
            if (btnFlashSpeakSecondary == null) {
                break missingId;
            }

            id = R.id.txtFlashPofSSecondary;
            TextView txtFlashPofSSecondary = ViewBindings.findChildViewById(rootView, id);
            if (txtFlashPofSSecondary == null) {
                break missingId;
            }

            id = R.id.txtFlashDefinition;
            TextView txtFlashDefinition = ViewBindings.findChildViewById(rootView, id);
            if (txtFlashDefinition == null) {
                break missingId;
            }

            id = R.id.txtFlashTranslation;
            TextView txtFlashTranslation = ViewBindings.findChildViewById(rootView, id);
            if (txtFlashTranslation == null) {
                break missingId;
            }

            id = R.id.txtExample;
            TextView txtExample = ViewBindings.findChildViewById(rootView, id);
            if (txtExample == null) {
                break missingId;
            }

            id = R.id.btnFlashSpeakExample;
            ImageView btnFlashSpeakExample = ViewBindings.findChildViewById(rootView, id);
            if (btnFlashSpeakExample == null) {
                break missingId;
            }

            // The three Lottie views are required like the rest; a layout without any one of them
            // fails to bind.
            id = R.id.laCheck;
            LottieAnimationView laCheck = ViewBindings.findChildViewById(rootView, id);
            if (laCheck == null) {
                break missingId;
            }

            id = R.id.laCross;
            LottieAnimationView laCross = ViewBindings.findChildViewById(rootView, id);
            if (laCross == null) {
                break missingId;
            }

            id = R.id.laSwipe;
            LottieAnimationView laSwipe = ViewBindings.findChildViewById(rootView, id);
            if (laSwipe == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException; the
            // arguments follow the lookup order, which also matches the field order.
            return new FlashCardBinding((ConstraintLayout) rootView, txtFlashCardCounter, flashCard, txtFlashWord, txtFlashPofS, btnFlashSpeak, frameFlashCardBack, txtFlashWordSecondary, btnFlashSpeakSecondary, txtFlashPofSSecondary, txtFlashDefinition, txtFlashTranslation, txtExample, btnFlashSpeakExample, laCheck, laCross, laSwipe);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
