package app.statistics.coroutines

import com.cydaria.cydariaVocab.presentation.activities.statistics_activity.Statistics
import g3.c_2
import g3.m_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun statisticsLoadCoroutine(activity: Statistics, stats: Pair<List<m_2>, List<c_2>>) {
    // Drawn on the calling context; only the dismissal below is switched to the main thread.
    activity.drawChart(activity.binding.chartDefinitions, stats.first, stats.second, activity.labels)
    withContext(Dispatchers.Main) {
        dismissProgressCoroutine(activity)
    }
}
