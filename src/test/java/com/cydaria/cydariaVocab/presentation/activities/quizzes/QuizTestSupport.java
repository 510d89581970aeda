/*
 * Shared by the quiz tests: seeds words straight into the app's database, builds quiz activities
 * from intents, drives the main looper until a condition holds, and reads results back from the
 * database and Firestore. open() records the quiz in a static field and uploaded() tears that quiz
 * down. uploaded() therefore works only after open() or start() in the same test.
 */
package com.cydaria.cydariaVocab.presentation.activities.quizzes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.datasources.LessonDataSource;
import quiz.model.QuestionType;
import util.NetworkStatusHelper;

/** Words in the app's own database and a main looper that is run until a screen has done its work. */
final class QuizTestSupport {
    /** The quiz that start() opened. */
    private static ActivityController<? extends Activity> quiz;

    private QuizTestSupport() {
    }

    /**
     * Inserts one word into category Unit 1, marked UNLOCKED, through its own connection, which it
     * closes. Returns the new row id, or -1 if the insert fails.
     */
    static long addWord(Context context, String word, String definition, String partOfSpeech) {
        ContentValues values = new ContentValues();
        values.put("WORD", word);
        values.put("DEFINITION", definition);
        values.put("PART_OF_SPEECH", partOfSpeech);
        values.put("CATEGORY", "Unit 1");
        values.put("CATEGORY_STATUS", "UNLOCKED");
        SQLiteDatabase db = new LessonDataSource(context).getWritableDatabase();
        long id = db.insert("VOCAB_DATABASE", null, values);
        db.close();
        return id;
    }

    /** Starts a quiz as the quiz page does, with the number of questions and the NORMAL test type. */
    static <T extends Activity> T start(Class<T> quiz, int questions) {
        return open(quiz, new Intent(RuntimeEnvironment.getApplication(), quiz)
                .putExtra("NUMBER_OF_QUESTIONS", questions)
                .putExtra("TEST_TYPE", QuestionType.NORMAL));
    }

    /** Opens a quiz with the intent that started it. */
    static <T extends Activity> T open(Class<T> quiz, Intent intent) {
        // setup() takes the activity through create, start and resume, so the quiz is on screen
        // when this returns.
        ActivityController<T> controller = Robolectric.buildActivity(quiz, intent).setup();
        QuizTestSupport.quiz = controller;
        return controller.get();
    }

    /** Leaves the quiz as the system does (stop and destroy back to back) and reads the field of the user's document online. */
    static Long uploaded(String field) throws InterruptedException {
        // Pause, stop and destroy run the quiz's leaving code, which is where the upload starts.
        quiz.pause().stop().destroy();
        DocumentReference user = FirebaseFirestore.getInstance().collection("Users-ZQnVoECgev")
                .document(NetworkStatusHelper.getUserId(RuntimeEnvironment.getApplication()));
        Long[] value = new Long[1];
        // Each pass sends a fresh read, and the loop ends once a listener has stored a number. If
        // the field never appears, runUntil gives up and null is returned.
        runUntil(() -> {
            user.get().addOnSuccessListener(snapshot -> {
                Number number = (Number) snapshot.get(field);
                value[0] = number == null ? null : number.longValue();
            });
            return value[0] != null;
        });
        return value[0];
    }

    static int rating(Context context, String word, String column) {
        SQLiteDatabase db = new LessonDataSource(context).getReadableDatabase();
        // column is spliced into the SQL, so it must be a column name of VOCAB_DATABASE. The word
        // is bound as a parameter.
        try (Cursor cursor = db.rawQuery("select " + column + " from VOCAB_DATABASE where WORD = ?", new String[]{word})) {
            // With no row for the word, moveToFirst is false and getInt throws rather than
            // returning 0.
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            db.close();
        }
    }

    /** Runs the main looper, with the clock moved on, until the condition holds (at most about 10 s). */
    static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            // idleFor runs the main-thread tasks due within 100 ms of fake time, and the real
            // sleep lets database and network threads progress. 400 passes give about 40 s of fake
            // time. The method returns quietly, without failing, when the condition never holds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }
}
