/*
 * Gives typed access to the lesson content screen's layout: a RecyclerView for the lesson's
 * entries and a TextView for its title, both children of a ConstraintLayout root. inflate builds
 * the layout unattached and passes the root to bind. bind finds each child by id and builds the
 * instance only if both are present. A labeled block lets either failed lookup jump to one shared
 * exception that names the missing id.
 */
package com.cydaria.cydariaVocab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydaria.cydariaVocab.R;

/** Binding of activity_lesson_content_viewer. */
public final class ActivityLessonContentViewerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recViewCategoryContents;

    @NonNull
    public final TextView txtLessonTitle;

    /**
     * Private, so instances come only from bind, after both lookups have succeeded.
     */
    private ActivityLessonContentViewerBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recViewCategoryContents, @NonNull TextView txtLessonTitle) {
        this.rootView = rootView;
        this.recViewCategoryContents = recViewCategoryContents;
        this.txtLessonTitle = txtLessonTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLessonContentViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLessonContentViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the layout's own root, which
        // bind needs, while the parent still supplies layout params. The explicit addView then
        // attaches the view, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_lesson_content_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLessonContentViewerBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the id that failed; for
        // example it is R.id.txtLessonTitle if only the title is absent.
        missingId: {
            id = R.id.recViewCategoryContents;
            RecyclerView recViewCategoryContents = ViewBindings.findChildViewById(rootView, id);
            if (recViewCategoryContents == null) {
                break missingId;
            }

            id = R.id.txtLessonTitle;
            TextView txtLessonTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtLessonTitle == null) {
                break missingId;
            }

            return new ActivityLessonContentViewerBinding((ConstraintLayout) rootView, recViewCategoryContents, txtLessonTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
