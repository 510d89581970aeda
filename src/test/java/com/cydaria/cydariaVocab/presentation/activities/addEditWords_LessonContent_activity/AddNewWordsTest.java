/*
 * Fills the AddNewWords form through its view binding, presses save and reads the row straight
 * from the lessons database. It checks how the input is stored: the word and the definition get a
 * capital first letter, and the noun box becomes "(n.)". The category is saved with the "Personal
 * Vocab-" prefix and the USER_DEFINED status.
 */
package com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.datasources.LessonDataSource;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.binding.AddNewWordsBinding;

/** A word typed into AddNewWords is saved into the user's category. */
@RunWith(RobolectricTestRunner.class)
public class AddNewWordsTest {

    /**
     * Advances the paused main looper by 200 ms twenty times (4 s of clock time) and sleeps 20 ms
     * each round, so that work finished on background threads, such as loading categories or
     * saving, gets its results onto the main thread.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    @Test
    public void savesANewWordInTheChosenCategory() throws Exception {
        AddNewWords activity = Robolectric.buildActivity(AddNewWords.class).setup().get();
        settle();
        AddNewWordsBinding views = activity.getBinding();
        // The user's categories are loaded: "My Words" is chosen.
        assertEquals("My Words", views.spnCategorySelect.getText().toString());

        views.etWordAutoComplete.setText("serendipity");
        views.txtDefinition.setText("the chance discovery of something good");
        views.txtExampleUsage.setText("finding it was pure serendipity");
        views.cbNoun.setChecked(true);
        views.btnSave.performClick();
        settle();

        SQLiteDatabase db = new LessonDataSource(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // The query asks for "Serendipity" with a capital because the typed lowercase word is
        // stored capitalized; a lowercase query would find no row.
        Cursor row = db.rawQuery("select WORD, DEFINITION, PART_OF_SPEECH, CATEGORY, CATEGORY_STATUS from VOCAB_DATABASE where WORD = ?",
                new String[]{"Serendipity"});
        assertTrue(row.moveToFirst());
        assertEquals("The chance discovery of something good", row.getString(1));
        assertEquals("(n.)", row.getString(2));
        assertEquals("Personal Vocab-My Words", row.getString(3));
        assertEquals("USER_DEFINED", row.getString(4));
        row.close();
        // The form is cleared for the next word.
        assertEquals("", views.etWordAutoComplete.getText().toString());
    }
}
