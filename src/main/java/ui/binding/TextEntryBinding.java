/*
 * Binds a text entry layout's root by looking up four views by id and throws NullPointerException
 * naming the first one missing. onConfirm is a public field that is null until something assigns
 * it, so readers must check it before invoking.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydaria.cydariaVocab.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds the root and the views of a text entry layout; the header argument is accepted but never
 * stored.
 */
public final class TextEntryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the txtNewCatTitle view after bind, an EditText.
     */
    @NonNull
    public final EditText inputField;

    /**
     * Holds txtNewCatError after bind.
     */
    @NonNull
    public final TextView errorText;

    /**
     * Kept under the same name as its argument and id, btnAddNewCat, unlike the other fields.
     */
    @NonNull
    public final Button btnAddNewCat;

    // Set by the dialog that shows this layout.
    public Function0<Unit> onConfirm;

    /**
     * headerText is dropped.
     */
    public TextEntryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddNewCat,
                            @NonNull TextView headerText, @NonNull TextView errorText,
                            @NonNull EditText inputField) {
        this.rootView = rootView;
        this.btnAddNewCat = btnAddNewCat;
        this.errorText = errorText;
        this.inputField = inputField;
    }

    @NonNull
    public static TextEntryBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a break leaves it naming the missing view; lookups
        // stop at the first failure.
        int id;
        missingId: {
            id = R.id.btnAddNewCat;
            Button btnAddNewCat = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNewCat == null) {
                break missingId;
            }

            // Required like the others, so a layout without txtNewCatHeader cannot be bound.
            id = R.id.txtNewCatHeader;
            TextView txtNewCatHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtNewCatHeader == null) {
                break missingId;
            }

            id = R.id.txtNewCatError;
            TextView txtNewCatError = ViewBindings.findChildViewById(rootView, id);
            if (txtNewCatError == null) {
                break missingId;
            }

            id = R.id.txtNewCatTitle;
            EditText txtNewCatTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtNewCatTitle == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout for this cast; the header goes in as
            // headerText.
            return new TextEntryBinding((ConstraintLayout) rootView, btnAddNewCat, txtNewCatHeader,
                    txtNewCatError, txtNewCatTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
