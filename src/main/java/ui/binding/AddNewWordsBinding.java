/*
 * Connects the add/edit word form's layout to typed fields: inflate builds the view tree, bind
 * looks up each required child by id and casts it, and the constructor stores the results. bind
 * walks a single array of ids, so a view's position in that array must match the cast used for it
 * in the constructor call. A layout missing any listed id fails with a NullPointerException naming
 * that id, so a binding that is returned never has a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydaria.cydariaVocab.R;
import com.google.android.material.textfield.TextInputLayout;
import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * Binding of activity_add_new_words: the add/edit word form.
 */
public final class AddNewWordsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnCancelEditing;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CheckBox cbAdjective;
    @NonNull
    public final CheckBox cbAdverb;
    @NonNull
    public final CheckBox cbNoun;
    @NonNull
    public final CheckBox cbVerb;
    @NonNull
    public final AutoCompleteTextView etWordAutoComplete;
    /**
     * Not looked up by id: bind passes the root itself here, so this is the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout frameAddNewWordsTitle;
    @NonNull
    public final ConstraintLayout frameEditingNoticeFlap;
    @NonNull
    public final TextInputLayout frameTxtWord;
    @NonNull
    public final TextInputLayout frametxtDefinition;
    @NonNull
    public final TextInputLayout frametxtExample;
    @NonNull
    public final TextView pofsTitle;
    @NonNull
    public final PowerSpinnerView spnCategorySelect;
    @NonNull
    public final TextView txtCategoryTitle;
    @NonNull
    public final EditText txtDefinition;
    @NonNull
    public final TextView txtEditingFlapMessage;
    @NonNull
    public final EditText txtExampleUsage;

    /**
     * Stores views that were already found, without checking them; bind is what guarantees each
     * one is present and has the right type.
     */
    public AddNewWordsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancelEditing,
                              @NonNull Button btnSave, @NonNull CheckBox cbAdjective, @NonNull CheckBox cbAdverb,
                              @NonNull CheckBox cbNoun, @NonNull CheckBox cbVerb,
                              @NonNull AutoCompleteTextView etWordAutoComplete, @NonNull ConstraintLayout constraintLayout,
                              @NonNull LinearLayout frameAddNewWordsTitle, @NonNull ConstraintLayout frameEditingNoticeFlap,
                              @NonNull TextInputLayout frameTxtWord, @NonNull TextInputLayout frametxtDefinition,
                              @NonNull TextInputLayout frametxtExample, @NonNull TextView pofsTitle,
                              @NonNull PowerSpinnerView spnCategorySelect, @NonNull TextView txtCategoryTitle,
                              @NonNull EditText txtDefinition, @NonNull TextView txtEditingFlapMessage,
                              @NonNull EditText txtExampleUsage) {
        this.rootView = rootView;
        this.btnCancelEditing = btnCancelEditing;
        this.btnSave = btnSave;
        this.cbAdjective = cbAdjective;
        this.cbAdverb = cbAdverb;
        this.cbNoun = cbNoun;
        this.cbVerb = cbVerb;
        this.etWordAutoComplete = etWordAutoComplete;
        this.constraintLayout = constraintLayout;
        this.frameAddNewWordsTitle = frameAddNewWordsTitle;
        this.frameEditingNoticeFlap = frameEditingNoticeFlap;
        this.frameTxtWord = frameTxtWord;
        this.frametxtDefinition = frametxtDefinition;
        this.frametxtExample = frametxtExample;
        this.pofsTitle = pofsTitle;
        this.spnCategorySelect = spnCategorySelect;
        this.txtCategoryTitle = txtCategoryTitle;
        this.txtDefinition = txtDefinition;
        this.txtEditingFlapMessage = txtEditingFlapMessage;
        this.txtExampleUsage = txtExampleUsage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddNewWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params without adding the
        // view; the view is added by hand next, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_add_new_words, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the exception is thrown with the root
        // already attached to parent.
        return bind(root);
    }

    @NonNull
    public static AddNewWordsBinding bind(@NonNull View rootView) {
        // An id's position here is its index in views and must match the cast below: for example,
        // index 6 must be the AutoCompleteTextView and index 13 the PowerSpinnerView. Adding a
        // view means inserting its id and shifting every later index in the constructor call.
        int[] ids = {R.id.btnCancelEditing, R.id.btnSave, R.id.cbAdjective, R.id.cbAdverb, R.id.cbNoun, R.id.cbVerb,
                R.id.etWordAutoComplete, R.id.frameAddNewWordsTitle, R.id.frameEditingNoticeFlap, R.id.frameTxtWord,
                R.id.frametxtDefinition, R.id.frametxtExample, R.id.pofsTitle, R.id.spnCategorySelect,
                R.id.txtCategoryTitle, R.id.txtDefinition, R.id.txtEditingFlapMessage, R.id.txtExampleUsage};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The first id not found ends the loop with an exception naming it, so a layout
            // lacking both pofsTitle and txtDefinition reports pofsTitle, at index 12.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The layout's root must itself be a ConstraintLayout or this cast throws
        // ClassCastException.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // Each cast throws ClassCastException if the view found under that id has a different
        // type; root is passed twice, filling both rootView and constraintLayout.
        return new AddNewWordsBinding(root, (Button) views[0], (Button) views[1], (CheckBox) views[2], (CheckBox) views[3],
                (CheckBox) views[4], (CheckBox) views[5], (AutoCompleteTextView) views[6], root, (LinearLayout) views[7],
                (ConstraintLayout) views[8], (TextInputLayout) views[9], (TextInputLayout) views[10],
                (TextInputLayout) views[11], (TextView) views[12], (PowerSpinnerView) views[13], (TextView) views[14],
                (EditText) views[15], (TextView) views[16], (EditText) views[17]);
    }
}
