/*
 * Static, process-wide state that any screen can set and that the finish screen reads back.
 */
package com.garterel.engwordsearch.common;

/**
 * What the player picked last: the category name and the index of the grid size in
 * R.array.game_round_dimension_values. The finish screen starts the next round from them.
 */
public class Util {
    public static String selectedCategoryName;
    public static int mSelectedGrid;
}
