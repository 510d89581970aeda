/*
 * Exposes a list layout's root ConstraintLayout through getRoot, along with a LinearLayout and a
 * RecyclerView.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LinearListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView listView;

    /**
     * btnShowMore is a LinearLayout, not a Button, and is kept as linearLayout; recycler is kept
     * as listView.
     */
    public LinearListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnShowMore,
                               @NonNull ConstraintLayout spinnerTwo, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.linearLayout = btnShowMore;
        this.listView = recycler;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
