/*
 * Implements a Kotlin function type so a dialog can take it as its callback. invoke() reads the
 * word on the calling thread and deletes it on the IO dispatcher.
 */
package app.lesson

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The yes of the delete-word dialog: deletes the holder's word, after which the view model reloads
 * the lesson's words.
 */
class DeleteCancelHandler(val adapter: WordsAdapter, val holder: WordsAdapter.WordViewHolder) : () -> Unit {
    override fun invoke() {
        val position = holder.bindingAdapterPosition
        // NO_POSITION means the row is gone or waiting for layout, so there is no index into the
        // list to use.
        if (position == RecyclerView.NO_POSITION) return
        val word = adapter.differ.currentList[position]
        adapter.viewModel.viewModelScope.launch(Dispatchers.IO) { adapter.viewModel.deleteWord(word.id) }
    }
}
