/*
 * Implements GameRoundDataSource over two tables: a round row that holds its info, hint count and
 * flattened grid, and one used_word row for each hidden word. Reads rebuild GameRound objects from
 * cursors, and readInfo parses every query whose first five columns match INFO_COLUMNS.
 * saveGameRound writes a round and its words in one transaction and writes the new ids back into
 * the objects. Writes to a single field go through update, keyed by _id.
 */
package com.garterel.engwordsearch.database.sqlitedatabase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;
import com.garterel.engwordsearch.domain.model.GameRound;
import com.garterel.engwordsearch.domain.model.GameRoundStat;
import com.garterel.engwordsearch.domain.model.UsedWord;

import java.util.ArrayList;
import java.util.List;

import static com.garterel.engwordsearch.database.sqlitedatabase.DbHelper.*;

/**
 * Keeps rounds in the SQLite database of DbHelper. A round's grid is stored as one text of its
 * rows, one after another.
 */
public class GameRoundSQLiteDataSource implements GameRoundDataSource {

    /**
     * The order matters: readInfo reads these columns by position 0 to 4, so any query it parses
     * must list id, name, duration, row count and column count first.
     */
    private static final String[] INFO_COLUMNS = {COL_ID, COL_NAME, COL_DURATION, COL_GRID_ROW_COUNT, COL_GRID_COL_COUNT};

    private DbHelper mHelper;

    public GameRoundSQLiteDataSource(DbHelper helper) {
        mHelper = helper;
    }

    @Override
    public GameRound getGameRound(int gameRoundId) {
        SQLiteDatabase db = mHelper.getReadableDatabase();
        String[] args = {String.valueOf(gameRoundId)};
        // The first five columns follow INFO_COLUMNS so that readInfo can parse them; hint count
        // and grid data come after them, at positions 5 and 6.
        Cursor c = db.query(TABLE_GAME_ROUND, new String[]{COL_ID, COL_NAME, COL_DURATION,
                COL_GRID_ROW_COUNT, COL_GRID_COL_COUNT, COL_HINT_COUNT, COL_GRID_DATA},
                COL_ID + " = ?", args, null, null, null);
        try {
            // When no row has this id the method returns null, as the interface promises, and the
            // finally block still closes the cursor.
            if (!c.moveToFirst()) return null;
            GameRound.Info info = readInfo(c);
            String data = c.getString(6);
            char[][] grid = new char[info.getGridRowCount()][];
            for (int row = 0; row < grid.length; row++) {
                // Cuts the flat grid text back into rows: with 3 columns, row 1 is substring(3,
                // 6), which is characters 3 to 5.
                grid[row] = data.substring(row * info.getGridColCount(), (row + 1) * info.getGridColCount()).toCharArray();
            }
            // The words come from a second query that uses the same id argument, so the round and
            // its words always match.
            return new GameRound(info, c.getInt(5), grid, getUsedWords(db, args));
        } finally {
            c.close();
        }
    }

    private List<UsedWord> getUsedWords(SQLiteDatabase db, String[] gameRoundIdArgs) {
        List<UsedWord> usedWords = new ArrayList<>();
        Cursor c = db.query(TABLE_USED_WORD, new String[]{COL_ID, COL_STRING, COL_START_ROW,
                COL_START_COL, COL_END_ROW, COL_END_COL, COL_ANSWERED},
                COL_GAME_ROUND_ID + " = ?", gameRoundIdArgs, null, null, COL_ID);
        try {
            while (c.moveToNext()) {
                // The column indexes follow the projection above, and any non-zero answered value
                // reads as true.
                usedWords.add(new UsedWord(c.getInt(0), c.getString(1), c.getInt(2), c.getInt(3),
                        c.getInt(4), c.getInt(5), c.getInt(6) != 0));
            }
        } finally {
            c.close();
        }
        return usedWords;
    }

    private GameRound.Info readInfo(Cursor c) {
        return new GameRound.Info(c.getInt(0), c.getString(1), c.getInt(2), c.getInt(3), c.getInt(4));
    }

    @Override
    public List<GameRound.Info> getGameRoundInfos() {
        List<GameRound.Info> infos = new ArrayList<>();
        Cursor c = mHelper.getReadableDatabase().query(TABLE_GAME_ROUND, INFO_COLUMNS,
                null, null, null, null, COL_ID + " DESC");
        try {
            while (c.moveToNext()) {
                infos.add(readInfo(c));
            }
        } finally {
            c.close();
        }
        return infos;
    }

    @Override
    public GameRoundStat getGameRoundStat(int gameRoundId) {
        Cursor c = mHelper.getReadableDatabase().query(TABLE_GAME_ROUND, INFO_COLUMNS,
                COL_ID + " = ?", new String[]{String.valueOf(gameRoundId)}, null, null, null);
        try {
            if (!c.moveToFirst()) return null;
            GameRound.Info info = readInfo(c);
            // Only the size and the time are kept; the name and the id are dropped.
            return new GameRoundStat(info.getGridRowCount(), info.getGridColCount(), info.getDuration());
        } finally {
            c.close();
        }
    }

    @Override
    public void saveGameRound(GameRound gameRound) {
        GameRound.Info info = gameRound.getInfo();
        StringBuilder data = new StringBuilder();
        for (char[] row : gameRound.getGrid()) {
            // Appends each row's characters back to back, which is the layout getGameRound splits
            // by grid_col_count.
            data.append(row);
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // The round and all its words commit together; if any insert throws, endTransaction runs
        // without setTransactionSuccessful and rolls everything back.
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put(COL_NAME, info.getName());
            values.put(COL_DURATION, info.getDuration());
            values.put(COL_HINT_COUNT, gameRound.getHintCount());
            values.put(COL_GRID_ROW_COUNT, info.getGridRowCount());
            values.put(COL_GRID_COL_COUNT, info.getGridColCount());
            values.put(COL_GRID_DATA, data.toString());
            // insertOrThrow returns the new row id, which is written into the Info so that the
            // caller's object and each word row can refer to it.
            info.setId((int) db.insertOrThrow(TABLE_GAME_ROUND, null, values));

            for (UsedWord usedWord : gameRound.getUsedWords()) {
                values = new ContentValues();
                values.put(COL_GAME_ROUND_ID, info.getId());
                values.put(COL_STRING, usedWord.getString());
                values.put(COL_START_ROW, usedWord.getStartRow());
                values.put(COL_START_COL, usedWord.getStartCol());
                values.put(COL_END_ROW, usedWord.getEndRow());
                values.put(COL_END_COL, usedWord.getEndCol());
                values.put(COL_ANSWERED, usedWord.isAnswered() ? 1 : 0);
                // Each word object also takes its row id, which markWordAsAnswered uses later.
                usedWord.setId((int) db.insertOrThrow(TABLE_USED_WORD, null, values));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteGameRound(int gameRoundId) {
        String[] args = {String.valueOf(gameRoundId)};
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // The words are removed before their round, so no used_word row refers to a round row that
        // is already gone.
        db.delete(TABLE_USED_WORD, COL_GAME_ROUND_ID + " = ?", args);
        db.delete(TABLE_GAME_ROUND, COL_ID + " = ?", args);
    }

    @Override
    public void deleteGameRounds() {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.delete(TABLE_USED_WORD, null, null);
        db.delete(TABLE_GAME_ROUND, null, null);
    }

    @Override
    public void saveGameRoundDuration(int gameRoundId, int duration) {
        update(TABLE_GAME_ROUND, COL_DURATION, duration, gameRoundId);
    }

    @Override
    public void saveGameRoundHintCount(int gameRoundId, int hintCount) {
        update(TABLE_GAME_ROUND, COL_HINT_COUNT, hintCount, gameRoundId);
    }

    @Override
    public void markWordAsAnswered(int usedWordId) {
        update(TABLE_USED_WORD, COL_ANSWERED, 1, usedWordId);
    }

    /**
     * Sets one integer column on the row whose _id matches; an id with no row changes nothing.
     */
    private void update(String table, String column, int value, int id) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        mHelper.getWritableDatabase().update(table, values, COL_ID + " = ?", new String[]{String.valueOf(id)});
    }
}
