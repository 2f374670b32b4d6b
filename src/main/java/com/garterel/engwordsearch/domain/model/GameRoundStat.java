/*
 * An immutable snapshot of a round's grid size and its time in seconds, read from storage by
 * getGameRoundStat without the grid or the words.
 */
package com.garterel.engwordsearch.domain.model;

/**
 * What the finish screen rates a round by: its grid size and its time in seconds.
 */
public class GameRoundStat {
    private int mGridRowCount;
    private int mGridColCount;
    /**
     * In seconds, like the round's stored duration.
     */
    private int mDuration;

    public GameRoundStat(int gridRowCount, int gridColCount, int duration) {
        mGridRowCount = gridRowCount;
        mGridColCount = gridColCount;
        mDuration = duration;
    }

    public int getGridRowCount() {
        return mGridRowCount;
    }

    public int getGridColCount() {
        return mGridColCount;
    }

    public int getDuration() {
        return mDuration;
    }
}
