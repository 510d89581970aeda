/*
 * Exposes a layout's root ConstraintLayout through getRoot, along with a button and a GridLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class GridBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final GridLayout gridLayout;

    /**
     * btnNegative becomes actionButton and gridLayout keeps its name. The ScrollView argument
     * named root is not rootView, which is the first argument.
     */
    public GridBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNegative,
                       @NonNull GridLayout gridLayout, @NonNull ScrollView root) {
        this.rootView = rootView;
        this.actionButton = btnNegative;
        this.gridLayout = gridLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
