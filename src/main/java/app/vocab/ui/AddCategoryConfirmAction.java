/*
 * Handles the confirm step of an add-category dialog on AddNewWords. It gets the typed category
 * text and the dialog's TextEntryBinding, then either appends the name to the activity's category
 * list and spinner or shows an error and shakes the input. A name passes only when it is not
 * blank, its trimmed, lower-cased and normalized form is not already among the view model's
 * category names, and the raw text has no hyphen. On success the new entry becomes the selected
 * spinner item, and the dialog is closed when one was supplied.
 */
package app.vocab.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;

import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWords;
import com.skydoves.powerspinner.PowerSpinnerView;

import util.NetworkStatusHelper;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import ui.binding.AddNewWordsBinding;
import ui.binding.TextEntryBinding;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Named action invoked when the user confirms a new category from the add-category dialog.
 * Validates the category name and adds it to the spinner.
 */
public final class AddCategoryConfirmAction extends Lambda implements Function2 {
    /**
     * Activity whose categories list, spinnerIndex and binding are read and changed when a name is
     * accepted.
     */
    public final AddNewWords activity;
    /**
     * Dialog to close after a valid entry; when it is null, nothing is dismissed.
     */
    public final AlertDialog dialog;

    public AddCategoryConfirmAction(AddNewWords activity, AlertDialog dialog) {
        super(2);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The first argument is the entered category string and the second is the dialog's layout
        // binding; both are null-checked before any work.
        String entry = (String) o;
        TextEntryBinding layout = (TextEntryBinding) o1;
        boolean isValid;
        Intrinsics.checkNotNullParameter(entry, "category");
        Intrinsics.checkNotNullParameter(layout, "layout");

        AddNewWords activity2 = activity;
        Objects.requireNonNull(activity2);
        // Blank input (empty or whitespace only) is rejected at once, without asking the view
        // model.
        if (!StringsKt.isBlank(entry)) {
            List<String> catNames = activity2.getViewModel().getCategoryNames();
            // Locale.ROOT keeps the lower-casing independent of the device language; for example "
            // Food " becomes "food" before normalize is applied and the result is compared.
            String inpText = StringsKt.trim((CharSequence) entry).toString().toLowerCase(Locale.ROOT);
            isValid = !catNames.contains(NetworkStatusHelper.normalize(inpText, null, 1)) && !StringsKt.contains(entry, "-", false);
        } else {
            isValid = false;
        }
        if (isValid) {
            AddNewWordsBinding binding = activity.getBinding();
            // The stored value is read again from the input field, trimmed and normalized but not
            // put through the lower-casing step used for the duplicate check.
            activity.categories.add(NetworkStatusHelper.normalize(StringsKt.trim((CharSequence) layout.inputField.getText().toString()).toString(), null, 1));
            PowerSpinnerView powerSpinnerView = binding.spnCategorySelect;
            powerSpinnerView.setItems(activity.categories);
            // The new item is last in the list, so its index is size - 1; three existing
            // categories plus the new one give index 3, which is stored in spinnerIndex and then
            // selected.
            int newIndex = activity.spinnerIndex = activity.categories.size() - 1;
            powerSpinnerView.selectItemByIndex(newIndex);
            Intrinsics.checkNotNullParameter(activity.categories.get(activity.spinnerIndex), "<set-?>");
            AppCompatDialog alertDialogHolder = dialog;
            if (alertDialogHolder != null) {
                alertDialogHolder.dismiss();
            }
        } else {
            AddNewWords activity3 = activity;
            Objects.requireNonNull(activity3);
            // Failure path: loads the shake animation and checks the input again for a duplicate
            // to decide which message to show.
            Animation shakeAnimation = AnimationUtils.loadAnimation(activity3, R.anim.shake);
            List<String> catNames2 = activity3.getViewModel().getCategoryNames();
            String inpText2 = StringsKt.trim((CharSequence) layout.inputField.getText().toString()).toString().toLowerCase(Locale.ROOT);
            // Only a name that is not already taken gets the invalid-character message; for a
            // duplicate, errorText keeps whatever text it already holds before it is made visible.
            if (!catNames2.contains(NetworkStatusHelper.normalize(inpText2, null, 1))) {
                layout.errorText.setText(activity3.getString(R.string.invalidCharInCatNameError));
            }
            layout.errorText.setVisibility(View.VISIBLE);
            layout.inputField.startAnimation(shakeAnimation);
        }
        return Unit.INSTANCE;
    }
}
