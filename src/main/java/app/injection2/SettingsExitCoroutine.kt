package app.injection2

import com.cydaria.cydariaVocab.presentation.activities.other.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingsExitCoroutine(activity: SettingsActivity) {
    // "Delete all words" confirmed: every word is deleted before leaving the screen.
    activity.viewModel.updateSettings(true)
    // onBackPressed touches the UI, so it runs on the main thread.
    withContext(Dispatchers.Main) { activity.onBackPressed() }
}
