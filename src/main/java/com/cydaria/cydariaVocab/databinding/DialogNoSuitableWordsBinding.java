/*
 * Binds the dialog_no_suitable_words layout: a ConstraintLayout root and one required OK button.
 * inflate builds the view without letting the inflater attach it, attaches it by hand if asked,
 * and hands the root to bind. bind looks the button up among the root's descendants and throws,
 * naming the id, when it is missing, so a binding returned by bind always has btnOK.
 */
package com.cydaria.cydariaVocab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydaria.cydariaVocab.R;

/** Binding of dialog_no_suitable_words. */
public final class DialogNoSuitableWordsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnOK;

    public DialogNoSuitableWordsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOK) {
        this.rootView = rootView;
        this.btnOK = btnOK;
    }

    @NonNull
    public static DialogNoSuitableWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching through addView rather than inflate keeps the returned view the layout root;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_no_suitable_words, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoSuitableWordsBinding bind(@NonNull View rootView) {
        int id = R.id.btnOK;
        // The search covers descendants only, so an R.id.btnOK set on the root view itself would
        // not be found and bind would throw.
        Button btnOK = ViewBindings.findChildViewById(rootView, id);
        if (btnOK == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new DialogNoSuitableWordsBinding((ConstraintLayout) rootView, btnOK);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
