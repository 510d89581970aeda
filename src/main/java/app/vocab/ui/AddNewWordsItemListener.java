/*
 * Spinner listener for the AddNewWords screen that reacts only to entry 0, the "add category"
 * choice. Depending on subscription and whether the user already has categories, it opens either a
 * "cannot add" dialog or a text-entry dialog. In both cases the cancel action puts the spinner
 * back on a real entry. Selecting any other index does nothing here.
 */
package app.vocab.ui;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWords;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;
import dialogs.DialogBuilder;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import billing.AppSettings;
import ui.binding.TextEntryBinding;

public final class AddNewWordsItemListener implements OnSpinnerItemSelectedListener {

    public final AddNewWords addNewWords;

    public AddNewWordsItemListener(AddNewWords addNewWords) {
        this.addNewWords = addNewWords;
    }
    @Override
    public final void onItemSelected(int oldIndex, Object oldItem, int newIndex, Object newItem) {
        AddNewWords activity = addNewWords;
        if (newIndex == 0) {
            // Users without a subscription may create a category only while they have none. For
            // example, with one existing category they get the blocking dialog.
            if (!AppSettings.hasSubscription && activity.categories.size() != 0) {
                DialogBuilder builder = new DialogBuilder(activity);
                builder.showCannotAddCategoryDialog();
                builder.show();
                builder.onCancel = new SpinnerSelectAction(activity);
            } else {
                DialogBuilder builder = new DialogBuilder(activity);
                builder.showAddNewCategoryDialog();
                AlertDialog dialog = builder.show();
                builder.onCancel = new SpinnerResetAction(activity);
                AddCategoryConfirmAction confirmAction = new AddCategoryConfirmAction(activity, dialog);
                ViewBinding layout = builder.binding;
                // The confirm action reads a text field, so it is attached to onSubmit only after
                // the inflated layout is checked to be a TextEntryBinding.
                if (layout == null || !(layout instanceof TextEntryBinding)) {
                    throw new NullPointerException("Layout is null or the wrong layout has been inflated!");
                }
                builder.onSubmit = confirmAction;
            }
        }
    }
}
