/*
 * Runs the word catcher end to end against a LocalDictionaryServer that serves the bundled
 * dictionary.tsv asset. When a test needs a word the user already has, it seeds the row straight
 * into VOCAB_DATABASE. Each test starts the server and drives the service or the WordCatcher
 * activity. It waits with runUntil for the lookup or the save, which finish off the main thread,
 * and stops the server in a finally block so a failed assertion leaves nothing running. The cases
 * cover a new word, a stored word the dictionary knows, one it lacks, a server that does not
 * answer, and the overlay-permission path from the main screen.
 */
package com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import api.LocalDictionaryServer;
import app.datasources.LessonDataSource;

import com.cydaria.cydariaVocab.LauncherRun;
import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.domain.services.WordCatcherService;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import ui.binding.WordCatcherBinding;

/**
 * A word copied in another app brings up the floating button; its click opens the word
 * catcher, which shows the dictionary's meanings, and the edited meaning is saved as the user's word.
 */
@RunWith(RobolectricTestRunner.class)
public class WordCatcherTest {

    /** Runs the main looper until the condition holds; the dictionary answers on another thread. */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round and the loop stops at the first true. After
        // 200 rounds (20 s of looper clock, at least 5 s of sleep) it returns silently, and the
        // assertions that follow report the failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }

    /** Stores a word the user has: word, definition, part of speech, example, translation, category and its status. */
    private static void storeWord(Application app, Object... row) {
        // The seven values bind in the column order listed, so callers must pass them in that
        // order; the connection is closed after the insert, and tests open a new one to read.
        SQLiteDatabase db = new LessonDataSource(app).getWritableDatabase();
        db.execSQL("insert into VOCAB_DATABASE (WORD, DEFINITION, PART_OF_SPEECH, EXAMPLE, TRANSLATION, CATEGORY, CATEGORY_STATUS)"
                + " values (?, ?, ?, ?, ?, ?, ?)", row);
        db.close();
    }

    @Test
    public void copiedWordIsLookedUpEditedAndSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server runs before anything looks up a word, and the finally block stops it even
        // when an assertion fails.
        LocalDictionaryServer dictionary = new LocalDictionaryServer(app.getAssets().open("dictionary.tsv"));
        dictionary.start();
        try {
            // startCommand(0, 1) delivers a start with no flags and start id 1, so the service is
            // running before the copy below.
            WordCatcherService service = Robolectric.buildService(WordCatcherService.class).create().startCommand(0, 1).get();
            ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("copied", "resilient"));
            // One second of looper time lets the clipboard change reach the service and the
            // floating button become visible.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.VISIBLE, service.getOverlayButton().getVisibility());

            service.getOverlayButton().findViewById(R.id.btnCatchWord).performClick();
            // The click starts WordCatcher with the copied text, still lowercase, in the
            // WORD_CAUGHT_THROUGH_SERVICE extra; the activity is then built from that same intent.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals("resilient", started.getStringExtra("WORD_CAUGHT_THROUGH_SERVICE"));

            WordCatcher catcher = Robolectric.buildActivity(WordCatcher.class, started).setup().get();
            WordCatcherBinding form = catcher.binding;
            // The list fills only after the dictionary answers on another thread, so the form is
            // checked only once the list has items.
            runUntil(() -> form.rvTranslations.getAdapter().getItemCount() > 0);

            // Both meanings are listed; the form holds the most frequent one.
            assertEquals(2, form.rvTranslations.getAdapter().getItemCount());
            assertEquals("Resilient", form.txtWord.getText().toString());
            assertEquals("(adj.)", form.txtPartOfSpeech.getText().toString());
            assertEquals("able to recover quickly from difficulty", form.txtDefinition.getText().toString());
            assertEquals("Children are often remarkably resilient.", form.txtExample.getText().toString());

            // Editing the definition enables saving; the saved row keeps the edit, while the
            // translation "they bounce back" comes from the dictionary's meaning.
            form.txtDefinition.setText("quick to recover");
            assertTrue(form.btnSave.isEnabled());
            form.btnSave.performClick();

            SQLiteDatabase db = new LessonDataSource(app).getReadableDatabase();
            // The save has not finished when the click returns, so the test waits for the first
            // row to appear before reading it.
            runUntil(() -> DatabaseUtils.queryNumEntries(db, "VOCAB_DATABASE") > 0);
            Cursor row = db.rawQuery("select DEFINITION, PART_OF_SPEECH, EXAMPLE, TRANSLATION, CATEGORY, CATEGORY_STATUS"
                    + " from VOCAB_DATABASE where WORD = ?", new String[]{"Resilient"});
            assertTrue(row.moveToFirst());
            assertEquals("quick to recover", row.getString(0));
            assertEquals("(adj.)", row.getString(1));
            assertEquals("Children are often remarkably resilient.", row.getString(2));
            assertEquals("they bounce back", row.getString(3));
            assertEquals("Personal Vocab-My Words", row.getString(4));
            assertEquals("USER_DEFINED", row.getString(5));
            row.close();
            db.close();
            // A successful save also finishes the catcher.
            assertTrue(catcher.isFinishing());
        } finally {
            dictionary.stop();
        }
    }

    @Test
    public void aWordTheUserHasShowsItsStoredEntryAndCategory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The stored entry differs from the dictionary's meanings: its own definition, example and
        // translation, under a lesson category with UNLOCKED status.
        storeWord(app, "Resilient", "tough", "(adj.)", "A resilient plant.", "robust", "Elementary-Unit 1", "UNLOCKED");

        Intent copied = new Intent(app, WordCatcher.class).putExtra("WORD_CAUGHT_THROUGH_SERVICE", "resilient");
        LocalDictionaryServer dictionary = new LocalDictionaryServer(app.getAssets().open("dictionary.tsv"));
        dictionary.start();
        try {
            WordCatcherBinding form = Robolectric.buildActivity(WordCatcher.class, copied).setup().get().binding;
            // Waits both for the stored category to reach the selector and for the dictionary list
            // to fill, since either may finish first.
            runUntil(() -> form.spnCategorySelect.getText().toString().equals("Elementary-Unit 1")
                    && form.rvTranslations.getAdapter().getItemCount() > 0);

            // The dictionary's meanings are listed, while the form keeps the stored entry, unchanged, so saving is off.
            assertEquals(2, form.rvTranslations.getAdapter().getItemCount());
            assertEquals("Elementary-Unit 1", form.spnCategorySelect.getText().toString());
            assertFalse(form.spnCategorySelect.isEnabled());
            assertEquals("tough", form.txtDefinition.getText().toString());
            assertEquals("A resilient plant.", form.txtExample.getText().toString());
            assertFalse(form.btnSave.isEnabled());

            // Saving an edit writes the user's text to the stored row.
            form.txtDefinition.setText("tough and springy");
            form.btnSave.performClick();
            SQLiteDatabase saved = new LessonDataSource(app).getReadableDatabase();
            // The stored definition is polled until the edit lands; the example stays as stored
            // and the row count stays 1, so saving rewrote the existing row instead of adding one.
            runUntil(() -> DatabaseUtils.stringForQuery(saved, "select DEFINITION from VOCAB_DATABASE where WORD = ?", new String[]{"Resilient"})
                    .equals("tough and springy"));
            assertEquals("A resilient plant.", DatabaseUtils.stringForQuery(saved, "select EXAMPLE from VOCAB_DATABASE where WORD = ?", new String[]{"Resilient"}));
            assertEquals(1, DatabaseUtils.queryNumEntries(saved, "VOCAB_DATABASE"));
            saved.close();
        } finally {
            dictionary.stop();
        }
    }

    @Test
    public void aStoredWordTheDictionaryLacksKeepsItsTitleAndListsTheStoredEntry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Seeded under the user's own category, so this word is known only from the database.
        storeWord(app, "Gregarious", "fond of company", "(adj.)", "A gregarious host.", "sociable", "Personal Vocab-My Words", "USER_DEFINED");

        Intent copied = new Intent(app, WordCatcher.class).putExtra("WORD_CAUGHT_THROUGH_SERVICE", "gregarious");
        LocalDictionaryServer dictionary = new LocalDictionaryServer(app.getAssets().open("dictionary.tsv"));
        dictionary.start();
        try {
            WordCatcherBinding form = Robolectric.buildActivity(WordCatcher.class, copied).setup().get().binding;
            // Also waiting for the loading bar to hide ensures the lookup has ended, not just that
            // the stored entry was listed.
            runUntil(() -> form.rvTranslations.getAdapter().getItemCount() > 0 && form.pbLoading.getVisibility() == View.GONE);

            // The dictionary has no meaning for it, so the user's own entry is listed under the word.
            assertEquals(1, form.rvTranslations.getAdapter().getItemCount());
            assertEquals(View.GONE, form.pbLoading.getVisibility());
            assertEquals("Gregarious", form.txtWord.getText().toString());
        } finally {
            dictionary.stop();
        }
    }

    @Test
    public void okOnTheServerErrorLeavesTheCatcher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalDictionaryServer dictionary = new LocalDictionaryServer(app.getAssets().open("dictionary.tsv"));
        // Starting and then stopping the server leaves the address in place with nothing behind
        // it, so the lookup below must fail.
        dictionary.start();
        // Nothing answers at the set address any more.
        dictionary.stop();

        Intent copied = new Intent(app, WordCatcher.class).putExtra("WORD_CAUGHT_THROUGH_SERVICE", "resilient");
        WordCatcher catcher = Robolectric.buildActivity(WordCatcher.class, copied).setup().get();
        // errorDialog stays null until the failed lookup is handled, so the wait is on that field.
        runUntil(() -> catcher.errorDialog != null);
        assertTrue(catcher.errorDialog.isShowing());

        catcher.errorDialog.findViewById(R.id.btnOK).performClick();
        assertTrue(catcher.isFinishing());
    }

    @Test
    public void comingBackFromTheOverlaySettingsWithThePermissionStartsTheCatcher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).edit()
                .putBoolean("HAS_BEEN_WELCOMED", true).putString("USER_NAME", "Ada").commit();
        Activity main = LauncherRun.start();
        main.findViewById(R.id.btnWordCatcher).performClick();
        // Without the overlay permission, the word catcher button opens a dialog, and its
        // btnShowOffers leads to the system's overlay permission screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnShowOffers).performClick();

        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.getAction());
        // The permission is granted while the settings screen is open, and the result comes back
        // as RESULT_CANCELED with no data, so the service must start because of the permission
        // itself, not the result code.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        Intent service = shadowOf(app).getNextStartedService();
        // A missing start gives a null name, so the assertion fails with a message instead of
        // throwing.
        assertEquals(WordCatcherService.class.getName(), service == null ? null : service.getComponent().getClassName());
    }
}
