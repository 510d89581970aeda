/*
 * Saves today's quiz score as a DailyProgress row keyed by a yyyy-MM-dd date and posts it to the
 * statistics table. Then it shows the feedback on the main dispatcher.
 */
package quiz.callbacks

import com.cydaria.cydariaVocab.presentation.activities.quizzes.MultipleChoice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.binding.MultipleChoiceBinding
import vocab.model.DailyProgress
import java.text.SimpleDateFormat
import java.util.Locale

suspend fun statisticsUpdateCoroutine(choice: MultipleChoice, binding: MultipleChoiceBinding) {
    // Locale.ROOT keeps the date digits and format the same whatever the device locale.
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
    val date = formatter.format(System.currentTimeMillis())
    val dailyProgress = DailyProgress(date)
    dailyProgress.defToday = choice.score
    choice.statisticsViewModel.postToStatsTable(dailyProgress)
    // The feedback touches views and a Handler, so it runs on Main once the stats post returns.
    withContext(Dispatchers.Main) {
        feedbackDisplayCoroutine(binding, choice)
    }
}
