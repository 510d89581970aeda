/*
 * Click listener that dispatches on kind. For kind 1, first must be a FormBinding and second a
 * CreateProfile; any other kind does nothing.
 */
package practice;

import android.view.View;

import com.cydaria.cydariaVocab.presentation.activities.other.CreateProfile;

import app.injection2.UsernameStatusHandler;
import kotlin.text.StringsKt;
import ui.binding.FormBinding;
import userdata.UserRepository;

/**
 * Click on a screen's button, by kind; kind 1 checks online whether the typed user name is free.
 */
public final class PracticeClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public PracticeClickListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            FormBinding binding = (FormBinding) first;
            CreateProfile profile = (CreateProfile) second;
            // The check button stays off and the spinner shows until UsernameStatusHandler answers.
            binding.cancelButton.setEnabled(false);
            binding.iconImage.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
            // Leading and trailing whitespace is trimmed, so "  word " is checked as "word".
            String name = StringsKt.trim((CharSequence) binding.editField.getText().toString()).toString();
            // A new UserRepository is created on every click. The handler receives the same
            // binding and profile, so it can act on those views when the result arrives.
            new UserRepository(profile).validateUsername(name, new UsernameStatusHandler(binding, profile));
        }
    }
}
