/*
 * Wraps one inflated view tree of the word-catcher layout and keeps a typed reference to each of
 * its named views. inflate builds the tree from the layout resource and hands its root to bind.
 * bind looks up every required child by id, stops at the first one that is absent, and passes the
 * views to the constructor in a fixed order. The root is stored twice, as rootView and as
 * frameWordCatcher. All fields are final and set once, so a binding always describes the same
 * tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydaria.cydariaVocab.R;
import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * Binding of activity_word_catcher: the looked-up word, its editable fields, the list of
 * dictionary results and the category spinner, under a MotionLayout root.
 */
public final class WordCatcherBinding implements ViewBinding {
    /**
     * The top of the view tree and the same object as frameWordCatcher; getRoot returns it.
     */
    @NonNull
    public final MotionLayout rootView;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final ImageView btnSpeakOut;
    @NonNull
    public final ConstraintLayout framePresentation;
    @NonNull
    public final ConstraintLayout frameSaveButton;
    /**
     * Filled from the root by bind, not from a child lookup, so it never differs from rootView.
     */
    @NonNull
    public final MotionLayout frameWordCatcher;
    @NonNull
    public final ImageView imgEditDefinition;
    @NonNull
    public final ImageView imgEditExample;
    @NonNull
    public final ImageView imgEditTranslation;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RecyclerView rvTranslations;
    @NonNull
    public final PowerSpinnerView spnCategorySelect;
    /**
     * txtDefinition, txtExample and txtTranslation are EditText fields, unlike the TextView
     * labels, so their text can be changed in place.
     */
    @NonNull
    public final EditText txtDefinition;
    @NonNull
    public final EditText txtExample;
    @NonNull
    public final TextView txtNotFound;
    @NonNull
    public final TextView txtPartOfSpeech;
    @NonNull
    public final EditText txtTranslation;
    @NonNull
    public final TextView txtWord;

    /**
     * Only stores each argument; the presence checks happen in bind, the only caller shown.
     */
    public WordCatcherBinding(@NonNull MotionLayout rootView, @NonNull Button btnSave, @NonNull ImageView btnSpeakOut,
                              @NonNull ConstraintLayout framePresentation, @NonNull ConstraintLayout frameSaveButton,
                              @NonNull MotionLayout frameWordCatcher, @NonNull ImageView imgEditDefinition,
                              @NonNull ImageView imgEditExample, @NonNull ImageView imgEditTranslation,
                              @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvTranslations,
                              @NonNull PowerSpinnerView spnCategorySelect, @NonNull EditText txtDefinition,
                              @NonNull EditText txtExample, @NonNull TextView txtNotFound,
                              @NonNull TextView txtPartOfSpeech, @NonNull EditText txtTranslation,
                              @NonNull TextView txtWord) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.btnSpeakOut = btnSpeakOut;
        this.framePresentation = framePresentation;
        this.frameSaveButton = frameSaveButton;
        this.frameWordCatcher = frameWordCatcher;
        this.imgEditDefinition = imgEditDefinition;
        this.imgEditExample = imgEditExample;
        this.imgEditTranslation = imgEditTranslation;
        this.pbLoading = pbLoading;
        this.rvTranslations = rvTranslations;
        this.spnCategorySelect = spnCategorySelect;
        this.txtDefinition = txtDefinition;
        this.txtExample = txtExample;
        this.txtNotFound = txtNotFound;
        this.txtPartOfSpeech = txtPartOfSpeech;
        this.txtTranslation = txtTranslation;
        this.txtWord = txtWord;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WordCatcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the root still gets layout parameters from parent,
        // then added by hand only when asked; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_word_catcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordCatcherBinding bind(@NonNull View rootView) {
        // The ids follow the order of the constructor's view parameters after the root, and
        // views[i] is cast to the type of its slot, so adding an id means shifting every later
        // index in the constructor call. frameWordCatcher has no id here because it is the root
        // itself.
        int[] ids = {R.id.btnSave, R.id.btnSpeakOut, R.id.framePresentation, R.id.frameSaveButton,
                R.id.imgEditDefinition, R.id.imgEditExample, R.id.imgEditTranslation, R.id.pbLoading,
                R.id.rvTranslations, R.id.spnCategorySelect, R.id.txtDefinition, R.id.txtExample, R.id.txtNotFound,
                R.id.txtPartOfSpeech, R.id.txtTranslation, R.id.txtWord};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches the descendants of rootView; a null result ends the loop at once, naming
            // the missing id in getResourceName's full package:id/name form.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The layout's root must be a MotionLayout; any other root type fails here with a
        // ClassCastException.
        MotionLayout root = (MotionLayout) rootView;
        // Example of the mapping: views[4] is R.id.imgEditDefinition and fills the
        // imgEditDefinition slot, while root fills both the first and the sixth argument.
        return new WordCatcherBinding(root, (Button) views[0], (ImageView) views[1], (ConstraintLayout) views[2],
                (ConstraintLayout) views[3], root, (ImageView) views[4], (ImageView) views[5], (ImageView) views[6],
                (ProgressBar) views[7], (RecyclerView) views[8], (PowerSpinnerView) views[9], (EditText) views[10],
                (EditText) views[11], (TextView) views[12], (TextView) views[13], (EditText) views[14],
                (TextView) views[15]);
    }
}
