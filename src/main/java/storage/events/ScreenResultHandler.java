package storage.events;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.ImportExcelFile;
import com.cydaria.cydariaVocab.presentation.activities.statistics_activity.Statistics;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.statistics.coroutines.PronunciationChartCoroutine;
import toast.ToastHelper;

/**
 * The host type depends on the callback used. onChanged needs a Statistics host and
 * onActivityResult an ImportExcelFile host; otherwise the cast throws.
 */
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
        ad.g statsPair = (ad.g)object;
        int DEFAULT_VALUE = Statistics.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(stats, "this$0");
        // Starts the chart coroutine only when statsPair.v is a non-empty list.
        if (!((List) statsPair.v).isEmpty()) {
            f2.c_2.p(
                    bc.f_2.d(stats),
                    sd.h0_2.b,
                    0,
                    new PronunciationChartCoroutine(stats, statsPair, null),
                    2,
                    null
            );
        }
    }

    @Override
    public void onActivityResult(Object object) {

        ImportExcelFile importExcelFile = (ImportExcelFile)this.host;
        Boolean granted = (Boolean)object;
        int DEFAULT_VALUE = ImportExcelFile.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(importExcelFile, "this$0");
        // Throws if the result is null, before unboxing could fail.
        Intrinsics.checkNotNullExpressionValue(granted, "granted");
        if (granted) {
            Context applicationContext = importExcelFile.getApplicationContext();
            String string = importExcelFile.getString(R.string.ExcelPage_StorageAccessSuccess);
            ToastHelper.makeText(applicationContext, string, 1, 1, false).show();
            // Opens the picker for legacy Excel files only after the toast. A denied permission
            // does nothing.
            importExcelFile.excelFileLauncher.a(new String[]{"application/vnd.ms-excel"}, null);
        }
    }
}
