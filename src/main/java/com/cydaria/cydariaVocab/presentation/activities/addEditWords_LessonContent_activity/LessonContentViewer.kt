/*
 * Shows the words of one lesson, passed in through the intent, as a vertical list. onCreate reads
 * the lesson, sets the title and connects the view model's wordsInLesson LiveData to a
 * WordsAdapter through CallbackDispatcher. onResume asks the view model to reload that lesson's
 * content on an IO coroutine each time the screen returns.
 */
package com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.AppSettings
import app.lesson.WordsAdapter
import app.vocab.ui.CallbackDispatcher
import app.vocab.ui.LessonContentViewerBase
import com.cydaria.cydariaVocab.R
import com.cydaria.cydariaVocab.databinding.ActivityLessonContentViewerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vocab.model.Lesson

class LessonContentViewer : LessonContentViewerBase() {

    private lateinit var binding: ActivityLessonContentViewerBinding
    /**
     * Null when the intent carries no SELECTED_LESSON; the title is then left unset and null goes
     * to updateLessonContent.
     */
    private var selectedLesson: Lesson? = null
    private val viewModel by viewModels<AddNewWordsViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        val setTheme = when (AppSettings.activeTheme) {
            1 -> R.style.NightModeTheme
            else -> R.style.DayModeTheme
        }
        // Applied before super.onCreate and inflation so the inflated views use the selected
        // style.
        this.setTheme(setTheme)
        binding =
            ActivityLessonContentViewerBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        selectedLesson = intent.getParcelableExtra("SELECTED_LESSON")
        AppSettings.INSTANCE.setDefaultDescription(selectedLesson?.title.toString())
        val adapter = WordsAdapter(viewModel = viewModel)
        // Observing with the activity as owner ties delivery to its lifecycle, so the adapter
        // receives data only while the activity is at least started.
        viewModel.wordsInLesson.observe(this, CallbackDispatcher(adapter))

        binding.apply {
            selectedLesson?.let{
                // Shows the segment after the first dash; "Basics-Travel-1" shows "Travel".
                txtLessonTitle.text = it.title.split("-").get(1)
            }
            recViewCategoryContents.let {
                it.layoutManager = LinearLayoutManager(
                    this@LessonContentViewer,
                    RecyclerView.VERTICAL,
                    false
                )
                it.adapter = adapter
            }
        }


    }

    /**refresh content when activity resumes*/
    override fun onResume() {
        // lifecycleScope cancels this reload when the activity is destroyed, and Dispatchers.IO
        // keeps it off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.updateLessonContent(selectedLesson)
        }
        super.onResume()
    }


}
