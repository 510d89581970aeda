/*
 * Builds one day's statistics row and writes it to the STATISTICS table. It counts the stored
 * words rated 3 in each category and adds the given day's counts to any counts the view model's
 * map already holds for that date. It then updates that date's row if the map has the date, or
 * inserts a new row, and finally closes the statistics use case.
 */
package app.statistics.coroutines

import android.content.ContentValues
import com.cydaria.cydariaVocab.presentation.activities.statistics_activity.StatisticsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import vocab.model.DailyProgress

suspend fun CoroutineScope.PostToTableCoroutine(viewModel: StatisticsViewModel, todayStats: DailyProgress) {
    var definitionsPerfected = 0
    var spellingPerfected = 0
    var pronunciationPerfected = 0

    // Count the words rated 3 in each category in parallel
    with(viewModel.statsManager) {
        // All words are loaded once. Each async block reads the same list and writes only its own
        // counter, and joinAll waits for all three before the counters are read below.
        val wordStats = store.loadWordsOrderedBy("WORD")
        listOf(
            async { definitionsPerfected = wordStats.filter { it.defRating == 3 }.count() },
            async { spellingPerfected = wordStats.filter { it.spellingRating == 3 }.count() },
            async { pronunciationPerfected = wordStats.filter { it.pronunciationRating == 3 }.count() }
        )
    }.joinAll()

    // If the map has no entry for this date, a fresh DailyProgress for the date is used instead.
    // Example: 2 definitions passed in plus 5 already stored gives defToday 7.
    val newToday = viewModel.statsMap.getOrElse(todayStats.date) { DailyProgress(todayStats.date) }
    val today = DailyProgress(todayStats.date).apply {
        defToday = todayStats.defToday + newToday.defToday
        spellingToday = todayStats.spellingToday + newToday.spellingToday
        pronunciationToday = todayStats.pronunciationToday + newToday.pronunciationToday
        // The OVERALL columns get counts across every stored word, not just today's.
        perfectDefinitions = definitionsPerfected.toFloat()
        perfectSpellings = spellingPerfected.toFloat()
        perfectPronunciation = pronunciationPerfected.toFloat()
    }

    // Update the existing row for this date, or insert a new one
    when {
        // The choice between update and insert rests on the in-memory map, not on a database
        // lookup.
        viewModel.statsMap.containsKey(today.date) -> {
            val dbHelper = viewModel.statisticsUseCase.repository.database
            // db must be set to the writable database before update or insert is called on it.
            dbHelper.db = dbHelper.writableDatabase
            val values = ContentValues().apply {
                put("DEF_LEARNED_TODAY", today.defToday)
                put("SPELLING_LEARNED_TODAY", today.spellingToday)
                put("PRONUN_LEARNED_TODAY", today.pronunciationToday)
                put("DEF_LEARNED_OVERALL", today.perfectDefinitions)
                put("SPELLING_LEARNED_OVERALL", today.perfectSpellings)
                put("PRONUN_LEARNED_OVERALL", today.perfectPronunciation)
            }
            dbHelper.db.update("STATISTICS", values, "DATE = ?", arrayOf(today.date))
        }
        else -> {
            val dbHelper = viewModel.statisticsUseCase.repository.database
            dbHelper.db = dbHelper.writableDatabase
            val values = ContentValues().apply {
                put("DEF_LEARNED_TODAY", today.defToday)
                put("SPELLING_LEARNED_TODAY", today.spellingToday)
                put("PRONUN_LEARNED_TODAY", today.pronunciationToday)
                put("DEF_LEARNED_OVERALL", today.perfectDefinitions)
                put("SPELLING_LEARNED_OVERALL", today.perfectSpellings)
                put("PRONUN_LEARNED_OVERALL", today.perfectPronunciation)
                // Only the insert sets DATE, because the update finds its row by DATE.
                put("DATE", today.date)
            }
            dbHelper.db.insert("STATISTICS", null, values)
        }
    }

    viewModel.statisticsUseCase.close()
}
