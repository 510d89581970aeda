/*
 * inflate() builds the view tree and bind() looks up each required child by id, so a binding holds
 * every view or is not created at all. getRoot() returns the layout's root view.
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

/**
 * Binding of activity_import_excel_file: the import screen with its choose-file button.
 */
public final class ActivityImportExcelFileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnChooseFile;
    @NonNull
    public final ConstraintLayout constraintLayout;

    public ActivityImportExcelFileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChooseFile,
                                          @NonNull ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.btnChooseFile = btnChooseFile;
        this.constraintLayout = constraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImportExcelFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImportExcelFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and then added by hand, so the return value is the
        // layout's own root, not parent. Passing attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_import_excel_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImportExcelFileBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so the exception below names the first child
        // that was missing.
        int id = R.id.btnChooseFile;
        Button btnChooseFile = ViewBindings.findChildViewById(rootView, id);
        if (btnChooseFile != null) {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout != null) {
                // The cast assumes the layout's root is a ConstraintLayout.
                return new ActivityImportExcelFileBinding((ConstraintLayout) rootView, btnChooseFile, constraintLayout);
            }
        }
        // Reached when either lookup came back null; the message gives that id's resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
