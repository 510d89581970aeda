/*
 * Picking a suggestion looks the chosen string up in the view model's wordMap; a match loads that
 * word into the form for editing and locks the spinner, while an unknown key does nothing.
 */
package app.vocab.ui

import android.view.View
import android.widget.AdapterView
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWords

class TranslationItemClickListener(val activity: AddNewWords) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selection = parent?.getItemAtPosition(position) as String
        // wordMap.value must be non-null, or the !! throws.
        val item = activity.getViewModel().wordMap.value!![selection]
        if (item != null) {
            activity.resetFields(false)
            activity.populateFields(item)
            activity.editingWord = item
            activity.showEditingFlap()
            activity.setSpinnerEnabled(false)
        }
    }
}
