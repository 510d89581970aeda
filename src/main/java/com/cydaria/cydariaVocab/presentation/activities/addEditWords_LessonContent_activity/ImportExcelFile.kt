/*
 * Reads the first sheet of a user-chosen Excel workbook and stores its rows as word entries
 * through the activity's view model. importExcel is a suspend function. It parses on the caller's
 * context and switches to the main thread only for dialogs. In order, it caps the row count,
 * checks the header row, and builds entries that pass isValid and are not already in the view
 * model's word map. It then saves them and reports each step through progressTracker. The private
 * helpers at the end do that dialog work, and the companion function is a static entry point that
 * forwards a path to importExcel.
 */
package com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import billing.AppSettings
import billing.PrefManager
import app.vocab.ui.ImportExcelFileBase
import app.vocab.ui.MultiActionClickListener
import callbacks.PermissionResultCallback
import com.cydaria.cydariaVocab.R
import com.cydaria.cydariaVocab.databinding.ActivityImportExcelFileBinding
import dialogs.DialogBuilder
import jxl.Workbook
import jxl.WorkbookSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.events.ScreenResultHandler
import app.vocab.ui.ShowMaxWordsDialogCoroutine
import vocab.model.WordEntry
import java.io.File
import java.util.Locale

class ImportExcelFile : ImportExcelFileBase() {

    private var dialogBuilder: DialogBuilder? = null
    @JvmField var dialog: AlertDialog? = null
    /**
     * Must be assigned before importExcel reaches its first progress step, because the progress
     * helpers read it and reading an unassigned lateinit property throws.
     */
    lateinit var progressTracker: DialogBuilder
    /**
     * May be null; showInvalidHeaderDialog dismisses it when the header check fails.
     */
    var progressDialog: AlertDialog? = null
    lateinit var filePath: String
    lateinit var prefManager: PrefManager
    private lateinit var binding: ActivityImportExcelFileBinding
    private var importTag = "imported excel file"

    /**
     * Both launchers are registered as field initializers, during construction and before the
     * activity starts, which the Activity Result API requires.
     */
    @JvmField val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), ScreenResultHandler(this) as ActivityResultCallback<Boolean>
    )

    @JvmField val documentLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument(), PermissionResultCallback(this, 4)
    )

    /**
     * Shared by importExcel through wordMap and saveWords.
     */
    private val viewModel by viewModels<AddNewWordsViewModel>()

    /**
     * Returns the number of entries passed to saveWords, or 0 when the row cap leaves no data row
     * or the header row does not match.
     */
    suspend fun importExcel(path: String?): Int {

        val importedFile = File(path)
        val ws = WorkbookSettings()
        ws.encoding = "Cp1252"
        val workbook = Workbook.getWorkbook(importedFile, ws)
        val sheet = workbook.getSheet(0)

        //put the no. of rows into variable limit
        val limit: Int
        // Subscribers import every row. Others get 51 minus the stored count, bounded by the
        // sheet's row count: a count of 20 with 100 rows gives mLim 31, so limit is 31.
        limit = if (AppSettings.hasSubscription) {
            sheet.rows
        } else {
            val count = prefManager.preferences.getInt("ALREADY_ADDED_WORD_COUNT_EXCEL", 0)
            val mLim = 51 - count
            val rows = sheet.rows
            if (mLim > rows) rows else mLim
        }


        // limit includes the header row, so a value of 1 or less leaves no data row; for example,
        // a stored count of 50 gives mLim 1 and the max words dialog.
        if (limit <= 1) {
            withContext(Dispatchers.Main) {
                binding.apply {
                    ShowMaxWordsDialogCoroutine(this@ImportExcelFile, null).invokeSuspend(Unit)
                }
            }
            return 0
        } else {


            //match the first row in excel with the header words
            //to see if they match:
            val headers = listOf("Word", "Definition", "Part of Speech", "Example")
            var headersFound = true
            // Compares cells A1 to D1 with the four headers, ignoring case. Locale.ENGLISH keeps
            // the lowercasing independent of the device locale, and columns after D are not
            // checked.
            for (i in headers.indices) {
                val head = sheet.getCell(i, 0).contents.lowercase(Locale.ENGLISH)
                val header = headers[i]
                if (head != header.lowercase(Locale.ENGLISH)) {
                    headersFound = false
                    break
                }
            }

            if (!headersFound) {
                withContext(Dispatchers.Main) {
                    binding.apply {
                        showInvalidHeaderDialog(this@ImportExcelFile)
                    }
                }
                return 0
            } else {
                // Read once before the loop; the non-null assertion throws if the view model holds
                // no word map yet.
                val wMap = viewModel.wordMap.value!!

                withContext(Dispatchers.Main) {
                    showDuplicateWordsDialog(this@ImportExcelFile)
                }


                val vocabList = mutableListOf<WordEntry>()
                // Row 0 is the header, so rows 1 until limit give at most limit - 1 words; with
                // limit 31 that is rows 1 to 30.
                for (i in 1 until limit) {
                    val wordEntry = WordEntry().apply {
                        word = sheet.getCell(0, i).contents
                        definition = sheet.getCell(1, i).contents
                        pOfSpeech = sheet.getCell(2, i).contents
                        example = sheet.getCell(3, i).contents
                        category = "Personal Vocab-My Excel Words"
                        categoryStatus = "USER_EXCEL_FILE"
                        //include word as long as it is valid
                        //and is not a duplicate
                        if (
                            isValid()
                            && !wMap.containsKey(word)
                        ) vocabList.add(this)
                    }
                }
                // Closed after every needed cell has been read and before the save.
                workbook.close()
                withContext(Dispatchers.Main) {
                    showImportPreviewDialog(this@ImportExcelFile)
                }

                /**save word batch*/

                viewModel.saveWords(vocabList)
                withContext(Dispatchers.Main) {
                    showImportDoneDialog(this@ImportExcelFile)
                }

                // Counts only entries that passed the validity and duplicate checks, not the rows
                // read.
                return vocabList.size
            }
        }
    }


    /**
     * Plays a slide-back animation after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            R.anim.slide_in_from_left,
            R.anim.slide_out_of_right
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        prefManager = PrefManager(this)
        // 1 selects the night theme and any other value the day theme.
        val setTheme = when (AppSettings.activeTheme) {
            1 -> R.style.NightModeTheme
            else -> R.style.DayModeTheme
        }
        // Set before super.onCreate and before inflation so the views pick up the chosen style.
        this.setTheme(setTheme)
        binding = ActivityImportExcelFileBinding.inflate(LayoutInflater.from(this))
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val views = listOf(binding.constraintLayout)
        // Day mode only; in night mode the layout keeps its own background.
        if (AppSettings.activeTheme != 1) {
            views.forEach {
                it.setBackgroundResource(R.drawable.back_shade_top_right_daymode)
            }
        }
        // create the view model together with the activity
        viewModel

        binding.btnChooseFile.setOnClickListener(MultiActionClickListener(this, 0))


    }


    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Only calls importExcel on the given activity, so the same preconditions on
         * progressTracker and the view model apply.
         */
        @JvmStatic
        suspend fun addFileContentToMainDatabase(activity: ImportExcelFile, path: String?): Int =
            activity.importExcel(path)
    }
}

// Steps of an import as the progress dialog shows them: three steps of 30 %, the last 10 % follow
// when the import has finished.
private fun showDuplicateWordsDialog(activity: ImportExcelFile) {
    // Each helper is called from the import coroutine only inside withContext(Dispatchers.Main),
    // because it touches dialog views.
    activity.progressTracker.updateProgress(30f, activity.getString(R.string.import_checking_duplicates))
}

private fun showImportPreviewDialog(activity: ImportExcelFile) {
    activity.progressTracker.updateProgress(30f, activity.getString(R.string.import_words_read))
}

private fun showImportDoneDialog(activity: ImportExcelFile) {
    activity.progressTracker.updateProgress(30f, activity.getString(R.string.import_words_saved))
}

// The file's first row is not the header row: the import stops and says which headers it needs.
private fun showInvalidHeaderDialog(activity: ImportExcelFile) {
    // The progress dialog is closed first so only the error dialog stays on screen.
    activity.progressDialog?.dismiss()
    // Kept in activity.dialog so the activity holds a reference to the open dialog.
    activity.dialog = AlertDialog.Builder(activity)
        .setMessage(R.string.import_invalid_headers)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
