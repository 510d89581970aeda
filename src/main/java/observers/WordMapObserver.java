/*
 * Observer that rebuilds the autocomplete suggestions on AddNewWords whenever the stored word map
 * changes. Only the map's keys are shown, as one-line dropdown items.
 */
package observers;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWords;

import java.util.ArrayList;
import java.util.Map;

import vocab.model.WordEntry;

/**
 * Offers the words already stored as suggestions while a word is typed on AddNewWords; picking one
 * opens it for editing.
 */
public final class WordMapObserver implements Observer<Map<String, WordEntry>> {
    public final AddNewWords activity;

    public WordMapObserver(AddNewWords activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Map<String, WordEntry> words) {
        // The keys are copied into a new list in the map's iteration order, and a new adapter
        // replaces the old one on every change.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_dropdown_item_1line, new ArrayList<>(words.keySet()));
        activity.getBinding().etWordAutoComplete.setAdapter(adapter);
    }
}
