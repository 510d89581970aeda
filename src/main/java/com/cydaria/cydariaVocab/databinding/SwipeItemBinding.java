/*
 * Binds the item_swipe row layout: a FrameLayout root that holds a swipeLayer FrameLayout. Only
 * swipeLayer is looked up by id. itemContainer is not searched for but is taken to be the root
 * view itself, so bind needs just one lookup before constructing the instance.
 */
package com.cydaria.cydariaVocab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydaria.cydariaVocab.R;

/** Binding of item_swipe: a row whose top layer slides away. */
public final class SwipeItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * When built by bind this is always the same object as rootView, since both constructor
     * arguments receive the root.
     */
    @NonNull
    public final FrameLayout itemContainer;

    @NonNull
    public final FrameLayout swipeLayer;

    public SwipeItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemContainer,
            @NonNull FrameLayout swipeLayer) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.swipeLayer = swipeLayer;
    }

    @NonNull
    public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_swipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwipeItemBinding bind(@NonNull View rootView) {
        // If swipeLayer is absent the exception names its id and no binding is made.
        int id = R.id.swipeLayer;
        FrameLayout swipeLayer = ViewBindings.findChildViewById(rootView, id);
        if (swipeLayer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast once and passed twice, so itemContainer and rootView refer to one
        // FrameLayout. The root's own id is never checked, because findChildViewById would not
        // match the root anyway.
        FrameLayout itemContainer = (FrameLayout) rootView;
        return new SwipeItemBinding(itemContainer, itemContainer, swipeLayer);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
