/*
 * Seeds two days of learning counts into the statistics table and opens the Statistics screen.
 * Once its loading dialog closes, the test checks the x-axis label and the chart values against
 * the seeded numbers.
 */
package com.cydaria.cydariaVocab.presentation.activities.statistics_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.mikephil.charting.data.CombinedData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.datasources.StatisticsDataSource;

/** The statistics screen draws the stored days as date labels and its three charts, then drops the loading dialog. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    @Test
    public void storedDaysAreDrawnInTheThreeCharts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StatisticsDataSource source = new StatisticsDataSource(context);
        SQLiteDatabase db = source.getWritableDatabase();
        // The later day is inserted first, yet x 0 shows the earlier day, so the screen orders
        // days by date, not by insertion.
        db.insert("STATISTICS", null, day("2023-03-08", 4f, 1f, 2f, 10f, 5f, 3f));
        db.insert("STATISTICS", null, day("2023-03-07", 2f, 0f, 1f, 6f, 4f, 1f));
        // Closing the helper releases its connection before the activity opens its own.
        source.close();

        Statistics statistics = Robolectric.buildActivity(Statistics.class).setup().get();
        // Each pass sleeps 20 ms of real time so other threads can finish, then runs the main
        // looper. 100 passes allow about 2 s.
        for (int i = 0; i < 100 && statistics.getProgressDialog().isShowing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(statistics.getProgressDialog().isShowing());
        assertEquals("Mar-07", statistics.getBinding().chartDefinitions.getXAxis().getValueFormatter().getFormattedValue(0f));

        CombinedData definitions = statistics.getBinding().chartDefinitions.getData();
        // Bars hold the day counts and lines the overall counts. Bar 0 is the earlier day's 2
        // definitions, and line point 1 is the later day's overall 10.
        assertEquals(2f, definitions.getBarData().getDataSet().getValues().get(0).getY(), 0f);
        assertEquals(10f, definitions.getLineData().getDataSet().getValues().get(1).getY(), 0f);
        // Spelling bar 0 is the earlier day's 0, and pronunciation bar 1 is the later day's 2.
        assertEquals(0f, statistics.getBinding().chartSpelling.getData().getBarData().getDataSet().getValues().get(0).getY(), 0f);
        assertEquals(2f, statistics.getBinding().chartPronunciation.getData().getBarData().getDataSet().getValues().get(1).getY(), 0f);
    }

    /**
     * Builds one STATISTICS row: three counts for the day, three running totals and the date
     * string.
     */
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
