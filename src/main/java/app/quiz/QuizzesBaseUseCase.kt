/*
 * Loads the vocabulary table, sorts the words by the rating that matches the quiz kind (lowest
 * first) and keeps only the requested number, optionally from one lesson's category.
 * getAllSortedWords records the question mode in shared state. updateWord later reads that mode,
 * so for reversed quizzes it can swap word and definition back before saving. The rating helpers
 * build adjusted copies and send them through updateWord, so the same swap applies to them.
 */
package app.quiz

import android.database.sqlite.SQLiteDatabase
import app.vocab.LessonRepository
import quiz.model.QuestionType
import quiz.model.QuizRequest
import vocab.model.WordEntry

abstract class QuizzesBaseUseCase(@JvmField val repository: LessonRepository) {
    /**
     * Holds the list chosen by the last getAllSortedWords call; reading it before that call
     * throws, because it is lateinit.
     */
    protected lateinit var words: List<WordEntry>
    /**
     * The mode of the last request; it stays NORMAL until a ModeRequest sets another, and
     * updateWord uses it to decide on the swap.
     */
    protected var mode = QuestionType.NORMAL

    suspend fun getAllSortedWords(quizRequest: QuizRequest): List<WordEntry> {
        when (quizRequest) {
            is QuizRequest.ModeRequest -> {
                // The mode is stored before loading, so any later updateWord knows whether the
                // entries it gets back were swapped.
                mode = quizRequest.questionType
                val wordEntries = loadWords(mode)
                val lesson = quizRequest.lesson
                val numOfWords = quizRequest.count

                // The cut is the smaller of the count and the lesson's word count, e.g. wordCount
                // 25 with count 10 keeps the 10 lowest defRating words of that category.
                if (lesson != null) {
                    // Filtrar por lección
                    words = wordEntries.filter { it.category == lesson.title }
                        .sortedWith { a, b -> a.defRating.compareTo(b.defRating) }
                        .subList(
                            0,
                            if (lesson.wordCount > numOfWords)
                                numOfWords
                            else
                                lesson.wordCount)
                } else {
                    // Filtrar por rating
                    words = wordEntries
                        .sortedWith { a, b -> a.defRating.compareTo(b.defRating) }
                        .subList(
                            0,
                            if (wordEntries.size > numOfWords)
                                numOfWords
                            else
                                wordEntries.size
                        )
                }
            }

            is QuizRequest.ListeningRequest -> {
                // Listening quizzes always use NORMAL mode and rank by spellingRating, so their
                // saves are never swapped.
                mode = QuestionType.NORMAL
                val wordEntries = loadWords(mode)
                val lesson = quizRequest.lesson
                val numOfWords = quizRequest.count
                if (lesson != null) {
                    // Filtrar por lección
                    words = wordEntries
                        .filter { it.category == lesson.title }
                        .sortedWith { a, b -> a.spellingRating.compareTo(b.spellingRating) }
                        .subList(0,
                            if (lesson.wordCount > numOfWords)
                                numOfWords
                            else
                                lesson.wordCount)
                } else {
                    // Filtrar por rating
                    words = wordEntries
                        .sortedWith { a, b -> a.spellingRating.compareTo(b.spellingRating) }
                        .subList(0,
                            if (wordEntries.size > numOfWords)
                                numOfWords
                            else
                                wordEntries.size
                        )
                }
            }

            is QuizRequest.PronunciationRequest -> {
                // Pronunciation quizzes also force NORMAL mode and rank by pronunciationRating.
                mode = QuestionType.NORMAL

                val wordEntries = loadWords(mode)
                val lesson = quizRequest.lesson
                val numOfWords = quizRequest.count

                if (lesson == null) {
                    // Filtrar por rating
                    words = wordEntries
                        .sortedWith { a, b -> a.pronunciationRating.compareTo(b.pronunciationRating) }
                        .subList(0,
                            if (wordEntries.size > numOfWords)
                                numOfWords
                            else
                                wordEntries.size
                        )
                } else {
                    // Filtrar por lección
                    words = wordEntries.filter { it.category == lesson?.title }
                        .sortedWith { a, b -> a.pronunciationRating.compareTo(b.pronunciationRating) }
                        .subList(0,
                            if (lesson.wordCount <= numOfWords)
                                lesson.wordCount
                            else
                                numOfWords
                        )
                }
            }
        }

        return words
    }

    private fun loadWords(mode: QuestionType): List<WordEntry> {
        val words: List<WordEntry> = when (mode) {
            // The normal mode takes the repository's own loader, ordered by CATEGORY.
            QuestionType.NORMAL -> repository.loadWordsOrderedBy("CATEGORY")

            QuestionType.REVERSED -> {
                val categoriesTable = repository.dbHelper
                val db: SQLiteDatabase = categoriesTable.writableDatabase
                categoriesTable.database = db

                // The reversed mode reads the table directly and maps columns by position, so this
                // code depends on the table's column order; index 9 is never read.
                val data = db.rawQuery("select * from VOCAB_DATABASE order by CATEGORY asc", null)
                val wordEntries = ArrayList<WordEntry>()

                data.moveToFirst()

                // Word and definition columns are read swapped for the reversed mode
                for (i in 0 until data.count) {
                    val wordEntry = WordEntry()
                    wordEntry.id = data.getInt(0)
                    // Column 2 becomes the word and column 1 the definition, which is the reversal
                    // itself.
                    wordEntry.word = data.getString(2).trim()
                    wordEntry.definition = data.getString(1).trim()
                    wordEntry.pOfSpeech = data.getString(3).trim()
                    wordEntry.example = data.getString(4).trim()
                    wordEntry.translation = data.getString(5).trim()
                    wordEntry.defRating = data.getInt(6)
                    wordEntry.spellingRating = data.getInt(7)
                    wordEntry.pronunciationRating = data.getInt(8)
                    wordEntry.category = data.getString(10).trim()
                    wordEntry.categoryStatus = data.getString(11).trim()
                    wordEntries.add(wordEntry)
                    data.moveToNext()
                }

                data.close()
                wordEntries
            }
        }

        // The repository is closed after either branch, once the list is built.
        repository.close()
        return words
    }


    suspend fun updateWord(word: WordEntry) {
        // Swapping back restores the stored layout before saving; this mutates the caller's
        // object.
        if (this.mode == QuestionType.REVERSED) {
            val aux = word.word
            word.word = word.definition
            word.definition = aux
        }
        repository.updateWord(word)
        repository.close()
    }

    suspend fun decrementDefRating(word: WordEntry) {
        // Each rating helper saves a copy with the rating moved by one, with no bound, and goes
        // through updateWord so the reversed-mode swap still applies.
        updateWord(word.copy(defRating = word.defRating - 1))
    }

    suspend fun decrementSpellingRating(word: WordEntry) {
        updateWord(word.copy(spellingRating = word.spellingRating - 1))
    }

    suspend fun incrementDefRating(word: WordEntry) {
        updateWord(word.copy(defRating = word.defRating + 1))
    }

    suspend fun incrementSpellingRating(word: WordEntry) {
        updateWord(word.copy(spellingRating = word.spellingRating + 1))
    }
}
