/*
 * Serves a two-dimensional char array, row first, as the letter source for a grid view, and
 * notifies observers when a different array replaces it.
 */
package com.garterel.engwordsearch.presentation.userinterface.adapters;

import com.garterel.engwordsearch.presentation.customviews.LetterGridDataAdapter;

public class ArrayLetterGridDataAdapter extends LetterGridDataAdapter {
  private char[][] mGrid;

  public ArrayLetterGridDataAdapter(char[][] grid) {
    mGrid = grid;
  }

  public char[][] getGrid() {
    return mGrid;
  }

  public void setGrid(char[][] grid) {
    // A null array or the same instance is ignored, so edits made in place to the current array
    // send no notification.
    if (grid != null && grid != mGrid) {
      mGrid = grid;

      setChanged();
      notifyObservers();
    }
  }

  @Override
  public int getColCount() {
    // The width is read from row 0, so an array with no rows throws here.
    return mGrid[0].length;
  }

  @Override
  public int getRowCount() {
    return mGrid.length;
  }

  @Override
  public char getLetter(int row, int col) {
    return mGrid[row][col];
  }
}
