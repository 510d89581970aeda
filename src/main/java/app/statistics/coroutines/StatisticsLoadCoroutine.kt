/*
 * Draws the definitions chart from the bar and line entry pair, then dismisses the progress
 * dialog.
 */
package app.statistics.coroutines

import com.cydaria.cydariaVocab.presentation.activities.statistics_activity.Statistics
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun statisticsLoadCoroutine(activity: Statistics, stats: Pair<List<BarEntry>, List<Entry>>) {
    activity.drawChart(activity.binding.chartDefinitions, stats.first, stats.second, activity.labels)
    // Switches to the main dispatcher before closing the dialog, because Android dialogs must be
    // changed on the UI thread.
    withContext(Dispatchers.Main) {
        dismissProgressCoroutine(activity)
    }
}
