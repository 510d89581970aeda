/*
 * Exposes a form layout's root, a button, a divider view, a content layout, three text fields and
 * an error text, each under a role name.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DetailFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    /**
     * Typed as plain View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EditText nameField;

    @NonNull
    public final EditText emailField;

    @NonNull
    public final EditText passwordField;

    @NonNull
    public final TextView errorText;

    /**
     * Arguments map to fields by role: addContributor to actionButton, contributor3 to divider,
     * contributorsContainer to contentLayout, contributor1 to nameField, contributor2 to
     * emailField, inputName to passwordField and txtDescription to errorText.
     */
    public DetailFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button addContributor,
                              @NonNull View contributor3, @NonNull ConstraintLayout contributorsContainer,
                              @NonNull LinearLayout contributorsList, @NonNull EditText contributor1,
                              @NonNull EditText contributor2, @NonNull EditText inputName,
                              @NonNull TextView inputNote, @NonNull TextView txtDescription) {
        this.rootView = rootView;
        this.actionButton = addContributor;
        this.divider = contributor3;
        this.contentLayout = contributorsContainer;
        this.nameField = contributor1;
        this.emailField = contributor2;
        this.passwordField = inputName;
        this.errorText = txtDescription;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
