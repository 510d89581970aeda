/*
 * Reads every row of the STATISTICS table into a date-keyed map during construction and turns each
 * stored date into a short chart label. It then hands six empty entry lists to a coroutine on the
 * IO dispatcher, which fills the week, month and year chart data. The database is opened writable,
 * read once and closed through the use case before labels are built. postToStatsTable writes one
 * day's progress in a separate IO coroutine, and onCleared closes the use case again.
 */
package com.cydaria.cydariaVocab.presentation.activities.statistics_activity;

import kotlin.Pair;
import kotlin.Unit;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.datasources.StatisticsDataSource;

import vocab.model.DailyProgress;

import app.usecases.AddNewWordsUseCase;
import app.usecases.StatisticsUseCase;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.statistics.coroutines.FillStatsToChartCoroutine;
import app.statistics.coroutines.PostToTableCoroutineKt;

public final class StatisticsViewModel extends ViewModel {
    public final StatisticsUseCase statisticsUseCase;
    public final AddNewWordsUseCase statsManager;
    /**
     * Starts empty and is replaced by one label per stored date, in the same ascending order as
     * the map keys.
     */
    public List<String> dateLabels;
    /**
     * Each value pairs bar entries with line entries. The constructor only creates the holders and
     * leaves filling them to the chart coroutine.
     */
    public final MutableLiveData<Pair<List<BarEntry>, List<Entry>>> weekStats;
    public final MutableLiveData<Pair<List<BarEntry>, List<Entry>>> monthStats;
    public final MutableLiveData<Pair<List<BarEntry>, List<Entry>>> yearStats;
    /**
     * Insertion-ordered, so iteration follows the query's ascending DATE order. A repeated date
     * replaces the earlier value but keeps its first position.
     */
    public Map<String, DailyProgress> statsMap;

    public StatisticsViewModel(StatisticsUseCase statisticsUseCase, AddNewWordsUseCase statsManager) {
        // Any Throwable, including the checked parse exception from the date loop, leaves through
        // rethrow unchanged, so construction fails with the original exception.
        try {
            this.statisticsUseCase = statisticsUseCase;
            this.statsManager = statsManager;
            dateLabels = CollectionsKt.emptyList();
            weekStats = new MutableLiveData<>();
            monthStats = new MutableLiveData<>();
            yearStats = new MutableLiveData<>();
            StatisticsDataSource dbHelper = statisticsUseCase.repository.database;
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            Intrinsics.checkNotNullExpressionValue(writableDatabase, "writableDatabase");
            // The open database is stored on the helper before the query runs.
            dbHelper.db = writableDatabase;
            Cursor cursor = writableDatabase.rawQuery("select * from STATISTICS order by DATE asc", null);
            Intrinsics.checkNotNullExpressionValue(cursor, "db.rawQuery(\"select * fr\u2026 by $COL_DATE asc\", null)");
            Map<String, DailyProgress> map = new LinkedHashMap<>();
            // With an empty table the count is zero, so the loop never reads the cursor and the
            // map stays empty.
            cursor.moveToFirst();
            int count = cursor.getCount();
            int i = 0;
            while (i < count) {
                i++;
                // Columns are read by position from select *, so index 7 must be the date and
                // indexes 1 to 6 the six float scores. Reordering the table's columns breaks this
                // mapping.
                String string = cursor.getString(7);
                Intrinsics.checkNotNullExpressionValue(string, "date");
                DailyProgress dailyProgress = new DailyProgress(string);
                dailyProgress.setDefToday(cursor.getFloat(1));
                dailyProgress.setSpellingToday(cursor.getFloat(2));
                dailyProgress.setPronunciationToday(cursor.getFloat(3));
                dailyProgress.setPerfectDefinitions(cursor.getFloat(4));
                dailyProgress.setPerfectSpellings(cursor.getFloat(5));
                dailyProgress.setPerfectPronunciation(cursor.getFloat(6));
                map.put(string, dailyProgress);
                cursor.moveToNext();
            }
            cursor.close();
            this.statsMap = map;
            // The database is closed right after reading, before the label and chart work begins.
            this.statisticsUseCase.close();
            ArrayList<String> labels = new ArrayList<>();
            Map<String, DailyProgress> stats = this.statsMap;
            if (stats == null) {
                Intrinsics.throwUninitializedPropertyAccessException("statsMap");
                throw null;
            }
            for (String date : stats.keySet()) {
                Intrinsics.checkNotNullParameter(date, "date");
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps month abbreviations independent of the device language. The
                // year is dropped, so the same month and day from two years give identical labels.
                SimpleDateFormat rawFormatter = new SimpleDateFormat("yyyy-MM-dd", locale);
                SimpleDateFormat shortFormatter = new SimpleDateFormat("MMM-dd", locale);
                Date raw = rawFormatter.parse(date);
                Intrinsics.checkNotNull(raw);
                String shortDate = shortFormatter.format(raw);
                Intrinsics.checkNotNullExpressionValue(shortDate, "shortFormatter.format(raw!!)");
                labels.add(shortDate);
            }
            dateLabels = labels;
            ArrayList<BarEntry> weekEntries = new ArrayList<>();
            ArrayList<Entry> weekChartEntries = new ArrayList<>();
            ArrayList<BarEntry> monthEntries = new ArrayList<>();
            ArrayList<Entry> monthChartEntries = new ArrayList<>();
            ArrayList<BarEntry> yearEntries = new ArrayList<>();
            ArrayList<Entry> yearChartEntries = new ArrayList<>();
            // Running in viewModelScope means the fill is cancelled if the model is cleared before
            // it finishes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new FillStatsToChartCoroutine(this, weekEntries, weekChartEntries, monthEntries,
                            monthChartEntries, yearEntries, yearChartEntries, null));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Starts the write on the IO dispatcher and returns without waiting for it to finish.
     */
    public final Object postToStatsTable(DailyProgress dailyProgress) {
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> PostToTableCoroutineKt.PostToTableCoroutine(scope, this, dailyProgress, continuation));
        if ((Object) job == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return job;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onCleared() {
        statisticsUseCase.close();
    }

    // Rethrows checked exceptions (such as a date parse failure) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
