/*
 * Seeds the lesson database with three words in two categories, builds the view model on a real
 * use case, repository and data source, and checks the lessons it publishes before and after one
 * is deleted. Each call that changes the lessons is followed by idling the main looper, because
 * the assertions read the live value only after the posted update has run.
 */
package com.cydaria.cydariaVocab.presentation.activities.main_activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.datasources.LessonDataSource;
import app.usecases.MainUseCase;
import app.vocab.LessonRepository;
import vocab.model.Lesson;

/** The lessons page lists one lesson per category of the stored words, and a lesson can be deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityViewModelTest {

    /**
     * Inserts one VOCAB_DATABASE row with fixed text. Only the word, category, status and
     * definition rating vary; spelling is always 1 and pronunciation always 0, so a word's overall
     * points are its definition rating plus 1.
     */
    private static void addWord(SQLiteDatabase db, String word, String category, String status, int defRating) {
        ContentValues values = new ContentValues();
        values.put("WORD", word);
        values.put("DEFINITION", "definition of " + word);
        values.put("PART_OF_SPEECH", "(n.)");
        values.put("EXAMPLE", "");
        values.put("TRANSLATION", "");
        values.put("DEFINITION_RATING", defRating);
        values.put("SPELLING_RATING", 1);
        values.put("PRONUNCIATION_RATING", 0);
        values.put("DATE", "2026-12-14");
        values.put("CATEGORY", category);
        values.put("CATEGORY_STATUS", status);
        db.insert("VOCAB_DATABASE", null, values);
    }

    @Test
    public void lessonsComeFromTheWordsAndDeletingOneRemovesItsWords() {
        LessonDataSource dataSource = new LessonDataSource(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = dataSource.getWritableDatabase();
        addWord(db, "apple", "Elementary-Unit 1", "CYDARIA_DEFAULT_CATEGORY", 3);
        addWord(db, "pear", "Elementary-Unit 1", "CYDARIA_DEFAULT_CATEGORY", 2);
        addWord(db, "house", "Personal Vocab-My Words", "USER_DEFINED", 0);

        MainActivityViewModel viewModel = new MainActivityViewModel(new MainUseCase(new LessonRepository(dataSource)));
        viewModel.refresh();
        ShadowLooper.idleMainLooper();
        // The value is read straight from the live data. Without the idle above it could still
        // hold the state from before refresh.
        List<Lesson> lessons = viewModel.lessons.getValue();
        assertEquals(2, lessons.size());
        Lesson unit1 = lessons.get(0);
        assertEquals("Elementary-Unit 1", unit1.getTitle());
        assertEquals(2, unit1.getWordCount());
        // The definition sum is 3 + 2 = 5. The overall sum adds each word's spelling 1 and
        // pronunciation 0, so (3+1+0) + (2+1+0) = 7.
        assertEquals(5, unit1.getDefinitionSum());
        assertEquals(7, unit1.getOverallSum());
        assertEquals("USER_DEFINED", lessons.get(1).getStatus());

        // Selecting a lesson by its title deletes it, as the next assertions show: only the user's
        // own category is left.
        viewModel.onLessonSelected("Elementary-Unit 1");
        ShadowLooper.idleMainLooper();
        lessons = viewModel.lessons.getValue();
        assertEquals(1, lessons.size());
        assertEquals("Personal Vocab-My Words", lessons.get(0).getTitle());

        // Reloading with true does not bring the deleted lesson back, so its words are gone from
        // the database and not only from the list.
        viewModel.reloadLessons(true);
        ShadowLooper.idleMainLooper();
        assertEquals(1, viewModel.lessons.getValue().size());
    }
}
