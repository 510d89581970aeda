/*
 * Robolectric tests of the main screen's lessons page. Each test seeds rows with addLesson, then
 * calls lessonsPage, which adds the first unit, stores the preferences and builds MainActivity, so
 * extra lessons must be added before it. The tests then click card buttons and dialog buttons,
 * calling settle after each step so queued main-thread work and worker threads can finish. Results
 * are checked through recorded intents, the lessons table, the adapter's item count and the stored
 * preferences.
 */
package app.mainui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.LessonContentViewer;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.datasources.LessonDataSource;
import vocab.model.Lesson;

/** The lessons page of the main screen: a lesson's menu opens its words and deletes it; a locked lesson is unlocked for leaves. */
@RunWith(RobolectricTestRunner.class)
public class Step1FragmentTest {
    /**
     * The Robolectric application; every helper opens the database and the preferences through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences preferences() {
        // Every test writes its flags and reads back the leaves count through this one preferences
        // file.
        return context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE);
    }

    /** Stores the words as one lesson (the lessons are the words' categories). */
    private void addLesson(String category, String status, String... words) {
        // One row is inserted per word, all sharing the category, so three words make one lesson
        // of three rows. The database is closed so that later readers open their own connection.
        SQLiteDatabase db = new LessonDataSource(context).getWritableDatabase();
        for (String word : words) {
            ContentValues values = new ContentValues();
            values.put("WORD", word);
            values.put("DEFINITION", "definition of " + word);
            values.put("CATEGORY", category);
            values.put("CATEGORY_STATUS", status);
            db.insert("VOCAB_DATABASE", null, values);
        }
        db.close();
    }

    /** Opens the main screen, on the lessons page, as a welcomed user whose first course unit is unlocked. */
    private RecyclerView lessonsPage() throws InterruptedException {
        // Always added, so the adapter holds one item more than the lessons a test adds; in the
        // first test that gives 2.
        addLesson("Elementary-Unit 1", "CYDARIA_DEFAULT_CATEGORY", "apple");
        // commit() writes synchronously, so the flags are stored before the activity is built on
        // the next line.
        preferences().edit().putBoolean("HAS_BEEN_WELCOMED", true).putBoolean("Elementary-Unit 1_UNLOCKED", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main.findViewById(R.id.lessonsRecView);
    }

    private static void settle() throws InterruptedException {
        // Twenty rounds advance the main looper's clock by 4 seconds in all and give worker
        // threads about half a second of real time to finish.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(25);
        }
    }

    /** The card of the lesson at this position, scrolled into view. */
    private static View card(RecyclerView lessons, int position) throws InterruptedException {
        // The lookup below returns null for a position with no bound view, so the card is scrolled
        // into view and the layout is settled first.
        lessons.scrollToPosition(position);
        settle();
        return lessons.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void lessonMenuOpensTheLessonsWordsAndDeletesTheLesson() throws Exception {
        addLesson("Personal Vocab-My Words", "USER_DEFINED", "chair", "table");
        RecyclerView lessons = lessonsPage();
        // The first unit plus My Words.
        assertEquals(2, lessons.getAdapter().getItemCount());
        View myWords = card(lessons, 1);
        // The card shows the name after the "Personal Vocab-" prefix.
        assertEquals("My Words", ((TextView) myWords.findViewById(R.id.txtCategoryName)).getText().toString());
        myWords.findViewById(R.id.btnOpenLessonMenu).performClick();
        settle();

        myWords.findViewById(R.id.btnOpenDatabase).performClick();
        // The started activity is only recorded, not run, so the loop below builds the viewer
        // itself from the same intent.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LessonContentViewer.class.getName(), open.getComponent().getClassName());
        // Opening it loads the words twice on worker threads, where an exception would end the app
        // on a phone; opened five times, as the loads can overlap on any opening.
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions from any thread are collected instead of ending the run; the previous handler
        // is restored before the assertion, so a failure does not leave this handler installed.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        LessonContentViewer viewer = null;
        for (int i = 0; i < 5; i++) {
            viewer = Robolectric.buildActivity(LessonContentViewer.class, open).setup().get();
            settle();
        }
        Thread.setDefaultUncaughtExceptionHandler(handler);
        assertEquals(List.of(), uncaught);
        assertEquals("My Words", ((TextView) viewer.findViewById(R.id.txtLessonTitle)).getText().toString());
        assertEquals(2, ((RecyclerView) viewer.findViewById(R.id.recViewCategoryContents)).getAdapter().getItemCount());

        myWords.findViewById(R.id.btnDelete).performClick();
        settle();
        // Confirms the deletion in the dialog that the delete button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        settle();
        SQLiteDatabase db = new LessonDataSource(context).getReadableDatabase();
        assertEquals(0, DatabaseUtils.longForQuery(db, "select count(*) from VOCAB_DATABASE where CATEGORY = ?",
                new String[]{"Personal Vocab-My Words"}));
        db.close();
        // The page drops from two lessons to one without being rebuilt.
        assertEquals(1, lessons.getAdapter().getItemCount());
    }

    /** A tall screen keeps both cards, each with its menu open, on the page. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aMenuLeftOpenActsOnItsOwnLessonAfterAnEarlierLessonIsDeleted() throws Exception {
        addLesson("Personal Vocab-Chairs", "USER_DEFINED", "chair");
        addLesson("Personal Vocab-Tables", "USER_DEFINED", "table");
        RecyclerView lessons = lessonsPage();
        // Tables' menu is opened first and left open; after Chairs, at position 1, is deleted,
        // Tables moves up to position 1 while its menu stays open.
        View tables = card(lessons, 2);
        tables.findViewById(R.id.btnOpenLessonMenu).performClick();
        View chairs = card(lessons, 1);
        chairs.findViewById(R.id.btnOpenLessonMenu).performClick();
        settle();
        chairs.findViewById(R.id.btnDelete).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        settle();

        tables.findViewById(R.id.btnOpenDatabase).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The lesson travels in the intent as a parcelable under SELECTED_LESSON; its title must
        // be Tables, not a lesson at Tables' old position.
        assertEquals("Personal Vocab-Tables", open.<Lesson>getParcelableExtra("SELECTED_LESSON").getTitle());
        tables.findViewById(R.id.btnDelete).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        settle();
        SQLiteDatabase db = new LessonDataSource(context).getReadableDatabase();
        // With both personal lessons deleted, only the first unit's category remains in the table.
        assertEquals("Elementary-Unit 1", DatabaseUtils.stringForQuery(db, "select group_concat(distinct CATEGORY) from VOCAB_DATABASE", null));
        db.close();
    }

    @Test
    public void unlockingALockedLessonSpendsSevenHundredLeaves() throws Exception {
        // 800 leaves, from which the unlock at 253 takes 700, leaving the 100 checked at 260.
        preferences().edit().putInt("AVAILABLE_LEAVES", 800).commit();
        addLesson("Elementary-Unit 2", "CYDARIA_DEFAULT_CATEGORY", "house");
        RecyclerView lessons = lessonsPage();
        // Position 1 holds Unit 2, which has no unlocked flag, so its card shows the unlock
        // button.
        card(lessons, 1).findViewById(R.id.btnUnlockLesson).performClick();
        settle();
        // The dialog's animation plays to its middle; confirming plays it to the end, which unlocks the lesson.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnUnlockLesson).performClick();
        settle();

        assertTrue(preferences().getBoolean("Elementary-Unit 2_UNLOCKED", false));
        assertEquals(100, preferences().getInt("AVAILABLE_LEAVES", 0));
        // The unlock dialog closes once the lesson is unlocked.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
