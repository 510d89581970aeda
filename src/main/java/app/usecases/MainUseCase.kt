/*
 * All four methods are synchronized on the instance, so one call's open, query and close can't
 * interleave with another's on the shared helper. The delete methods open a writable handle and
 * store it in helper.database before deleting, so repository.close() has that handle to close.
 */
package app.usecases

import app.vocab.LessonRepository
import vocab.model.Lesson

/**
 * Builds the main screen's lessons from VOCAB_DATABASE: one lesson per CATEGORY, with its word
 * count and rating sums. Every call closes the database handle it opened.
 */
class MainUseCase(val repository: LessonRepository) {

    @Synchronized
    fun getLessons(): List<Lesson> {
        val words = repository.loadWordsOrderedBy("CATEGORY")
        repository.close()
        // Rows come ordered by CATEGORY, so the lessons keep that order.
        return words.groupBy { it.category }.map { (category, lessonWords) ->
            Lesson(category).apply {
                // Each group has at least one word, so first() below can't fail, and an empty
                // table gives an empty list. Example: two words rated 2/1/0 and 1/1/1 give
                // wordCount 2, sums 3, 2 and 1, and overall 6.
                wordCount = lessonWords.size
                definitionSum = lessonWords.sumOf { it.defRating }
                spellingSum = lessonWords.sumOf { it.spellingRating }
                pronunciationSum = lessonWords.sumOf { it.pronunciationRating }
                overallSum = definitionSum + spellingSum + pronunciationSum
                // The first word's status stands for the whole lesson.
                status = lessonWords.first().categoryStatus
            }
        }
    }

    /** Deletes every word of the lesson (rows whose CATEGORY is the lesson title). */
    @Synchronized
    fun deleteLesson(title: String) {
        val helper = repository.dbHelper
        helper.database = helper.writableDatabase
        // The title is bound as an argument, so quotes in it need no escaping.
        helper.database.delete("VOCAB_DATABASE", "CATEGORY = ?", arrayOf(title))
        repository.close()
    }

    /** Deletes the words of the downloaded course, keeping the user's own words. */
    @Synchronized
    fun deleteCourseWords() {
        val helper = repository.dbHelper
        helper.database = helper.writableDatabase
        helper.database.delete("VOCAB_DATABASE", "CATEGORY_STATUS = ?", arrayOf("CYDARIA_DEFAULT_CATEGORY"))
        repository.close()
    }

    /** Deletes every word, the user's own and the course's. */
    @Synchronized
    fun deleteAllWords() {
        val helper = repository.dbHelper
        helper.database = helper.writableDatabase
        helper.database.delete("VOCAB_DATABASE", null, null)
        repository.close()
    }
}
