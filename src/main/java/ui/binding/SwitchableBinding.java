package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import o1.ViewBinding;

/**
 * Binding shared by several layout variants told apart by resourceId; the four child views are
 * stored as plain Objects, so callers must cast them.
 */
public final class SwitchableBinding implements ViewBinding {
    public final int resourceId;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Object fourth;

    @NonNull
    public final Object third;

    @NonNull
    public final Object second;

    @NonNull
    public final Object first;

    public SwitchableBinding(@NonNull ConstraintLayout rootView, @NonNull View firstView,
                             @NonNull View secondView, @NonNull View thirdView,
                             @NonNull View fourthView, int resourceId) {
        this.resourceId = resourceId;
        this.rootView = rootView;
        this.first = firstView;
        this.second = secondView;
        this.third = thirdView;
        this.fourth = fourthView;
    }

    /**
     * Every branch returns the same view, so resourceId has no effect on the root returned.
     */
    @Override
    @NonNull
    public View getRoot() {
        // Every variant shares the same root layout.
        switch (this.resourceId) {
            case 0:
                return getLayout();
            case 1:
                return getLayout();
            default:
                return getLayout();
        }
    }

    /**
     * All cases return rootView; any resourceId value, including unknown ones, is accepted.
     */
    @NonNull
    public ConstraintLayout getLayout() {
        switch (this.resourceId) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }

}
