/*
 * Sets up a course level in three steps. While ten unit spreadsheets download from Firebase
 * Storage, it adds the current lessons' overall sum to a stored base value. It then imports each
 * spreadsheet's rows as words, marks the first unit unlocked, dismisses the progress dialog and
 * calls callback on the main thread. Set context before setUpCourse, and assign prefManager before
 * the background work reads it. Background work runs in scope on the IO dispatcher, while dialog
 * updates are posted to the main thread through MainScope.
 */
package app.billing

import android.content.Context
import android.net.Uri
import android.util.Log
import billing.PrefManager
import com.google.firebase.storage.FirebaseStorage
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWordsViewModel
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivityViewModel
import dialogs.DialogBuilder
import java.io.File
import jxl.Workbook
import jxl.WorkbookSettings
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vocab.model.WordEntry

class CourseManager(val addRemoveViewModel: AddNewWordsViewModel, val mainViewModel: MainActivityViewModel ) {
    /**
     * The isActive checks in the download and import loops read this scope, so cancelling it stops
     * both loops from starting more units.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.IO)
    lateinit var prefManager: PrefManager
    lateinit var dialogManager: DialogBuilder
    @JvmField var callback: ((CourseManager) -> Unit)? = null
    @JvmField var context: Context? = null

    /**
     * Suspends until all ten unit downloads have finished; a unit whose download fails is left out
     * of the returned deque.
     */
    private suspend fun downloadAllFiles(level: String): ArrayDeque<File> =
        suspendCoroutine { continuation ->
            val uF = ArrayDeque<File>()
            // Unit numbers run from 1 to 10, so level "B1" and unit 3 give ".../B1/Unit3.xls".
            val pathString = "gs://course-bucket.example/$level/Unit"
            val fileCount=10
            var finished = 0

            val firebaseStorage = FirebaseStorage.getInstance()
            for (i in 0 until fileCount) {
                val unitIndex=i+1
                if (!scope.isActive) break
                val modelRef = firebaseStorage.getReferenceFromUrl("$pathString$unitIndex.xls")
                val localFile = File.createTempFile("Unit " + unitIndex, ".xls")
                val task = modelRef.getFile(Uri.fromFile(localFile))
                task.addOnSuccessListener {
                    // Listeners fire in the order the downloads finish, so the deque follows
                    // completion order, not unit number.
                    uF.add(localFile)
                    // i is zero-based, and DownloadProgressUpdater adds one when it displays the
                    // unit.
                    MainScope().launch { DownloadProgressUpdater(i, this@CourseManager).update() }
                    // resume once every unit download has finished
                    if (++finished == fileCount) continuation.resume(uF)
                }.addOnFailureListener {
                    Log.i("Kestrel", "Download URL: URI creation failed: $it")
                    // dialogManager must already be set, which setUpCourse does before any
                    // download starts.
                    dialogManager.updateMessage(it.message)
                    if (++finished == fileCount) continuation.resume(uF)
                }
            }
        }

    private suspend fun updateBaseOverallSum() {
        // s is null when the lessons LiveData holds no value. The base is then left unchanged, but
        // lessons are still reloaded. With lesson sums 120 and 80 and a stored base of 50, the new
        // base is 250.
        val s = mainViewModel.lessons.value?.sumOf { it.overallSum.toLong() }

        if(s!=null) {
            val baseOverall = prefManager.preferences.getLong("BASE_OVERALL", 0L) + s
            prefManager.putLongs(arrayOf("BASE_OVERALL"), arrayOf(baseOverall))
        }
        mainViewModel.reloadLessons(false)
    }

    private suspend fun addFilesAndUnlockFirstUnit(files: ArrayDeque<File>) {
        val unitCount=files.size
        while (files.isNotEmpty() && scope.isActive) {
            val i = files.removeFirst()
            addFileContentToMainDatabase(i.path)
            // report the units added so far on the main thread without waiting for it
            MainScope().launch {
                // The count is taken after removal, so with 10 files the first update reads
                // "1/10".
                dialogManager.updateProgress(5.0f, "${unitCount - files.size}/$unitCount")
            }
        }
        delay(1000)
        // The preference key is the title of the first lesson containing "Unit 1", followed by
        // "_UNLOCKED".
        mainViewModel.lessons.value?.find { it.title.contains("Unit 1") }.let { prefManager.putBooleans(arrayOf(it?.title + "_UNLOCKED"), arrayOf(true)) }
        withContext(Dispatchers.Main) {
            dialogManager.dismiss()
            callback?.invoke(this@CourseManager)
        }
    }

    private suspend fun addFileContentToMainDatabase(path: String) {
        if(path.contains(".xls")) {
            // jxl reads the legacy .xls workbook with Cp1252 as the text encoding.
            val ws = Workbook.getWorkbook(
                File(
                    path
                ),
                WorkbookSettings().apply { encoding = "Cp1252" }
            )
            val s = ws.getSheet(0).let {
                val values = addRemoveViewModel.wordMap.value!!
                val list = mutableListOf<WordEntry>()
                // Row 0 is skipped as a header. Columns 0 to 5 hold word, definition, part of
                // speech, example, translation and category. Rows that fail isValid, or whose word
                // is already a key in wordMap, are dropped. wordMap must be non-null.
                for (i in 1 until it.rows) {
                    val w = WordEntry()
                    w.word = it.getCell(0, i).contents
                    w.definition = it.getCell(1, i).contents
                    w.pOfSpeech = it.getCell(2, i).contents
                    w.example = it.getCell(3, i).contents
                    w.translation = it.getCell(4, i).contents
                    w.category = it.getCell(5, i).contents
                    w.categoryStatus = "CYDARIA_DEFAULT_CATEGORY"
                    if (w.isValid() && !values.containsKey(w.word)) list.add(w)
                }
                list
            }
            ws.close()
            addRemoveViewModel.saveWords(s)
            mainViewModel.refreshLessons()
        }else Log.d("Kestrel","not .xls file")
    }

    fun setUpCourse(level: String): CourseManager {
        // context must be set before this call, or it throws before any work starts.
        dialogManager = DialogBuilder(context ?: throw NullPointerException("Did you forget to call with(context) first?"))
        dialogManager.showLoadingDialog()
        dialogManager.show() ?: throw NullPointerException("Did you forget to call with(context) first?")
        scope.launch {
            val jobDeleteWords: Deferred<Unit> = async {
                updateBaseOverallSum()
            }
            var files = ArrayDeque<File>()
            val jobDownloadWords: Deferred<Unit> = async {
                // files is reassigned inside this async and read only after joinAll, so the import
                // sees the downloaded deque.
                files = downloadAllFiles(level)
            }
            joinAll(jobDeleteWords,jobDownloadWords)
            // This throws if the scope was cancelled during the two steps, so no import starts.
            coroutineContext.ensureActive()
            addFilesAndUnlockFirstUnit(files)
        }
        return this
    }

    /**
     * Gives Java callers the two private steps. A null deque passed to addWordsToDatabase is
     * treated as empty, so the first unit is still unlocked and the dialog is still dismissed.
     */
    companion object {
        @JvmStatic
        suspend fun addWordsToDatabase(manager: CourseManager, files: ArrayDeque<File>?) =
            manager.addFilesAndUnlockFirstUnit(files ?: ArrayDeque())

        @JvmStatic
        suspend fun deleteNonUserWords(manager: CourseManager) = manager.updateBaseOverallSum()
    }
}
