/*
 * Callback object serving two screens depending on how it is used. As an Observer its host must be
 * a Statistics screen, and as an ActivityResultCallback an ImportExcelFile screen; the wrong host
 * throws ClassCastException. onChanged receives a Pair and starts the pronunciation chart
 * coroutine on the main dispatcher. onActivityResult receives a permission grant flag and, when it
 * is true, shows a confirmation toast and opens the document picker.
 */
package storage.events;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.ImportExcelFile;
import com.cydaria.cydariaVocab.presentation.activities.statistics_activity.Statistics;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.statistics.coroutines.PronunciationChartCoroutineKt;
import toast.ToastHelper;

public final class ScreenResultHandler implements ActivityResultCallback, Observer {

    public final Object host;

    public ScreenResultHandler(
            Object host) {

        this.host = host;
    }

    @Override
    public final void onChanged(
            Object object) {

        Statistics stats = (Statistics)this.host;
        Pair statsPair = (Pair)object;
        int DEFAULT_VALUE = Statistics.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(stats, "this$0");
        // Starts the chart coroutine only when the pair's second list is non-empty.
        if (!((List) statsPair.getSecond()).isEmpty()) {
            // Launching in the screen's lifecycle scope ties the coroutine to the Statistics
            // lifecycle, so it is cancelled when that lifecycle is destroyed.
            BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(stats),
                    Dispatchers.getMain(),
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> PronunciationChartCoroutineKt.pronunciationChartCoroutine(stats, statsPair, continuation)
            );
        }
    }

    @Override
    public void onActivityResult(Object object) {

        ImportExcelFile importExcelFile = (ImportExcelFile)this.host;
        Boolean granted = (Boolean)object;
        int DEFAULT_VALUE = ImportExcelFile.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(importExcelFile, "this$0");
        // A null result fails here with NullPointerException before it is unboxed by the if.
        Intrinsics.checkNotNullExpressionValue(granted, "granted");
        // A denied grant does nothing: no toast and no picker.
        if (granted) {
            Context applicationContext = importExcelFile.getApplicationContext();
            String string = importExcelFile.getString(R.string.ExcelPage_StorageAccessSuccess);
            ToastHelper.makeText(applicationContext, string, 1, 1, false).show();
            // Only this one MIME type is offered to the picker.
            importExcelFile.documentLauncher.launch(new String[]{"application/vnd.ms-excel"});
        }
    }
}
