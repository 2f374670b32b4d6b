/*
 * Records where a word sits in the grid and whether the player has found it; AnswerWordUseCase
 * compares selections against the stored endpoints.
 */
package com.garterel.engwordsearch.domain.model;

/**
 * A word hidden in a round's grid, placed in a straight line from its start cell to its end cell.
 */
public class UsedWord {
    /**
     * The row id in used_word, which is 0 until the round is saved.
     */
    private int mId;
    private String mString;
    private int mStartRow;
    private int mStartCol;
    private int mEndRow;
    private int mEndCol;
    /**
     * AnswerWordUseCase sets this to true at the same time as it saves the stored flag.
     */
    private boolean mAnswered;

    public UsedWord(int id, String string, int startRow, int startCol, int endRow, int endCol, boolean answered) {
        mId = id;
        mString = string;
        mStartRow = startRow;
        mStartCol = startCol;
        mEndRow = endRow;
        mEndCol = endCol;
        mAnswered = answered;
    }

    /**
     * True when the line from (startRow, startCol) to (endRow, endCol) covers this word's cells,
     * read from either end.
     */
    public boolean isPlacedAt(int startRow, int startCol, int endRow, int endCol) {
        // Only the two endpoints are compared, in either order, so the selection (2,5)-(2,1)
        // matches a word stored from (2,1) to (2,5).
        return (startRow == mStartRow && startCol == mStartCol && endRow == mEndRow && endCol == mEndCol)
                || (startRow == mEndRow && startCol == mEndCol && endRow == mStartRow && endCol == mStartCol);
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getString() {
        return mString;
    }

    public int getStartRow() {
        return mStartRow;
    }

    public int getStartCol() {
        return mStartCol;
    }

    public int getEndRow() {
        return mEndRow;
    }

    public int getEndCol() {
        return mEndCol;
    }

    public boolean isAnswered() {
        return mAnswered;
    }

    public void setAnswered(boolean answered) {
        mAnswered = answered;
    }
}
