/*
 * Reads and writes rows of the VOCAB_DATABASE table as WordEntry objects through a
 * LessonDataSource. Each load or update opens a writable database and stores it in the helper's
 * public database field, and close() closes whatever that field holds. Loading maps each row by
 * column position into a WordEntry with trimmed strings. Updating writes the editable text and
 * rating columns back, keyed by ID.
 */
package app.vocab;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.datasources.LessonDataSource;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import vocab.model.WordEntry;

public final class LessonRepository {
    /**
     * Both methods below overwrite this helper's database field, and close() reads it.
     */
    public final LessonDataSource dbHelper;

    public LessonRepository(LessonDataSource dbHelper) {
        this.dbHelper = dbHelper;
    }

    public final void close() {
        // A null field, as before any load or update, makes this a no-op.
        SQLiteDatabase database = dbHelper.database;
        if (database != null) {
            database.close();
        }
    }

    /**
     * Returns every row sorted ascending by the argument. The argument is appended to the SQL text
     * as it is, so it must be a valid ORDER BY term such as a column name.
     */
    public List<WordEntry> loadWordsOrderedBy(String str) {
        LessonDataSource dbHelper = this.dbHelper;
        Objects.requireNonNull(dbHelper);
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        dbHelper.database = writableDatabase;
        Intrinsics.checkNotNull(writableDatabase);
        Cursor rawQuery = writableDatabase.rawQuery("select * from VOCAB_DATABASE order by " + str + " asc", (String[]) null);
        ArrayList<WordEntry> words = new ArrayList<>();
        Intrinsics.checkNotNull(rawQuery);
        // The loop runs getCount times, so an empty table skips the body and returns an empty
        // list.
        rawQuery.moveToFirst();
        int count = rawQuery.getCount();
        for (int i = 0; i < count; i++) {
            WordEntry wordEntry = new WordEntry();
            // Columns are read by position: 0 is the id, 1 to 5 are text, 6 to 8 are ratings, and
            // 10 and 11 hold category data. Column 9 is never read, and changing the table's
            // column order would put values into the wrong fields.
            wordEntry.setId(rawQuery.getInt(0));
            String word = rawQuery.getString(1);
            // A null text cell makes this check throw, so each text column read here must be
            // non-null.
            Intrinsics.checkNotNullExpressionValue(word, "data.getString(1)");
            wordEntry.setWord(StringsKt.trim(word).toString());
            String definition = rawQuery.getString(2);
            Intrinsics.checkNotNullExpressionValue(definition, "data.getString(2)");
            wordEntry.setDefinition(StringsKt.trim(definition).toString());
            String partOfSpeech = rawQuery.getString(3);
            Intrinsics.checkNotNullExpressionValue(partOfSpeech, "data.getString(3)");
            wordEntry.setPOfSpeech(StringsKt.trim(partOfSpeech).toString());
            String example = rawQuery.getString(4);
            Intrinsics.checkNotNullExpressionValue(example, "data.getString(4)");
            wordEntry.setExample(StringsKt.trim(example).toString());
            String translation = rawQuery.getString(5);
            Intrinsics.checkNotNullExpressionValue(translation, "data.getString(5)");
            wordEntry.setTranslation(StringsKt.trim(translation).toString());
            wordEntry.setDefRating(rawQuery.getInt(6));
            wordEntry.setSpellingRating(rawQuery.getInt(7));
            wordEntry.setPronunciationRating(rawQuery.getInt(8));
            String category = rawQuery.getString(10);
            Intrinsics.checkNotNullExpressionValue(category, "data.getString(10)");
            wordEntry.setCategory(StringsKt.trim(category).toString());
            String categoryStatus = rawQuery.getString(11);
            Intrinsics.checkNotNullExpressionValue(categoryStatus, "data.getString(11)");
            wordEntry.setCategoryStatus(StringsKt.trim(categoryStatus).toString());
            words.add(wordEntry);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return words;
    }

    /**
     * Writes the trimmed word, definition, part of speech, example and translation plus the three
     * ratings to the row whose ID matches. The category fields are left unchanged. An unmatched id
     * updates no rows. Both paths return Unit.INSTANCE.
     */
    public Object updateWord(WordEntry wordEntry) {
        LessonDataSource dbHelper = this.dbHelper;
        Objects.requireNonNull(dbHelper);
        Intrinsics.checkNotNullParameter(wordEntry, "word");
        dbHelper.database = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("WORD", StringsKt.trim(wordEntry.getWord()).toString());
        contentValues.put("DEFINITION", StringsKt.trim(wordEntry.getDefinition()).toString());
        contentValues.put("PART_OF_SPEECH", StringsKt.trim(wordEntry.getPOfSpeech()).toString());
        contentValues.put("EXAMPLE", StringsKt.trim(wordEntry.getExample()).toString());
        contentValues.put("TRANSLATION", StringsKt.trim(wordEntry.getTranslation()).toString());
        contentValues.put("DEFINITION_RATING", Integer.valueOf(wordEntry.getDefRating()));
        contentValues.put("SPELLING_RATING", Integer.valueOf(wordEntry.getSpellingRating()));
        contentValues.put("PRONUNCIATION_RATING", Integer.valueOf(wordEntry.getPronunciationRating()));
        SQLiteDatabase database = dbHelper.database;
        // With no database there is nothing to update, but the method still returns Unit.
        if (database == null) {
            return Unit.INSTANCE;
        }
        database.update("VOCAB_DATABASE", contentValues, "ID = ?", new String[]{String.valueOf(wordEntry.getId())});
        return Unit.INSTANCE;
    }
}
