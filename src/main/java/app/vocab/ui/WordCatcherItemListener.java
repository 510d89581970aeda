/*
 * Spinner listener for the WordCatcher screen. Entry 0 opens either a "cannot add category" dialog
 * or a text-entry dialog to create one. Any other entry just records the chosen category name on
 * the catcher. The user's categories are read from a LiveData value, so an unset value is handled
 * too.
 */
package app.vocab.ui;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher;

import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;
import dialogs.DialogBuilder;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import billing.AppSettings;
import ui.binding.TextEntryBinding;

public final class WordCatcherItemListener implements OnSpinnerItemSelectedListener {

    public final WordCatcher wordCatcher;

    public WordCatcherItemListener(WordCatcher wordCatcher) {
        this.wordCatcher = wordCatcher;
    }

    @Override
    public final void onItemSelected(int oldIndex, Object oldItem, int newIndex, Object newItem) {
        WordCatcher catcher = wordCatcher;
        // The cast runs before the index test, so every item this spinner delivers must be a
        // String.
        String newValue = (String) newItem;
        if (newIndex == 0) {
            if (!AppSettings.hasSubscription) {
                List<String> categories = catcher.getViewModel().userCategories.getValue();
                // Users without a subscription reach the add dialog only when the category list is
                // known and empty. A null value, meaning not yet loaded, is treated like a
                // non-empty list and shows the blocking dialog.
                if (!(categories != null && categories.size() == 0)) {
                    DialogBuilder builder = new DialogBuilder(catcher);
                    builder.showCannotAddCategoryDialog();
                    builder.show();
                    builder.onCancel = new WordCatcherSpinnerSelectAction(catcher);
                    return;
                }
            }
            DialogBuilder builder = new DialogBuilder(catcher);
            builder.showAddNewCategoryDialog();
            AlertDialog dialog = builder.show();
            builder.onCancel = new WordCatcherSpinnerSelectFallbackAction(catcher);
            WordCatcherCategoryConfirmAction confirmAction = new WordCatcherCategoryConfirmAction(catcher, dialog);
            ViewBinding layout = builder.binding;
            // onSubmit is attached only after the inflated layout is confirmed to be a
            // TextEntryBinding; otherwise this throws.
            if (layout == null || !(layout instanceof TextEntryBinding)) {
                throw new NullPointerException("Layout is null or the wrong layout has been inflated!");
            }
            builder.onSubmit = confirmAction;
        } else {
            // Any real category becomes the catcher's defaultCategoryName.
            catcher.defaultCategoryName = newValue;
        }
    }
}
