/*
 * Exposes only a layout's root ConstraintLayout, which getRoot returns; the restart button, badge
 * and texts passed to the constructor have no fields.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class FabOnlyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FabOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton btnRestart,
                           @NonNull ImageView imgBadge, @NonNull TextView txtProgressText,
                           @NonNull TextView txtRemarkSheet) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
