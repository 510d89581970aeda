/*
 * Handles the confirm step of WordCatcher's add-category dialog. It takes the entered text and the
 * dialog's TextEntryBinding. A name is accepted only if it is not blank, its trimmed, lower-cased
 * and normalized form is not already a category name in the view model, and it has no hyphen. An
 * accepted name is appended to suggestions, shown and selected in the spinner, and recorded as
 * defaultCategoryName, and the dialog is closed. A rejected name shows an error and shakes the
 * input.
 */
package app.vocab.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;

import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import util.NetworkStatusHelper;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import ui.binding.TextEntryBinding;
import ui.binding.WordCatcherBinding;

/**
 * Named action invoked when the user confirms a new category in WordCatcher.
 * Validates the category name and adds it to the spinner.
 */
public final class WordCatcherCategoryConfirmAction extends Lambda implements Function2 {
    /**
     * Activity whose suggestions, selectedIndex, defaultCategoryName and binding are updated when
     * a name is accepted.
     */
    public final WordCatcher catcher;
    /**
     * Dialog to dismiss after success; when it is null, nothing is closed.
     */
    public final AlertDialog dialog;

    public WordCatcherCategoryConfirmAction(WordCatcher catcher, AlertDialog dialog) {
        super(2);
        this.catcher = catcher;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The first argument is the typed category and the second is the dialog's layout binding;
        // both are null-checked first.
        String category = (String) o;
        TextEntryBinding layout = (TextEntryBinding) o1;
        boolean isValid;
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(layout, "layout");

        WordCatcher catcher2 = catcher;
        Objects.requireNonNull(catcher2);
        // Empty or whitespace-only text fails without a view model lookup.
        if (!StringsKt.isBlank(category)) {
            List<String> catNames = catcher2.getViewModel().getCategoryNames();
            // Trimmed and lower-cased with Locale.ROOT so that, for example, " Verbs" and "verbs"
            // normalize alike whatever the device language.
            String inpText = StringsKt.trim((CharSequence) category).toString().toLowerCase(Locale.ROOT);
            isValid = !catNames.contains(NetworkStatusHelper.normalize(inpText, null, 1)) && !StringsKt.contains(category, "-", false);
        } else {
            isValid = false;
        }
        if (isValid) {
            WordCatcherBinding binding = catcher2.binding;
            // binding is late-initialised; if it is still null, an uninitialized-property error is
            // thrown and nothing is added.
            if (binding != null) {
                // The stored text is read again from the input field, trimmed and normalized but
                // without the lower-casing used for the duplicate check.
                catcher2.suggestions.add(NetworkStatusHelper.normalize(StringsKt.trim((CharSequence) layout.inputField.getText().toString()).toString(), null, 1));
                PowerSpinnerView categorySpinner = binding.spnCategorySelect;
                categorySpinner.setItems(catcher2.suggestions);
                // The new entry is last, so its index is size - 1; with four suggestions before
                // adding, the new one sits at index 4.
                int newIndex = catcher2.selectedIndex = catcher2.suggestions.size() - 1;
                categorySpinner.selectItemByIndex(newIndex);
                // defaultCategoryName follows the newly selected entry.
                catcher2.defaultCategoryName = catcher2.suggestions.get(catcher2.selectedIndex);
                AppCompatDialog alertDialogHolder = dialog;
                if (alertDialogHolder != null) {
                    alertDialogHolder.dismiss();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            WordCatcher catcher3 = catcher;
            Objects.requireNonNull(catcher3);
            // Failure path: loads the shake animation and checks for a duplicate again to choose
            // the message.
            Animation shakeAnimation = AnimationUtils.loadAnimation(catcher3, R.anim.shake);
            List<String> catNames2 = catcher3.getViewModel().getCategoryNames();
            String inpText2 = StringsKt.trim((CharSequence) layout.inputField.getText().toString()).toString().toLowerCase(Locale.ROOT);
            // A name that is not taken gets the invalid-character message; a duplicate leaves
            // errorText with its current text before it is shown.
            if (!catNames2.contains(NetworkStatusHelper.normalize(inpText2, null, 1))) {
                layout.errorText.setText(catcher3.getString(R.string.invalidCharInCatNameError));
            }
            layout.errorText.setVisibility(View.VISIBLE);
            layout.inputField.startAnimation(shakeAnimation);
        }
        return Unit.INSTANCE;
    }
}
