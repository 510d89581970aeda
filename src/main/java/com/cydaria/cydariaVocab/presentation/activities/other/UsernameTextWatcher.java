/*
 * Validates the username field on every edit of CreateProfile's form. afterTextChanged reads the
 * whole field, trims it and checks its length against the profile's bounds. When the length fits,
 * it enables cancelButton and hides messageText. Otherwise it disables cancelButton and shows the
 * character-limit string. saveButton and iconImage are reset on every edit, whatever the result.
 */
package com.cydaria.cydariaVocab.presentation.activities.other;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.cydaria.cydariaVocab.R;

import kotlin.text.StringsKt;

import ui.binding.FormBinding;

public final class UsernameTextWatcher implements TextWatcher {
    public final FormBinding binding;
    public final CreateProfile profile;
    public UsernameTextWatcher(FormBinding binding, CreateProfile profile) {
        this.binding = binding;
        this.profile = profile;
    }
    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field through the binding rather than the Editable argument. This watcher is
        // attached to editField, so both hold the same text here.
        String input = binding.editField.getText().toString();

        // Every edit disables saveButton and hides iconImage before validation, so neither keeps a
        // state from the previous text.
        binding.saveButton.setEnabled(false);
        binding.iconImage.setVisibility(View.INVISIBLE);

        // Length counts trimmed text with both bounds inclusive: "  alice  " trims to 5 characters
        // and passes, "abc" has 3 and fails, and 21 characters fail the upper bound of 20.
        boolean isValidLength = profile.minUsernameLength <= StringsKt.trim((CharSequence) input).toString().length()
                &&
                StringsKt.trim((CharSequence) input).toString().length() <= profile.maxUsernameLength;
        // All-blank input trims to length 0 and takes the error branch.
        boolean isEmpty = StringsKt.trim((CharSequence) input).toString().length() == 0;

        if (isValidLength && !isEmpty ) {
            binding.cancelButton.setEnabled(true);
            (binding.messageText).setVisibility(View.INVISIBLE);
        }
        else{
            binding.cancelButton.setEnabled(false);
            TextView temp = binding.messageText;
            // The error text comes from the usename_char_limit string resource and is set again on
            // each failing edit.
            String temp2 = profile.getString(R.string.usename_char_limit);

            temp.setText(temp2);
            (binding.messageText).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not used
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Not used
    }
}
