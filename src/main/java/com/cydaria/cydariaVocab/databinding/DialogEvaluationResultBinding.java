/*
 * Binds the evaluation result dialog's message TextView and its course-preparation Button to
 * fields under a ConstraintLayout root. Both inflate variants end in bind, which searches the
 * root's descendants in order, message first, and creates the instance only once both are found.
 * The constructor is private, so bind is the only way to build an instance, and every instance
 * holds non-null views.
 */
package com.cydaria.cydariaVocab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cydaria.cydariaVocab.R;

/**
 * Binding of the level test result dialog: the level and the button that prepares the course.
 */
public final class DialogEvaluationResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView txtEvalResultMessage;

    @NonNull
    public final Button btnEvalResultPrepareCourse;

    private DialogEvaluationResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtEvalResultMessage, @NonNull Button btnEvalResultPrepareCourse) {
        this.rootView = rootView;
        this.txtEvalResultMessage = txtEvalResultMessage;
        this.btnEvalResultPrepareCourse = btnEvalResultPrepareCourse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEvaluationResultBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and leaves the view unattached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEvaluationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind always receives the layout's own root rather than the
        // parent. Attaching is done by addView when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_evaluation_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every bound view under the root; a missing one names its id in the exception. */
    @NonNull
    public static DialogEvaluationResultBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id naming the view just searched. If only the button is
        // missing, the message lookup succeeds and the exception names
        // R.id.btnEvalResultPrepareCourse.
        missingId: {
            id = R.id.txtEvalResultMessage;
            TextView txtEvalResultMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtEvalResultMessage == null) {
                break missingId;
            }

            id = R.id.btnEvalResultPrepareCourse;
            Button btnEvalResultPrepareCourse = ViewBindings.findChildViewById(rootView, id);
            if (btnEvalResultPrepareCourse == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new DialogEvaluationResultBinding((ConstraintLayout) rootView, txtEvalResultMessage, btnEvalResultPrepareCourse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
