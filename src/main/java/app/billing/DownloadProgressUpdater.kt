/*
 * Shows one unit's download progress after a 100 ms delay. unitIndex is zero-based, so 0 displays
 * "Unit 1".
 */
package app.billing

import com.cydaria.cydariaVocab.R
import kotlinx.coroutines.delay

class DownloadProgressUpdater(val unitIndex:Int, val courseManager: CourseManager) {
    suspend fun update() {
        delay(100)
        courseManager.dialogManager.updateProgress(5.0f,courseManager.context?.getString(R.string.AssessmentTest_Downloading) + " Unit ${unitIndex+1}")
    }
}
