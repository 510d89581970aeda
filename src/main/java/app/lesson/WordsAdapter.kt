/*
 * Rows come from an AsyncListDiffer, which diffs off the main thread and dispatches only the
 * changes. Every read of the rows, the count included, goes through differ.currentList, so the two
 * always agree. Each holder wires its two buttons once, when it is created, and passes itself and
 * the adapter rather than a word. A click therefore has to find its word from the holder's current
 * position.
 */
package app.lesson

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cydaria.cydariaVocab.R
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWordsViewModel
import quiz.callbacks.ActionClickListener
import quiz.callbacks.ClickHandler
import vocab.model.WordEntry

/**
 * The words of one lesson in LessonContentViewer: word, part of speech and definition, with an
 * edit button (opens AddNewWords on the word) and a delete button (asks first, then deletes it
 * through the view model).
 */
class WordsAdapter(@JvmField val viewModel: AddNewWordsViewModel) : RecyclerView.Adapter<WordsAdapter.WordViewHolder>() {

    /**
     * Public so that click handlers can read currentList at a holder's position.
     */
    @JvmField
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<WordEntry>() {
        override fun areItemsTheSame(oldItem: WordEntry, newItem: WordEntry) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: WordEntry, newItem: WordEntry) = oldItem == newItem
    })

    /**
     * A null list clears the rows. A list must not be changed after it is submitted, because the
     * differ compares the next list against it.
     */
    fun submitList(words: List<WordEntry>?) = differ.submitList(words)

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder =
        WordViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cardview_word, parent, false), this)

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        val word = differ.currentList[position]
        holder.txtWord.text = word.word
        holder.txtPartOfSpeech.text = word.pOfSpeech
        holder.txtDefinition.text = word.definition
    }

    class WordViewHolder(view: View, adapter: WordsAdapter) : RecyclerView.ViewHolder(view) {
        @JvmField
        val context: Context = view.context
        /**
         * If the layout lacks one of these ids, the !! throws a NullPointerException as soon as
         * the holder is built.
         */
        val txtWord: TextView = view.findViewById<TextView>(R.id.txtWord)!!
        val txtPartOfSpeech: TextView = view.findViewById<TextView>(R.id.txtPartOfSpeech)!!
        val txtDefinition: TextView = view.findViewById<TextView>(R.id.txtDefinition)!!

        init {
            // Set in init, not in onBindViewHolder, so each holder keeps one listener for its
            // whole life; the numbers 2 and 1 choose the action inside those listener classes.
            view.findViewById<Button>(R.id.btnEditWord)!!.setOnClickListener(ClickHandler(this, adapter, 2))
            view.findViewById<Button>(R.id.btnDeleteWord)!!.setOnClickListener(ActionClickListener(this, adapter, 1))
        }

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
