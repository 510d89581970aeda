/*
 * SQLiteOpenHelper calls onCreate the first time a handle is asked for and no file exists yet, and
 * it calls onUpgrade when DATABASE_VERSION is raised above the stored version. This table is the
 * whole schema.
 */
package app.datasources;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the words database and creates its VOCAB_DATABASE table. Readers take the columns of
 * select * by position, so the column order below is fixed. The last opened handle is kept in
 * database so the repository can close it.
 */
public final class LessonDataSource extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "vocab.db";
    public static final int DATABASE_VERSION = 1;
    /**
     * Assigned by callers to the handle they opened; this class never sets it.
     */
    public SQLiteDatabase database;

    public LessonDataSource(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // By position: 0 ID, 1 WORD, 2 DEFINITION, 3 PART_OF_SPEECH, 4 EXAMPLE, 5 TRANSLATION, 6
        // to 8 the three ratings, 9 DATE, 10 CATEGORY, 11 CATEGORY_STATUS. An insert that leaves
        // out a column stores its default, not null.
        db.execSQL("create table VOCAB_DATABASE ("
                + "ID INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "WORD TEXT NOT NULL DEFAULT '', "
                + "DEFINITION TEXT NOT NULL DEFAULT '', "
                + "PART_OF_SPEECH TEXT NOT NULL DEFAULT '', "
                + "EXAMPLE TEXT NOT NULL DEFAULT '', "
                + "TRANSLATION TEXT NOT NULL DEFAULT '', "
                + "DEFINITION_RATING INTEGER NOT NULL DEFAULT 0, "
                + "SPELLING_RATING INTEGER NOT NULL DEFAULT 0, "
                + "PRONUNCIATION_RATING INTEGER NOT NULL DEFAULT 0, "
                + "DATE TEXT NOT NULL DEFAULT '', "
                + "CATEGORY TEXT NOT NULL DEFAULT '', "
                + "CATEGORY_STATUS TEXT NOT NULL DEFAULT '')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version rise drops every stored word and recreates an empty table.
        db.execSQL("drop table if exists VOCAB_DATABASE");
        onCreate(db);
    }
}
