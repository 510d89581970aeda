package app.vocab.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.cydaria.cydariaVocab.R
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.ImportExcelFile
import dialogs.DialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import billing.AppSettings
import tasks.MultipleChoiceTask
import toast.ToastHelper

/**
 * ImportCompleteListener callback is triggered when a picked file has finished loading
 * @property activity the instance of Activity, ImportExcelFile
 */
class ImportCompleteListener(val activity: ImportExcelFile) {
    /**
     * Called when the picked file has finished loading
     * Starts parsing the file and adding its words
     * @param filePath the path of file
     * @param successFoundTemplate unused
     * @param response1597_boolean unused
     * @param response_file_load processing starts only if true
     * @param exception unused
     */
    fun onComplete(
        filePath: String?,
        successFoundTemplate: Boolean,
        response1597_boolean: Boolean,
        response_file_load: Boolean,
        exception: String?
    ) {
        // Step 0) Proceed only if the file was loaded
        if (response_file_load) {
            // Step 1) Start the progress dialog to show the user what's going on
            activity.progressTracker =
                DialogBuilder(activity).also {
                    // The loading view and the first progress message are prepared before the
                    // dialog is shown.
                    it.showLoadingDialog()
                    it.updateProgress(0f, activity.getString(R.string.adding_words_progress_message))
                }
            // Both the tracker and the shown dialog are kept on the activity so later steps can
            // update the progress.
            activity.progressDialog = activity.progressTracker.show()
            // Run the following code on a separate thread, so the UI can continue to work
            activity.lifecycleScope.launch(Dispatchers.IO) {
                // Step 2) Process the file
                activity.filePath = filePath!!
                // Runs on the IO dispatcher, so the import must not touch views; UI work below is
                // switched to Main explicitly.
                val n1 = activity.importExcel(activity.filePath)
                // Step 3) Check if the processed file found some words to add
                if (n1 <= 0) {
                    // Toasts must be shown on the main thread, hence the switch from the IO
                    // coroutine.
                    withContext(Dispatchers.Main) {
                        ToastHelper.makeText(
                            activity.applicationContext,
                            activity.getString(R.string.ToastMessage_ImportExcelFile_ZeroWordsError),
                            1, 2, false
                        ).show()
                    }
                } else {
                    // Step 4) If so, notify the user about successfully imported file
                    withContext(Dispatchers.Main) {
                        // The count is prepended to the localized message, e.g. "25 " followed by
                        // the success text.
                        ToastHelper.makeText(
                            activity.applicationContext,
                            "$n1 " + activity.getString(R.string.ToastMessage_ImportExcelFile_SuccessMessage),
                            1, 1, false
                        ).show()
                    }
                    // Step 5) Unlock the Excel words category & add the word count in SharedPreferences
                    val n2 = activity.prefManager.preferences.getInt("ALREADY_ADDED_WORD_COUNT_EXCEL", 0)
                    // The new total is the stored count plus this import, e.g. 40 already stored
                    // and 25 imported gives 65.
                    activity.prefManager.apply {
                        // The category key must match the name used wherever the unlock flag is
                        // read, including the space and hyphen.
                        putBooleans(arrayOf("Personal Vocab-My Excel Words_UNLOCKED"), arrayOf(true))
                        putInts(arrayOf("ALREADY_ADDED_WORD_COUNT_EXCEL"), arrayOf(n1 + n2))
                    }
                    // Step 6) Make the imported words' lesson the selected one
                    AppSettings.INSTANCE.setDefaultDescription("Personal Vocab-My Excel Words")
                    // Step 7) Run the follow-up task after a delay
                    Handler(Looper.getMainLooper()).postDelayed(MultipleChoiceTask(activity, 2), 2000)
                }
                // Final step) Update the progress dialog
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    // The progress update is posted on Main whether or not any words were
                    // imported, so the dialog advances in both cases.
                    activity.progressTracker.updateProgress(
                        10f, activity.getString(R.string.adding_words_progress_message)
                    )
                }
            }
        }
    }
}
