/*
 * Has the same helper lifecycle as the words database: onCreate runs once for a new file and
 * onUpgrade runs on a version rise. Zero-padded yyyy-MM-dd text sorts in calendar order, so
 * ordering by DATE orders by day.
 */
package app.datasources;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the statistics database and creates its STATISTICS table, one row per day (DATE as
 * yyyy-MM-dd). Readers take the columns of select * by position, so the column order below is
 * fixed. The last opened handle is kept in db.
 */
public final class StatisticsDataSource extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "statistics.db";
    public static final int DATABASE_VERSION = 1;
    /**
     * Assigned by callers; this class never sets it.
     */
    public SQLiteDatabase db;

    public StatisticsDataSource(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Positions: 0 ID, 1 to 3 the per-day counts, 4 to 6 the overall counts, 7 DATE. DATE is
        // UNIQUE, so the constraint rejects a second plain insert for the same day.
        db.execSQL("create table STATISTICS ("
                + "ID INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "DEF_LEARNED_TODAY REAL NOT NULL DEFAULT 0, "
                + "SPELLING_LEARNED_TODAY REAL NOT NULL DEFAULT 0, "
                + "PRONUN_LEARNED_TODAY REAL NOT NULL DEFAULT 0, "
                + "DEF_LEARNED_OVERALL REAL NOT NULL DEFAULT 0, "
                + "SPELLING_LEARNED_OVERALL REAL NOT NULL DEFAULT 0, "
                + "PRONUN_LEARNED_OVERALL REAL NOT NULL DEFAULT 0, "
                + "DATE TEXT NOT NULL UNIQUE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising the version wipes all stored history.
        db.execSQL("drop table if exists STATISTICS");
        onCreate(db);
    }
}
