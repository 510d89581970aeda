/*
 * Keeps the lesson list in LiveData and reloads it from MainUseCase after each change. Every
 * mutation is followed by refresh, so observers see the lessons as they stand after that change.
 */
package com.cydaria.cydariaVocab.presentation.activities.main_activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.usecases.MainUseCase
import vocab.model.Lesson

/**
 * Holds the main screen's lesson list and the lesson chosen for practice (null = all lessons).
 * Loading reads the database, so callers run it off the main thread; the list is posted.
 */
class MainActivityViewModel(private val mainUseCase: MainUseCase) : ViewModel() {

    @JvmField
    val lessons: MutableLiveData<List<Lesson>> = MutableLiveData()

    @JvmField
    var selectedLesson: Lesson? = null

    /**
     * loadData and refreshLessons are plain aliases of refresh.
     */
    fun loadData() = refresh()

    fun refresh() {
        // postValue can be called from any thread. If several posts happen before the main thread
        // runs, observers receive only the last list.
        lessons.postValue(mainUseCase.getLessons())
    }

    fun refreshLessons() = refresh()

    /**
     * Reloads the lessons; with keepCourseWords false the words of the current course are deleted
     * first, as before a new course is imported.
     */
    fun reloadLessons(keepCourseWords: Boolean) {
        if (!keepCourseWords) mainUseCase.deleteCourseWords()
        refresh()
    }

    /** Deletes the lesson with this title and reloads the list. */
    fun onLessonSelected(title: String) {
        mainUseCase.deleteLesson(title)
        // With selectedLesson null the ?. comparison yields null, which is not equal to title, so
        // nothing changes; the selection is cleared only when it is the lesson just deleted.
        if (selectedLesson?.title == title) selectedLesson = null
        refresh()
    }

    /** Settings' "Delete all words": with deleteAllWords true every word is deleted, then the lessons reload. */
    fun updateSettings(deleteAllWords: Boolean) {
        if (deleteAllWords) mainUseCase.deleteAllWords()
        refresh()
    }
}
