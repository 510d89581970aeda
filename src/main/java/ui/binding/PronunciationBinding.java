/*
 * Gathers final references to the views of the activity_pronunciation layout so that callers can
 * use them directly. Both inflate overloads create the tree and delegate to bind. bind looks up
 * nine children by id in a fixed order and passes them to the private constructor, or throws on
 * the first one missing. The root is a ConstraintLayout stored in two fields. The references never
 * change after construction, so an instance belongs to exactly one inflated tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.cydaria.cydariaVocab.R;
import com.smb.accuracymeter.AccuracyMeter;

/**
 * Binding of the pronunciation quiz layout: the word, the speaker, the accuracy gauge, the sensitivity bar, the microphone and the skip button.
 */
public final class PronunciationBinding implements ViewBinding {
    /**
     * What getRoot returns; the same object as layout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not a child: bind casts the root and stores it here as well, so layout == rootView always
     * holds.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView txtPronunCounter;

    @NonNull
    public final TextView txtPronunciationQuestion;

    @NonNull
    public final ImageView btnSpeakOut;

    @NonNull
    public final AccuracyMeter amPronunciationGauge;

    @NonNull
    public final SeekBar sbPronunciationSensitivity;

    @NonNull
    public final TextView txtSensitivity;

    @NonNull
    public final LottieAnimationView laMicrophone;

    @NonNull
    public final Button btnSpeechToText;

    @NonNull
    public final Button btnSkip;

    /**
     * Reached only from bind, once every view has been found. The values are stored as given, with
     * no further checks.
     */
    private PronunciationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull TextView txtPronunCounter, @NonNull TextView txtPronunciationQuestion, @NonNull ImageView btnSpeakOut, @NonNull AccuracyMeter amPronunciationGauge, @NonNull SeekBar sbPronunciationSensitivity, @NonNull TextView txtSensitivity, @NonNull LottieAnimationView laMicrophone, @NonNull Button btnSpeechToText, @NonNull Button btnSkip) {
        this.rootView = rootView;
        this.layout = layout;
        this.txtPronunCounter = txtPronunCounter;
        this.txtPronunciationQuestion = txtPronunciationQuestion;
        this.btnSpeakOut = btnSpeakOut;
        this.amPronunciationGauge = amPronunciationGauge;
        this.sbPronunciationSensitivity = sbPronunciationSensitivity;
        this.txtSensitivity = txtSensitivity;
        this.laMicrophone = laMicrophone;
        this.btnSpeechToText = btnSpeechToText;
        this.btnSkip = btnSkip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PronunciationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params; the caller is responsible for
        // placing the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PronunciationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params.
        // attachToRoot stays false so that inflate returns the layout's own root and not the
        // parent.
        View root = inflater.inflate(R.layout.activity_pronunciation, parent, false);
        // With attachToParent true, a null parent fails at addView, so callers asking for
        // attachment must supply one.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing view throws while the root may already
        // have been added to the parent.
        return bind(root);
    }

    /** Looks up every bound view under the root; a missing one names its id in the exception. */
    @NonNull
    public static PronunciationBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the exception after the block can name the first
        // missing view.
        int id;
        // Each failed lookup breaks out of this block to one shared throw. Falling off its end is
        // impossible, because the block ends in a return.
        missingId: {
            // A root that is not a ConstraintLayout throws ClassCastException here, before any
            // child lookup.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.txtPronunCounter;
            // Searches only below the root; null means no descendant has this id.
            TextView txtPronunCounter = ViewBindings.findChildViewById(rootView, id);
            if (txtPronunCounter == null) {
                break missingId;
            }

            id = R.id.txtPronunciationQuestion;
            TextView txtPronunciationQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtPronunciationQuestion == null) {
                break missingId;
            }

            id = R.id.btnSpeakOut;
            ImageView btnSpeakOut = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeakOut == null) {
                break missingId;
            }

            id = R.id.amPronunciationGauge;
            // The found view is cast to AccuracyMeter on assignment. A view with this id of
            // another class throws ClassCastException here rather than breaking to the
            // missing-view error.
            AccuracyMeter amPronunciationGauge = ViewBindings.findChildViewById(rootView, id);
            if (amPronunciationGauge == null) {
                break missingId;
            }

            id = R.id.sbPronunciationSensitivity;
            SeekBar sbPronunciationSensitivity = ViewBindings.findChildViewById(rootView, id);
            if (sbPronunciationSensitivity == null) {
                break missingId;
            }

            id = R.id.txtSensitivity;
            TextView txtSensitivity = ViewBindings.findChildViewById(rootView, id);
            if (txtSensitivity == null) {
                break missingId;
            }

            id = R.id.laMicrophone;
            LottieAnimationView laMicrophone = ViewBindings.findChildViewById(rootView, id);
            if (laMicrophone == null) {
                break missingId;
            }

            id = R.id.btnSpeechToText;
            Button btnSpeechToText = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeechToText == null) {
                break missingId;
            }

            id = R.id.btnSkip;
            Button btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            // All nine lookups succeeded. The root is cast a second time for rootView, so it and
            // layout are one object.
            return new PronunciationBinding((ConstraintLayout) rootView, layout, txtPronunCounter, txtPronunciationQuestion, btnSpeakOut, amPronunciationGauge, sbPronunciationSensitivity, txtSensitivity, laMicrophone, btnSpeechToText, btnSkip);
        }
        // id holds the last value assigned before the break. For instance, if btnSkip alone is
        // absent, every earlier lookup passed, id is R.id.btnSkip, and the name ends in
        // id/btnSkip.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException with the resource name appended to the fixed message
        // text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
