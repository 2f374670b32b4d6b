/*
 * Abstract letter source for LetterBoard. Because it is a java.util.Observable, a subclass must
 * call setChanged before notifyObservers, or the board is not told.
 */
package com.garterel.engwordsearch.presentation.customviews;

import java.util.Observable;

/**
 * The letters a LetterBoard draws. Subclasses notify their observers when the letters change.
 */
public abstract class LetterGridDataAdapter extends Observable {

    public abstract int getColCount();

    public abstract int getRowCount();

    public abstract char getLetter(int row, int col);
}
