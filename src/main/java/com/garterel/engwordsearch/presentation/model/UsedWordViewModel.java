package com.garterel.engwordsearch.presentation.model;

import com.garterel.engwordsearch.domain.model.UsedWord;

/**
 * A word of the round as the play screen lists and marks it.
 */
public class UsedWordViewModel {
    private int mId;
    private String mString;
    private int mStartRow;
    private int mStartCol;
    private int mEndRow;
    private int mEndCol;
    private boolean mAnswered;

    public UsedWordViewModel(UsedWord usedWord) {
        mId = usedWord.getId();
        mString = usedWord.getString();
        mStartRow = usedWord.getStartRow();
        mStartCol = usedWord.getStartCol();
        mEndRow = usedWord.getEndRow();
        mEndCol = usedWord.getEndCol();
        mAnswered = usedWord.isAnswered();
    }

    public int getId() {
        return mId;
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
}
