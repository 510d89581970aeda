/*
 * Observes the category list. Each emission replaces AddNewWords.categories with a copy, pushes
 * that copy into the spinner and stores the chosen index in activity.spinnerIndex.
 */
package common;

import androidx.lifecycle.Observer;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWords;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.ArrayList;
import java.util.List;

import billing.AppSettings;

/**
 * Fills AddNewWords' category spinner from the user's categories and selects the category chosen
 * last time, or the first one after "+ New Category" when that one is gone.
 */
public final class ModeClickListener2 implements Observer<List<String>> {
    public final AddNewWords activity;

    public ModeClickListener2(AddNewWords activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<String> categories) {
        activity.categories = new ArrayList<>(categories);
        PowerSpinnerView spinner = activity.getBinding().spnCategorySelect;
        spinner.setItems(activity.categories);
        // indexOf gives -1 when the last category is gone. For example, with [+ New Category, A,
        // B] and a deleted last choice, the index becomes 1 (A).
        int last = activity.categories.indexOf(AppSettings.lastChosenCategory);
        // Index 0 is "+ New Category", which opens the new-category dialog: it is never preselected.
        activity.spinnerIndex = last > 0 ? last : 1;
        // With only the first entry in the list, index 1 is out of range and nothing is selected,
        // while spinnerIndex still holds 1.
        if (activity.spinnerIndex < activity.categories.size()) {
            spinner.selectItemByIndex(activity.spinnerIndex);
        }
    }
}
