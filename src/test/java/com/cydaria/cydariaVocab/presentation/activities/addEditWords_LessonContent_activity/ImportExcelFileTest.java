/*
 * Writes a 60-word .xls file with the jxl library into the app's cache directory, picks it through
 * the activity's document chooser and counts what was imported. The 50-word cap shows in two
 * places, and both must read 50: the rows stored in the "Personal Vocab-My Excel Words" category
 * and the ALREADY_ADDED_WORD_COUNT_EXCEL preference.
 */
package com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import app.datasources.LessonDataSource;

import java.io.File;
import java.time.Duration;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Words of a picked .xls file are imported, at most 50 for a free user. */
@RunWith(RobolectricTestRunner.class)
public class ImportExcelFileTest {

    /**
     * Thirty rounds of 500 ms advance the main looper clock by 15 s, and the 20 ms sleeps let the
     * import work run between rounds.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
    }

    @Test
    public void importsAtMostFiftyWordsForAFreeUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File xls = new File(app.getCacheDir(), "words-to-import.xls");
        WritableWorkbook workbook = Workbook.createWorkbook(xls);
        WritableSheet sheet = workbook.createSheet("words", 0);
        // Row 0 holds the column headers, so the words fill rows 1 to 60; Label takes column, row
        // and text in that order.
        String[] headers = {"Word", "Definition", "Part of Speech", "Example"};
        for (int c = 0; c < 4; c++) {
            sheet.addCell(new Label(c, 0, headers[c]));
        }
        for (int r = 1; r <= 60; r++) {
            sheet.addCell(new Label(0, r, "word" + r));
            sheet.addCell(new Label(1, r, "meaning number " + r));
            sheet.addCell(new Label(2, r, "(n.)"));
            sheet.addCell(new Label(3, r, "an example with word" + r));
        }
        // write() must come before close() so the cells reach the file before the activity reads
        // it.
        workbook.write();
        workbook.close();

        // Granted before the activity is built, so the permission is already held when the
        // activity starts and the chooser is used.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        ImportExcelFile activity = Robolectric.buildActivity(ImportExcelFile.class).setup().get();
        settle();
        activity.findViewById(com.cydaria.cydariaVocab.R.id.btnChooseFile).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // receiveResult hands the picker's result back to the activity as if the user had chosen
        // the file, with its file URI as the data.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(xls)));
        settle();

        Cursor count = new LessonDataSource(app).getReadableDatabase().rawQuery(
                "select count(*) from VOCAB_DATABASE where CATEGORY = ?", new String[]{"Personal Vocab-My Excel Words"});
        count.moveToFirst();
        assertEquals(50, count.getInt(0));
        count.close();
        assertEquals(50, activity.prefManager.preferences.getInt("ALREADY_ADDED_WORD_COUNT_EXCEL", 0));
    }
}
