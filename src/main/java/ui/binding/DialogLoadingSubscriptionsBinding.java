/*
 * Binds the loading dialog layout, whose only required child is the cancel button. inflate builds
 * the tree, and bind looks the button up and wraps it, failing with the missing id's name if the
 * button is absent.
 */
package ui.binding;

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
 * Binding of the dialog shown while the subscriptions load: its cancel button.
 */
public final class DialogLoadingSubscriptionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    /**
     * Private, so bindings come only from inflate or bind, both of which check the button first.
     */
    private DialogLoadingSubscriptionsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching, which leaves the root view for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loading_subscriptions, parent, false);
        // parent must be non-null when attachToParent is true; during inflation it was used only
        // for layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every bound view under the root; a missing one names its id in the exception. */
    @NonNull
    public static DialogLoadingSubscriptionsBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a null lookup breaks out with id still holding the id that failed, and
        // success returns from inside the block, so the lines after it run only on failure.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout or this cast throws ClassCastException.
            return new DialogLoadingSubscriptionsBinding((ConstraintLayout) rootView, btnCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
