package com.cydaria.cydariaVocab.presentation.activities.statistics_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import app.datasources.LessonDataSource;
import app.datasources.StatisticsDataSource;
import app.usecases.AddNewWordsUseCase;
import app.usecases.StatisticsUseCase;
import app.vocab.LessonRepository;
import app.vocab.StatisticsRepository;
import kotlin.Pair;

/** The statistics screen's data: stored days become date labels and the three chart series. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StatisticsViewModelTest {
    @Test
    public void storedDaysBecomeLabelsAndChartEntries() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StatisticsDataSource source = new StatisticsDataSource(context);
        SQLiteDatabase db = source.getWritableDatabase();
        db.insert("STATISTICS", null, day("2023-03-08", 4f, 1f, 2f, 10f, 5f, 3f));
        db.insert("STATISTICS", null, day("2023-03-07", 2f, 0f, 1f, 6f, 4f, 1f));
        source.close();

        StatisticsViewModel viewModel = new StatisticsViewModel(
                new StatisticsUseCase(new StatisticsRepository(new StatisticsDataSource(context))),
                new AddNewWordsUseCase(new LessonRepository(new LessonDataSource(context))));

        assertEquals(Arrays.asList("Mar-07", "Mar-08"), viewModel.dateLabels);
        Pair<List<BarEntry>, List<Entry>> definitions = null;
        for (int i = 0; i < 100 && definitions == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            definitions = viewModel.weekStats.getValue();
        }
        assertNotNull(definitions);
        assertEquals(2f, definitions.getFirst().get(0).getY(), 0f);
        assertEquals(10f, definitions.getSecond().get(1).getY(), 0f);
        Pair<List<BarEntry>, List<Entry>> pronunciation = viewModel.yearStats.getValue();
        assertNotNull(pronunciation);
        assertEquals(2f, pronunciation.getFirst().get(1).getY(), 0f);
    }

    private static ContentValues day(String date, float def, float spelling, float pronunciation,
                                     float defOverall, float spellingOverall, float pronunciationOverall) {
        ContentValues values = new ContentValues();
        values.put("DEF_LEARNED_TODAY", def);
        values.put("SPELLING_LEARNED_TODAY", spelling);
        values.put("PRONUN_LEARNED_TODAY", pronunciation);
        values.put("DEF_LEARNED_OVERALL", defOverall);
        values.put("SPELLING_LEARNED_OVERALL", spellingOverall);
        values.put("PRONUN_LEARNED_OVERALL", pronunciationOverall);
        values.put("DATE", date);
        return values;
    }
}
