/*
 * Row count and row contents both come from lesson.words, so a position indexes that list
 * directly. Views are inflated once per holder and refilled on each bind.
 */
package app.lesson

import android.graphics.drawable.AnimationDrawable
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vocab.ui.ClickHandler
import quiz.model.QuestionType
import ui.binding.ItemQuestionBinding
import vocab.model.Lesson

/**
 * Rows of a lesson's questions: the word (NORMAL) or its definition, with a speaker image that
 * reads the row out through tts.
 */
class QuestionAdapter(val lesson: Lesson, val mode: QuestionType, val tts: TextToSpeech?) :
    RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {

    // The speaker animation of the row read out last.
    lateinit var animationDrawable: AnimationDrawable

    class QuestionViewHolder(val binding: ItemQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder =
        QuestionViewHolder(ItemQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val word = lesson.words[position]
        /**
         * Any mode other than NORMAL shows the definition.
         */
        holder.binding.text.text = if (mode == QuestionType.NORMAL) word.word else word.definition
        /**
         * A new handler is set on every bind, with kind 1 and this row's binding and holder, so a
         * recycled row's handler gets its current row rather than an old one.
         */
        holder.binding.image.setOnClickListener(ClickHandler(this, holder.binding, holder, 1))
    }

    override fun getItemCount() = lesson.words.size
}
