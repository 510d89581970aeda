package app.statistics.coroutines

import com.cydaria.cydariaVocab.presentation.activities.statistics_activity.Statistics
import g3.c_2
import g3.m_2

suspend fun pronunciationChartCoroutine(activity: Statistics, stats: Pair<List<m_2>, List<c_2>>) {
    // Same chart drawing as the definition chart, but into the pronunciation chart view.
    activity.drawChart(activity.binding.chartPronunciation, stats.first, stats.second, activity.labels)
}
