/*
 * Defines the SQLite schema for saved rounds and opens the database file through SQLiteOpenHelper,
 * which calls onCreate the first time the file is made. The column names are package-visible so
 * that GameRoundSQLiteDataSource can build its queries from them. Each used_word row points at its
 * round through game_round_id.
 */
package com.garterel.engwordsearch.database.sqlitedatabase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The rounds database: one row a round and one row a word hidden in a round.
 */
public class DbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "word_search.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file and calls onUpgrade when
     * it is higher.
     */
    private static final int DB_VERSION = 1;

    static final String TABLE_GAME_ROUND = "game_round";
    static final String TABLE_USED_WORD = "used_word";

    /**
     * Both tables use _id as their primary key.
     */
    static final String COL_ID = "_id";
    static final String COL_NAME = "name";
    static final String COL_DURATION = "duration";
    static final String COL_HINT_COUNT = "hint_count";
    static final String COL_GRID_ROW_COUNT = "grid_row_count";
    static final String COL_GRID_COL_COUNT = "grid_col_count";
    /**
     * Holds the whole grid as one string, row after row, so its length is grid_row_count times
     * grid_col_count.
     */
    static final String COL_GRID_DATA = "grid_data";

    static final String COL_GAME_ROUND_ID = "game_round_id";
    static final String COL_STRING = "string";
    static final String COL_START_ROW = "start_row";
    static final String COL_START_COL = "start_col";
    static final String COL_END_ROW = "end_row";
    static final String COL_END_COL = "end_col";
    /**
     * Stored as 0 or 1, because SQLite has no boolean type.
     */
    static final String COL_ANSWERED = "answered";

    public DbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_GAME_ROUND + " ("
                + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COL_NAME + " TEXT, "
                + COL_DURATION + " INTEGER, "
                + COL_HINT_COUNT + " INTEGER, "
                + COL_GRID_ROW_COUNT + " INTEGER, "
                + COL_GRID_COL_COUNT + " INTEGER, "
                + COL_GRID_DATA + " TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_USED_WORD + " ("
                + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COL_GAME_ROUND_ID + " INTEGER REFERENCES " + TABLE_GAME_ROUND + "(" + COL_ID + "), "
                + COL_STRING + " TEXT, "
                + COL_START_ROW + " INTEGER, "
                + COL_START_COL + " INTEGER, "
                + COL_END_ROW + " INTEGER, "
                + COL_END_COL + " INTEGER, "
                + COL_ANSWERED + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
