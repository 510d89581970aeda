package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import o1.ViewBinding;

/**
 * Holds the root and two views of a text entry layout; the button arguments are accepted but never
 * stored.
 */
public final class TextEntryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView titleText;

    /**
     * btnPositive and btnNegative are dropped, so callers can reach only the root, title and input
     * field.
     */
    public TextEntryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPositive,
                            @NonNull TextView btnNegative, @NonNull TextView titleText,
                            @NonNull EditText inputField) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.inputField = inputField;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
