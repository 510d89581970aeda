/*
 * Hands a pair of bar and line entries, plus the activity's shared labels, to drawChart so they
 * appear on the spelling chart view.
 */
package app.statistics.coroutines

import com.cydaria.cydariaVocab.presentation.activities.statistics_activity.Statistics
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry

suspend fun spellingChartCoroutine(activity: Statistics, stats: Pair<List<BarEntry>, List<Entry>>) {
    activity.drawChart(activity.binding.chartSpelling, stats.first, stats.second, activity.labels)
}
