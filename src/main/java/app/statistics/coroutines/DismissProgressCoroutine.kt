/*
 * Dismisses the statistics screen's progress dialog when one exists; a null dialog is skipped.
 */
package app.statistics.coroutines

import com.cydaria.cydariaVocab.presentation.activities.statistics_activity.Statistics

fun dismissProgressCoroutine(statistics: Statistics) {
    if (statistics.progressDialog != null) {
        statistics.progressDialog!!.dismiss()
    }
}
