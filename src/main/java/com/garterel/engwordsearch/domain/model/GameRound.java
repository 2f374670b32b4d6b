/*
 * Holds one round in memory while it is played, saved or loaded. Progress comes from the used
 * words' answered flags, so a round is finished once every hidden word is answered. The nested
 * Info carries the fields that lists and stats read without the grid.
 */
package com.garterel.engwordsearch.domain.model;

import java.util.List;

/**
 * A round: its letter grid (rows of columns), the words hidden in it and the hints spent on it.
 */
public class GameRound {
    private Info mInfo;
    private int mHintCount;
    /**
     * Indexed as grid[row][col]; each row must have the Info's column count, because storage
     * flattens the grid and splits it again by that count.
     */
    private char[][] mGrid;
    private List<UsedWord> mUsedWords;

    public GameRound(Info info, int hintCount, char[][] grid, List<UsedWord> usedWords) {
        mInfo = info;
        mHintCount = hintCount;
        mGrid = grid;
        mUsedWords = usedWords;
    }

    public Info getInfo() {
        return mInfo;
    }

    public int getHintCount() {
        return mHintCount;
    }

    public void setHintCount(int hintCount) {
        mHintCount = hintCount;
    }

    /**
     * Returns the array itself, so writing into it changes this round.
     */
    public char[][] getGrid() {
        return mGrid;
    }

    public List<UsedWord> getUsedWords() {
        return mUsedWords;
    }

    public int getAnsweredWordsCount() {
        int count = 0;
        for (UsedWord usedWord : mUsedWords) {
            if (usedWord.isAnswered()) count++;
        }
        return count;
    }

    public boolean isFinished() {
        // With no used words, 0 equals 0 and the round counts as finished.
        return getAnsweredWordsCount() == mUsedWords.size();
    }

    /**
     * What a list of saved rounds shows: name, grid size and time in seconds.
     */
    public static class Info {
        /**
         * Stays 0 until saveGameRound stores the round and sets the real row id.
         */
        private int mId;
        private String mName;
        private int mDuration;
        private int mGridRowCount;
        private int mGridColCount;

        public Info(int id, String name, int duration, int gridRowCount, int gridColCount) {
            mId = id;
            mName = name;
            mDuration = duration;
            mGridRowCount = gridRowCount;
            mGridColCount = gridColCount;
        }

        public int getId() {
            return mId;
        }

        public void setId(int id) {
            mId = id;
        }

        public String getName() {
            return mName;
        }

        public int getDuration() {
            return mDuration;
        }

        public void setDuration(int duration) {
            mDuration = duration;
        }

        public int getGridRowCount() {
            return mGridRowCount;
        }

        public int getGridColCount() {
            return mGridColCount;
        }
    }
}
