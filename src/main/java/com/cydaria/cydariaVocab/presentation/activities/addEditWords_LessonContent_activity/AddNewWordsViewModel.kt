/*
 * Keeps the data behind the add/edit words screen: the selected lesson's words, a map of every
 * word, and two category lists, each published as LiveData. Every write goes to the VOCAB_DATABASE
 * table through the use case's dao and then calls refresh, which reloads all four from the
 * database and closes it. The same ViewModel turns a dictionary response, or the app's own
 * matching entries, into numbered SelectableDefinition lists for the word catcher. Construction
 * launches one refresh on the IO dispatcher, so the LiveData start empty until it posts.
 */
package com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity

import android.content.ContentValues
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import util.NetworkStatusHelper
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vocab.model.Lesson
import vocab.model.WordEntry
import app.usecases.AddNewWordsUseCase
import retrofit2.Response
import vocab.model.DefinitionBundle
import vocab.model.SelectableDefinition

class AddNewWordsViewModel(private val repository: AddNewWordsUseCase) : ViewModel() {

    /**
     * Set only by updateLessonContent; while null, refresh leaves wordsInLesson unchanged.
     */
    var selectedLesson: Lesson? = null
    /**
     * Keyed by the trimmed word; saveWord reads it to decide between insert and update, so it
     * reflects the last refresh.
     */
    @JvmField val wordMap: MutableLiveData<Map<String, WordEntry>> = MutableLiveData(emptyMap())
    val wordsInLesson: MutableLiveData<List<WordEntry>> = MutableLiveData(mutableListOf())
    @JvmField val userCategories: MutableLiveData<List<String>> = MutableLiveData(mutableListOf())
    val allCategories: MutableLiveData<List<String>> = MutableLiveData(mutableListOf())

    init {
        viewModelScope.launch(Dispatchers.IO) { refresh() }
    }

    /**
     * A null lesson keeps the current selection and skips the reload; the ViewModel itself is
     * returned either way.
     */
    suspend fun updateLessonContent(cat: Lesson?): AddNewWordsViewModel {
        if (cat != null) {
            selectedLesson = cat
            refresh()
        }
        return this
    }

    /**
     * Java callers see this as getCategoryNames; before the first refresh posts, it returns an
     * empty list.
     */
    @JvmName("getCategoryNames") fun getAllCategories() = allCategories.value ?: emptyList()

    override fun onCleared() = repository.dao.close()

    // The word catcher's look-up results: from the dictionary service, and from the app's own words.
    val translations: MutableLiveData<LookupResult<List<SelectableDefinition>?>> = MutableLiveData()
    val appTranslations: MutableLiveData<LookupResult<List<SelectableDefinition>>> = MutableLiveData()

    // Reloads the lesson's words, the word map and both category lists from the database; one
    // refresh at a time, as each closes the database that another would still be reading.
    @Synchronized
    fun refresh() {
        selectedLesson?.let { lesson ->
            val title = lesson.title
            // A word belongs to the lesson when its category equals the lesson title exactly.
            wordsInLesson.postValue(repository.dao.loadWordsOrderedBy("WORD").filter { it.category == title })
        }
        val helper = repository.dao.dbHelper
        val database = helper.writableDatabase
        helper.database = database
        val data = database!!.rawQuery("select * from VOCAB_DATABASE order by WORD asc", null)
        val words = LinkedHashMap<String, WordEntry>()
        // On an empty table count is 0, so the loop body never runs and an empty map is posted.
        data.moveToFirst()
        repeat(data.count) {
            val entry = WordEntry()
            // Columns are read by position, so this depends on the table's column order: 0 ID, 1
            // word, through 11 category status.
            entry.id = data.getInt(0)
            entry.word = data.getString(1).trim()
            entry.definition = data.getString(2).trim()
            entry.pOfSpeech = data.getString(3).trim()
            entry.example = data.getString(4).trim()
            entry.translation = data.getString(5).trim()
            entry.defRating = data.getInt(6)
            entry.spellingRating = data.getInt(7)
            entry.pronunciationRating = data.getInt(8)
            // column 9 holds the date and is not read here
            entry.category = data.getString(10).trim()
            entry.categoryStatus = data.getString(11).trim()
            // If two rows share a word, the later row replaces the earlier one under that key.
            words[entry.word] = entry
            data.moveToNext()
        }
        data.close()
        wordMap.postValue(words)
        // The set starts with "+ New Category" and drops duplicates; each category keeps its text
        // after the first "-", so "L3-Animals" gives "Animals". With no user-defined words the set
        // holds one item, so "My Words" is added, giving ["+ New Category", "My Words"].
        userCategories.postValue(repository.dao.loadWordsOrderedBy("WORD")
            .filter { it.categoryStatus == "USER_DEFINED" }
            .mapTo(linkedSetOf("+ New Category")) { it.category.split("-")[1] }
            .apply { if (size <= 1) add("My Words") }.toList())
        // Same naming as above but over every word, with no "My Words" default.
        allCategories.postValue(repository.dao.loadWordsOrderedBy("WORD")
            .mapTo(linkedSetOf("+ New Category")) { it.category.split("-")[1] }.toList())
        repository.dao.close()
    }


    fun saveWord(oldWord: String?, newWord: WordEntry) =
        viewModelScope.launch(Dispatchers.IO) {
            // The old word is normalized before the lookup; a null or unknown old word inserts a
            // new row, a found entry that differs is updated under its own ID, and an identical
            // one writes nothing, though refresh still runs.
            wordMap.value!![oldWord?.let { NetworkStatusHelper.normalize(it) }].let { oldEntry ->
                if (oldEntry == null) {
                    val helper = repository.dao.dbHelper
                    helper.database = helper.writableDatabase
                    val values = toContentValues(newWord)
                    helper.database?.insert("VOCAB_DATABASE", null, values)
                } else if (oldEntry != newWord) {
                    newWord.id = oldEntry.id
                    repository.dao.updateWord(newWord)
                }
            }
            refresh()
        }


    /**
     * Runs on the caller's dispatcher; an ID with no row deletes nothing, and the lists are still
     * reloaded.
     */
    suspend fun deleteWord(id: Int) {
        val helper = repository.dao.dbHelper
        val database = helper.writableDatabase
        helper.database = database
        database?.delete("VOCAB_DATABASE", "ID = ?", arrayOf(id.toString()))
        refresh()
    }

    /**
     * Each word is inserted as a new row with no check for an existing word; one refresh follows
     * the whole batch.
     */
    suspend fun saveWords(wordsList: MutableList<WordEntry>) {
        val helper = repository.dao.dbHelper
        helper.database = helper.writableDatabase
        wordsList.forEach {
            val values = toContentValues(it)
            helper.database?.insert("VOCAB_DATABASE", null, values)
        }
        refresh()
    }

    // Row values for a new word, stamped with today's date.
    private fun toContentValues(word: WordEntry) = ContentValues().apply {
        put("WORD", word.word.trim())
        put("DEFINITION", word.definition.trim())
        put("PART_OF_SPEECH", word.pOfSpeech.trim())
        put("EXAMPLE", word.example.trim())
        put("TRANSLATION", word.translation.trim())
        put("DEFINITION_RATING", word.defRating)
        put("SPELLING_RATING", word.spellingRating)
        put("PRONUNCIATION_RATING", word.pronunciationRating)
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        put("DATE", formatter.format(System.currentTimeMillis()))
        put("CATEGORY", word.category.trim())
        put("CATEGORY_STATUS", word.categoryStatus)
    }

    /**
     * Turns the dictionary's answer into the word catcher's list, most frequent meaning first. A
     * failed request posts a failure; no answer at all (the request itself failed) posts nothing.
     */
    fun postTranslations(response: Response<DefinitionBundle>?) {
        if (response == null) return
        val bundle = response.body()
        if (!response.isSuccessful || bundle == null) {
            // The HTTP status code is the failure message, for example "404".
            translations.postValue(LookupResult.Failure(response.code().toString()))
            return
        }
        // All definitions' translations are flattened and sorted by frequency, highest first; the
        // sort is stable, so equal frequencies keep their order, and the index given below makes 0
        // the most frequent.
        val results = bundle.definitions.flatMap { it.translations }.sortedByDescending { it.frequency }
        translations.postValue(LookupResult.Success(results.mapIndexed { i, tr ->
            SelectableDefinition(i).apply {
                // Any other part of speech leaves an empty label.
                partOfSpeech = when (tr.partOfSpeech) {
                    "verb" -> "(v.)"
                    "noun" -> "(n.)"
                    "adjective" -> "(adj.)"
                    "adverb" -> "(adv.)"
                    else -> ""
                }
                definition = tr.text.trim()
                frequency = tr.frequency
                // Only the first example and its first translation are kept; with no examples both
                // fields keep their defaults.
                tr.examples?.firstOrNull()?.let { ex ->
                    example = ex.text.trim()
                    translation = ex.translations?.firstOrNull()?.text?.trim() ?: ""
                }
            }
        }))
    }

    /** Looks the word up among the app's own words; a word it does not hold posts a failure. */
    fun getAppTranslations(word: String?) = viewModelScope.launch(Dispatchers.IO) {
        // A null word gives a null key, which matches no entry, so a failure is posted.
        val key = word?.let { NetworkStatusHelper.normalize(it) }
        // Locks the same monitor as refresh, so this read and its close never overlap a refresh.
        val entries = synchronized(this@AddNewWordsViewModel) {
            repository.dao.loadWordsOrderedBy("WORD").filter { it.word.equals(key, ignoreCase = true) }
                .also { repository.dao.close() }
        }
        if (entries.isEmpty()) {
            appTranslations.postValue(LookupResult.Failure("not found"))
        } else {
            // Numbering follows the dao's WORD order.
            appTranslations.postValue(LookupResult.Success(entries.mapIndexed { i, entry ->
                SelectableDefinition(i).apply {
                    partOfSpeech = entry.pOfSpeech
                    definition = entry.definition
                    example = entry.example
                    translation = entry.translation
                    category = entry.category
                }
            }))
        }
    }

    /** Shows the app's own entries for the word as the look-up result. */
    fun writeAppTranslations(list: List<SelectableDefinition>?) {
        // A null list is still posted as a success.
        translations.postValue(LookupResult.Success(list))
    }
}
