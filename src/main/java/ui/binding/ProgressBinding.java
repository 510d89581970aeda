/*
 * Binds a layout's root with a ProgressView and a percentage TextView found by id, failing with
 * NullPointerException on the first one absent.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.skydoves.progressview.ProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydaria.cydariaVocab.R;

public final class ProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressView progressView;

    @NonNull
    public final TextView percentText;

    public ProgressBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ProgressView correctProgress, @NonNull TextView txtPercentageGreen) {
        this.rootView = rootView;
        this.progressView = correctProgress;
        this.percentText = txtPercentageGreen;
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a break leaves it naming the missing view.
        // txtPercentageGreen is looked up only after correctProgress is found.
        int id;
        missingId: {
            id = R.id.correctProgress;
            ProgressView correctProgress = ViewBindings.findChildViewById(rootView, id);
            if (correctProgress == null) {
                break missingId;
            }

            id = R.id.txtPercentageGreen;
            TextView txtPercentageGreen = ViewBindings.findChildViewById(rootView, id);
            if (txtPercentageGreen == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
            return new ProgressBinding((ConstraintLayout) rootView, correctProgress, txtPercentageGreen);
        }
        // getResourceName gives the full resource name of id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
