/*
 * A ListAdapter: submitList diffs the new list on a background thread, first by id and then by
 * equals, and rebinds only the rows that changed. Rows are built in code, not inflated: a vertical
 * LinearLayout with a larger first line above a plain second line.
 */
package app.lesson

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import quiz.model.QuestionType
import vocab.model.WordEntry

/**
 * Lists the words answered wrongly in a quiz: each row shows the word and its definition, and the
 * part of speech when showDetails is set. The entries come as the quiz asked them, so a REVERSED
 * quiz's rows lead with the side that was shown as its question.
 */
class QuizResultAdapter(val questionType: QuestionType, private val showDetails: Boolean) :
    ListAdapter<WordEntry, QuizResultAdapter.ResultViewHolder>(DIFF) {

    class ResultViewHolder(val row: LinearLayout, val first: TextView, val second: TextView) :
        RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Padding is in pixels: 16 left and right, 8 top and bottom.
            setPadding(16, 8, 16, 8)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        /**
         * 18 is in sp, the unit TextView.textSize uses.
         */
        val first = TextView(context).apply { textSize = 18f }
        val second = TextView(context)
        row.addView(first)
        row.addView(second)
        return ResultViewHolder(row, first, second)
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val word = getItem(position)
        holder.first.text = word.word
        // With details, part of speech "noun" and definition "a fruit" show as "(noun) a fruit";
        // without details the line is just "a fruit".
        holder.second.text = if (showDetails) "(${word.pOfSpeech}) ${word.definition}" else word.definition
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<WordEntry>() {
            // The same id means the same row, so an edited word is updated in place rather than
            // removed and inserted again.
            override fun areItemsTheSame(oldItem: WordEntry, newItem: WordEntry) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: WordEntry, newItem: WordEntry) = oldItem == newItem
        }
    }
}
