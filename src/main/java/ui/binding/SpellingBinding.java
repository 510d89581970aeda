/*
 * Gathers final references to the views of the activity_spelling layout. These are four texts for
 * the counter, question, hint and answer, twenty numbered letter tiles, and two buttons. Both
 * inflate overloads create the tree and pass its root to bind. bind searches for twenty-six
 * children by id in one fixed order and either builds the binding or throws naming the first
 * missing id. The root is a ConstraintLayout stored twice. All references are final, so one
 * instance always refers to the same tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cydaria.cydariaVocab.R;

/**
 * Binding of the spelling quiz layout: the question, the answer field, twenty letter tiles and the reset and check buttons.
 */
public final class SpellingBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as layout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not a child view: bind stores the cast root here too, so layout == rootView always holds.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView txtSpellingQuestionCounter;

    @NonNull
    public final TextView txtSpellingQuestion;

    @NonNull
    public final TextView txtSpellingHint;

    /**
     * Typed as TextView. If the layout uses a subclass, callers must cast to reach its extra
     * methods.
     */
    @NonNull
    public final TextView txtSpellingAnswer;

    /**
     * First of twenty tiles kept in separate numbered fields with no array. Code that walks the
     * tiles has to name each field or collect them itself.
     */
    @NonNull
    public final TextView txtLetter1;

    @NonNull
    public final TextView txtLetter2;

    @NonNull
    public final TextView txtLetter3;

    @NonNull
    public final TextView txtLetter4;

    @NonNull
    public final TextView txtLetter5;

    @NonNull
    public final TextView txtLetter6;

    @NonNull
    public final TextView txtLetter7;

    @NonNull
    public final TextView txtLetter8;

    @NonNull
    public final TextView txtLetter9;

    @NonNull
    public final TextView txtLetter10;

    @NonNull
    public final TextView txtLetter11;

    @NonNull
    public final TextView txtLetter12;

    @NonNull
    public final TextView txtLetter13;

    @NonNull
    public final TextView txtLetter14;

    @NonNull
    public final TextView txtLetter15;

    @NonNull
    public final TextView txtLetter16;

    @NonNull
    public final TextView txtLetter17;

    @NonNull
    public final TextView txtLetter18;

    @NonNull
    public final TextView txtLetter19;

    /**
     * Last tile. Adding a twenty-first needs a field, a constructor parameter, a lookup in bind
     * and an argument in the constructor call, all in matching positions.
     */
    @NonNull
    public final TextView txtLetter20;

    @NonNull
    public final Button btnSpellingResetAnswer;

    @NonNull
    public final Button btnSpellingCheckAnswer;

    /**
     * Twenty-eight positional parameters, twenty-four of them TextView. Swapping two letter
     * arguments still compiles and would store tiles under the wrong numbers, so the order must
     * match the field order exactly.
     */
    private SpellingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull TextView txtSpellingQuestionCounter, @NonNull TextView txtSpellingQuestion, @NonNull TextView txtSpellingHint, @NonNull TextView txtSpellingAnswer, @NonNull TextView txtLetter1, @NonNull TextView txtLetter2, @NonNull TextView txtLetter3, @NonNull TextView txtLetter4, @NonNull TextView txtLetter5, @NonNull TextView txtLetter6, @NonNull TextView txtLetter7, @NonNull TextView txtLetter8, @NonNull TextView txtLetter9, @NonNull TextView txtLetter10, @NonNull TextView txtLetter11, @NonNull TextView txtLetter12, @NonNull TextView txtLetter13, @NonNull TextView txtLetter14, @NonNull TextView txtLetter15, @NonNull TextView txtLetter16, @NonNull TextView txtLetter17, @NonNull TextView txtLetter18, @NonNull TextView txtLetter19, @NonNull TextView txtLetter20, @NonNull Button btnSpellingResetAnswer, @NonNull Button btnSpellingCheckAnswer) {
        this.rootView = rootView;
        this.layout = layout;
        this.txtSpellingQuestionCounter = txtSpellingQuestionCounter;
        this.txtSpellingQuestion = txtSpellingQuestion;
        this.txtSpellingHint = txtSpellingHint;
        this.txtSpellingAnswer = txtSpellingAnswer;
        this.txtLetter1 = txtLetter1;
        this.txtLetter2 = txtLetter2;
        this.txtLetter3 = txtLetter3;
        this.txtLetter4 = txtLetter4;
        this.txtLetter5 = txtLetter5;
        this.txtLetter6 = txtLetter6;
        this.txtLetter7 = txtLetter7;
        this.txtLetter8 = txtLetter8;
        this.txtLetter9 = txtLetter9;
        this.txtLetter10 = txtLetter10;
        this.txtLetter11 = txtLetter11;
        this.txtLetter12 = txtLetter12;
        this.txtLetter13 = txtLetter13;
        this.txtLetter14 = txtLetter14;
        this.txtLetter15 = txtLetter15;
        this.txtLetter16 = txtLetter16;
        this.txtLetter17 = txtLetter17;
        this.txtLetter18 = txtLetter18;
        this.txtLetter19 = txtLetter19;
        this.txtLetter20 = txtLetter20;
        this.btnSpellingResetAnswer = btnSpellingResetAnswer;
        this.btnSpellingCheckAnswer = btnSpellingCheckAnswer;
    }

    /**
     * The return type is narrowed to ConstraintLayout, so callers get ConstraintLayout methods on
     * getRoot() without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpellingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places getRoot() wherever it
        // belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root, not the parent. The
        // parent, when given, only shapes the layout params.
        View root = inflater.inflate(R.layout.activity_spelling, parent, false);
        // A true attachToParent with a null parent fails at addView, so attachment needs a real
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. A missing view therefore throws with the root possibly already
        // added to the parent.
        return bind(root);
    }

    /** Looks up every bound view under the root; a missing one names its id in the exception. */
    @NonNull
    public static SpellingBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id that was not found.
        int id;
        // One exit for all twenty-six lookups: any null breaks here to the single throw after the
        // block.
        missingId: {
            // Fails with ClassCastException first if the root is not a ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.txtSpellingQuestionCounter;
            // findChildViewById searches only the root's descendants; a null result means the id
            // is absent from them. A view of another class under this id throws ClassCastException
            // at this assignment.
            TextView txtSpellingQuestionCounter = ViewBindings.findChildViewById(rootView, id);
            if (txtSpellingQuestionCounter == null) {
                break missingId;
            }

            id = R.id.txtSpellingQuestion;
            TextView txtSpellingQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtSpellingQuestion == null) {
                break missingId;
            }

            id = R.id.txtSpellingHint;
            TextView txtSpellingHint = ViewBindings.findChildViewById(rootView, id);
            if (txtSpellingHint == null) {
                break missingId;
            }

            id = R.id.txtSpellingAnswer;
            TextView txtSpellingAnswer = ViewBindings.findChildViewById(rootView, id);
            if (txtSpellingAnswer == null) {
                break missingId;
            }

            id = R.id.txtLetter1;
            // Tiles are checked in ascending order. If tiles 7 and 12 are both missing, the loop
            // breaks at 7, so the message names txtLetter7 and says nothing of 12.
            TextView txtLetter1 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter1 == null) {
                break missingId;
            }

            id = R.id.txtLetter2;
            TextView txtLetter2 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter2 == null) {
                break missingId;
            }

            id = R.id.txtLetter3;
            TextView txtLetter3 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter3 == null) {
                break missingId;
            }

            id = R.id.txtLetter4;
            TextView txtLetter4 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter4 == null) {
                break missingId;
            }

            id = R.id.txtLetter5;
            TextView txtLetter5 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter5 == null) {
                break missingId;
            }

            id = R.id.txtLetter6;
            TextView txtLetter6 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter6 == null) {
                break missingId;
            }

            id = R.id.txtLetter7;
            TextView txtLetter7 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter7 == null) {
                break missingId;
            }

            id = R.id.txtLetter8;
            TextView txtLetter8 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter8 == null) {
                break missingId;
            }

            id = R.id.txtLetter9;
            TextView txtLetter9 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter9 == null) {
                break missingId;
            }

            id = R.id.txtLetter10;
            TextView txtLetter10 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter10 == null) {
                break missingId;
            }

            id = R.id.txtLetter11;
            TextView txtLetter11 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter11 == null) {
                break missingId;
            }

            id = R.id.txtLetter12;
            TextView txtLetter12 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter12 == null) {
                break missingId;
            }

            id = R.id.txtLetter13;
            TextView txtLetter13 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter13 == null) {
                break missingId;
            }

            id = R.id.txtLetter14;
            TextView txtLetter14 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter14 == null) {
                break missingId;
            }

            id = R.id.txtLetter15;
            TextView txtLetter15 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter15 == null) {
                break missingId;
            }

            id = R.id.txtLetter16;
            TextView txtLetter16 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter16 == null) {
                break missingId;
            }

            id = R.id.txtLetter17;
            TextView txtLetter17 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter17 == null) {
                break missingId;
            }

            id = R.id.txtLetter18;
            TextView txtLetter18 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter18 == null) {
                break missingId;
            }

            id = R.id.txtLetter19;
            TextView txtLetter19 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter19 == null) {
                break missingId;
            }

            id = R.id.txtLetter20;
            // Reaching this lookup means tiles 1 to 19 were all found.
            TextView txtLetter20 = ViewBindings.findChildViewById(rootView, id);
            if (txtLetter20 == null) {
                break missingId;
            }

            id = R.id.btnSpellingResetAnswer;
            // Both buttons are checked only after all twenty tiles. A layout missing a tile and a
            // button reports the tile.
            Button btnSpellingResetAnswer = ViewBindings.findChildViewById(rootView, id);
            if (btnSpellingResetAnswer == null) {
                break missingId;
            }

            id = R.id.btnSpellingCheckAnswer;
            Button btnSpellingCheckAnswer = ViewBindings.findChildViewById(rootView, id);
            if (btnSpellingCheckAnswer == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded. The root is cast again for rootView, giving
            // it the same object as layout. The arguments follow the constructor order exactly.
            return new SpellingBinding((ConstraintLayout) rootView, layout, txtSpellingQuestionCounter, txtSpellingQuestion, txtSpellingHint, txtSpellingAnswer, txtLetter1, txtLetter2, txtLetter3, txtLetter4, txtLetter5, txtLetter6, txtLetter7, txtLetter8, txtLetter9, txtLetter10, txtLetter11, txtLetter12, txtLetter13, txtLetter14, txtLetter15, txtLetter16, txtLetter17, txtLetter18, txtLetter19, txtLetter20, btnSpellingResetAnswer, btnSpellingCheckAnswer);
        }
        // Turns the remembered id into its full resource name. For example, a missing check button
        // gives a name ending in id/btnSpellingCheckAnswer.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is signalled as NullPointerException, with the resource name appended
        // to a fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
