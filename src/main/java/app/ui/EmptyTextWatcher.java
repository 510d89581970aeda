/*
 * All three TextWatcher callbacks have empty bodies, so a subclass that reacts only after an edit
 * overrides afterTextChanged alone.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text changes are ignored; subclasses override the callbacks they need.
 */
public class EmptyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
