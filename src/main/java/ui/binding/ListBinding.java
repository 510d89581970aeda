/*
 * Exposes a layout's root ConstraintLayout through getRoot, along with a RecyclerView and a
 * TextView.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the clearButton argument, which is a TextView.
     */
    @NonNull
    public final TextView emptyText;

    /**
     * list becomes recyclerView and clearButton becomes emptyText, so field names follow role
     * rather than argument name.
     */
    public ListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
                        @NonNull ImageView emptyImage, @NonNull TextView clearButton) {
        this.rootView = rootView;
        this.recyclerView = list;
        this.emptyText = clearButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
