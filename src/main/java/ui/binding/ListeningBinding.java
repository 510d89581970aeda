/*
 * Holds direct references to the views of activity_listening so screen code can reach the speaker
 * image, the speed seek bar, the answer label, the twenty numbered letter tiles and the two
 * buttons without calling findViewById itself. inflate builds the tree and passes the root to
 * bind, which first casts the root, then resolves twenty-eight child views one by one in a fixed
 * order, and calls the private constructor only when every lookup succeeded. Because the
 * constructor is private, bind is the only way to get an instance, so no instance exists with a
 * missing field. The single-argument inflate covers the case with no parent at all.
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
import com.cydaria.cydariaVocab.R;

/**
 * Binding of the listening quiz layout: the speaker, the speed bar, the answer field, twenty letter tiles and the reset and check buttons.
 */
public final class ListeningBinding implements ViewBinding {
    /**
     * The root returned by getRoot; bind fills it and rootLayout from the same cast of the view it
     * received.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself into this field instead of looking up a
     * child with a rootLayout id, so code may use either reference interchangeably.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The first child bind resolves; its absence is reported before any other view is checked.
     */
    @NonNull
    public final TextView txtListeningQuestionCounter;

    @NonNull
    public final ImageView btnListeningDECOY;

    @NonNull
    public final ImageView btnSpeakOut;

    /**
     * Typed SeekBar, so a view with this id of any other type would fail bind with
     * ClassCastException rather than the missing-view NullPointerException.
     */
    @NonNull
    public final SeekBar sbListeningSpeed;

    @NonNull
    public final TextView txtListeningSpeed;

    @NonNull
    public final TextView txtListeningAnswer;

    /**
     * The twenty tiles are separate fields, not an array; code that walks them in order must name
     * each from txtListeningLetter1 to txtListeningLetter20, and bind requires all twenty to
     * exist.
     */
    @NonNull
    public final TextView txtListeningLetter1;

    @NonNull
    public final TextView txtListeningLetter2;

    @NonNull
    public final TextView txtListeningLetter3;

    @NonNull
    public final TextView txtListeningLetter4;

    @NonNull
    public final TextView txtListeningLetter5;

    @NonNull
    public final TextView txtListeningLetter6;

    @NonNull
    public final TextView txtListeningLetter7;

    @NonNull
    public final TextView txtListeningLetter8;

    @NonNull
    public final TextView txtListeningLetter9;

    @NonNull
    public final TextView txtListeningLetter10;

    @NonNull
    public final TextView txtListeningLetter11;

    @NonNull
    public final TextView txtListeningLetter12;

    @NonNull
    public final TextView txtListeningLetter13;

    @NonNull
    public final TextView txtListeningLetter14;

    @NonNull
    public final TextView txtListeningLetter15;

    @NonNull
    public final TextView txtListeningLetter16;

    @NonNull
    public final TextView txtListeningLetter17;

    @NonNull
    public final TextView txtListeningLetter18;

    @NonNull
    public final TextView txtListeningLetter19;

    @NonNull
    public final TextView txtListeningLetter20;

    /**
     * The two Buttons are the last views bind checks, so a layout missing only one of them runs
     * all earlier lookups before failing.
     */
    @NonNull
    public final Button btnListeningResetAnswer;

    @NonNull
    public final Button btnListeningCheckAnswer;

    /**
     * Private and free of checks: it stores thirty references as handed to it, which bind
     * guarantees are all non-null and come from one tree.
     */
    private ListeningBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull TextView txtListeningQuestionCounter, @NonNull ImageView btnListeningDECOY, @NonNull ImageView btnSpeakOut, @NonNull SeekBar sbListeningSpeed, @NonNull TextView txtListeningSpeed, @NonNull TextView txtListeningAnswer, @NonNull TextView txtListeningLetter1, @NonNull TextView txtListeningLetter2, @NonNull TextView txtListeningLetter3, @NonNull TextView txtListeningLetter4, @NonNull TextView txtListeningLetter5, @NonNull TextView txtListeningLetter6, @NonNull TextView txtListeningLetter7, @NonNull TextView txtListeningLetter8, @NonNull TextView txtListeningLetter9, @NonNull TextView txtListeningLetter10, @NonNull TextView txtListeningLetter11, @NonNull TextView txtListeningLetter12, @NonNull TextView txtListeningLetter13, @NonNull TextView txtListeningLetter14, @NonNull TextView txtListeningLetter15, @NonNull TextView txtListeningLetter16, @NonNull TextView txtListeningLetter17, @NonNull TextView txtListeningLetter18, @NonNull TextView txtListeningLetter19, @NonNull TextView txtListeningLetter20, @NonNull Button btnListeningResetAnswer, @NonNull Button btnListeningCheckAnswer) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.txtListeningQuestionCounter = txtListeningQuestionCounter;
        this.btnListeningDECOY = btnListeningDECOY;
        this.btnSpeakOut = btnSpeakOut;
        this.sbListeningSpeed = sbListeningSpeed;
        this.txtListeningSpeed = txtListeningSpeed;
        this.txtListeningAnswer = txtListeningAnswer;
        this.txtListeningLetter1 = txtListeningLetter1;
        this.txtListeningLetter2 = txtListeningLetter2;
        this.txtListeningLetter3 = txtListeningLetter3;
        this.txtListeningLetter4 = txtListeningLetter4;
        this.txtListeningLetter5 = txtListeningLetter5;
        this.txtListeningLetter6 = txtListeningLetter6;
        this.txtListeningLetter7 = txtListeningLetter7;
        this.txtListeningLetter8 = txtListeningLetter8;
        this.txtListeningLetter9 = txtListeningLetter9;
        this.txtListeningLetter10 = txtListeningLetter10;
        this.txtListeningLetter11 = txtListeningLetter11;
        this.txtListeningLetter12 = txtListeningLetter12;
        this.txtListeningLetter13 = txtListeningLetter13;
        this.txtListeningLetter14 = txtListeningLetter14;
        this.txtListeningLetter15 = txtListeningLetter15;
        this.txtListeningLetter16 = txtListeningLetter16;
        this.txtListeningLetter17 = txtListeningLetter17;
        this.txtListeningLetter18 = txtListeningLetter18;
        this.txtListeningLetter19 = txtListeningLetter19;
        this.txtListeningLetter20 = txtListeningLetter20;
        this.btnListeningResetAnswer = btnListeningResetAnswer;
        this.btnListeningCheckAnswer = btnListeningCheckAnswer;
    }

    /**
     * Narrows the return type to ConstraintLayout so callers can pass it to setContentView or use
     * layout methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root gets no layout parameters
     * from a parent and is never added anywhere; the caller decides where it goes.
     */
    @NonNull
    public static ListeningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; with attachToParent true the root is added by hand afterwards,
     * which requires parent to be non-null, and bind runs on the root in both cases.
     */
    @NonNull
    public static ListeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_listening, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every bound view under the root; a missing one names its id in the exception. */
    @NonNull
    public static ListeningBinding bind(@NonNull View rootView) {
        // Holds the id tried last, so after a break it is exactly the missing view's id; each
        // lookup reassigns it before searching.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException at once, while a missing child yields the NullPointerException
            // below.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // Lookups follow field order and stop at the first miss: if both this counter and
            // txtListeningLetter20 were absent, only the counter would appear in the message.
            id = R.id.txtListeningQuestionCounter;
            TextView txtListeningQuestionCounter = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningQuestionCounter == null) {
                break missingId;
            }

            id = R.id.btnListeningDECOY;
            // The found view is assigned to an ImageView variable, so a view of another type with
            // this id would throw ClassCastException here instead of breaking out of the block.
            ImageView btnListeningDECOY = ViewBindings.findChildViewById(rootView, id);
            if (btnListeningDECOY == null) {
                break missingId;
            }

            id = R.id.btnSpeakOut;
            ImageView btnSpeakOut = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeakOut == null) {
                break missingId;
            }

            id = R.id.sbListeningSpeed;
            SeekBar sbListeningSpeed = ViewBindings.findChildViewById(rootView, id);
            if (sbListeningSpeed == null) {
                break missingId;
            }

            id = R.id.txtListeningSpeed;
            TextView txtListeningSpeed = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningSpeed == null) {
                break missingId;
            }

            id = R.id.txtListeningAnswer;
            TextView txtListeningAnswer = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningAnswer == null) {
                break missingId;
            }

            // Tiles are checked from 1 upward, so if tiles 15 through 20 were all removed from the
            // layout, the message would name txtListeningLetter15 alone.
            id = R.id.txtListeningLetter1;
            TextView txtListeningLetter1 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter1 == null) {
                break missingId;
            }

            id = R.id.txtListeningLetter2;
            TextView txtListeningLetter2 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter2 == null) {
                break missingId;
            }

            id = R.id.txtListeningLetter3;
            TextView txtListeningLetter3 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter3 == null) {
                break missingId;
            }

            id = R.id.txtListeningLetter4;
            TextView txtListeningLetter4 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter4 == null) {
                break missingId;
            }

            id = R.id.txtListeningLetter5;
            TextView txtListeningLetter5 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter5 == null) {
                break missingId;
            }

            id = R.id.txtListeningLetter6;
            TextView txtListeningLetter6 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter6 == null) {
                break missingId;
            }

            id = R.id.txtListeningLetter7;
            TextView txtListeningLetter7 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter7 == null) {
                break missingId;
            }

            id = R.id.txtListeningLetter8;
            TextView txtListeningLetter8 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter8 == null) {
                break missingId;
            }

            id = R.id.txtListeningLetter9;
            TextView txtListeningLetter9 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter9 == null) {
                break missingId;
            }

            id = R.id.txtListeningLetter10;
            TextView txtListeningLetter10 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter10 == null) {
                break missingId;
            }

            id = R.id.txtListeningLetter11;
            TextView txtListeningLetter11 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter11 == null) {
                break missingId;
            }

            id = R.id.txtListeningLetter12;
            TextView txtListeningLetter12 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter12 == null) {
                break missingId;
            }

            id = R.id.txtListeningLetter13;
            TextView txtListeningLetter13 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter13 == null) {
                break missingId;
            }

            id = R.id.txtListeningLetter14;
            TextView txtListeningLetter14 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter14 == null) {
                break missingId;
            }

            id = R.id.txtListeningLetter15;
            TextView txtListeningLetter15 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter15 == null) {
                break missingId;
            }

            id = R.id.txtListeningLetter16;
            TextView txtListeningLetter16 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter16 == null) {
                break missingId;
            }

            id = R.id.txtListeningLetter17;
            TextView txtListeningLetter17 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter17 == null) {
                break missingId;
            }

            id = R.id.txtListeningLetter18;
            TextView txtListeningLetter18 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter18 == null) {
                break missingId;
            }

            id = R.id.txtListeningLetter19;
            TextView txtListeningLetter19 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter19 == null) {
                break missingId;
            }

            id = R.id.txtListeningLetter20;
            TextView txtListeningLetter20 = ViewBindings.findChildViewById(rootView, id);
            if (txtListeningLetter20 == null) {
                break missingId;
            }

            // Reached only after the counter, speaker, speed views, answer label and all twenty
            // tiles were found.
            id = R.id.btnListeningResetAnswer;
            Button btnListeningResetAnswer = ViewBindings.findChildViewById(rootView, id);
            if (btnListeningResetAnswer == null) {
                break missingId;
            }

            id = R.id.btnListeningCheckAnswer;
            Button btnListeningCheckAnswer = ViewBindings.findChildViewById(rootView, id);
            if (btnListeningCheckAnswer == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, yielding the same object already held
            // in rootLayout, so the binding's two root fields always refer to one view.
            return new ListeningBinding((ConstraintLayout) rootView, rootLayout, txtListeningQuestionCounter, btnListeningDECOY, btnSpeakOut, sbListeningSpeed, txtListeningSpeed, txtListeningAnswer, txtListeningLetter1, txtListeningLetter2, txtListeningLetter3, txtListeningLetter4, txtListeningLetter5, txtListeningLetter6, txtListeningLetter7, txtListeningLetter8, txtListeningLetter9, txtListeningLetter10, txtListeningLetter11, txtListeningLetter12, txtListeningLetter13, txtListeningLetter14, txtListeningLetter15, txtListeningLetter16, txtListeningLetter17, txtListeningLetter18, txtListeningLetter19, txtListeningLetter20, btnListeningResetAnswer, btnListeningCheckAnswer);
        }
        // getResourceName maps the int id to its full name, in the package:id/txtListeningLetter7
        // form if that tile were the one missing, and the text is appended to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
