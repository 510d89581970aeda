/*
 * Has the shape of a suspending block (a scope plus a continuation), but invoke() does all its
 * work at once and returns Unit without suspending. Each day adds exactly one entry to each of the
 * six lists, so the lists stay the same length and a day's bar and line point share an x.
 */
package app.statistics.coroutines

import com.cydaria.cydariaVocab.presentation.activities.statistics_activity.StatisticsViewModel
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Turns the view model's statsMap into chart entries, one x position per day in map order (the
 * order of the date labels): bars for the day's count, a line for the overall count. Posts the
 * definition pair to weekStats, the spelling pair to monthStats and the pronunciation pair to
 * yearStats.
 */
class FillStatsToChartCoroutine(
    private val viewModel: StatisticsViewModel,
    private val definitionBars: MutableList<BarEntry>,
    private val definitionPoints: MutableList<Entry>,
    private val spellingBars: MutableList<BarEntry>,
    private val spellingPoints: MutableList<Entry>,
    private val pronunciationBars: MutableList<BarEntry>,
    private val pronunciationPoints: MutableList<Entry>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // Entries are appended, not replaced: with three days in the map they get x 0, 1 and 2,
        // after whatever the lists already held.
        viewModel.statsMap.values.forEachIndexed { index, day ->
            val x = index.toFloat()
            definitionBars.add(BarEntry(x, day.defToday))
            definitionPoints.add(Entry(x, day.perfectDefinitions))
            spellingBars.add(BarEntry(x, day.spellingToday))
            spellingPoints.add(Entry(x, day.perfectSpellings))
            pronunciationBars.add(BarEntry(x, day.pronunciationToday))
            pronunciationPoints.add(Entry(x, day.perfectPronunciation))
        }
        // postValue may be called from any thread. Observers get each pair later on the main
        // thread, and the pair holds these same list objects.
        viewModel.weekStats.postValue(Pair(definitionBars, definitionPoints))
        viewModel.monthStats.postValue(Pair(spellingBars, spellingPoints))
        viewModel.yearStats.postValue(Pair(pronunciationBars, pronunciationPoints))
        return Unit
    }
}
