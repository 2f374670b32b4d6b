/*
 * Generates and saves a fresh round from a category's words. The words are shuffled and then
 * placed one at a time by findPlace, which scans every cell and direction against the letters
 * already placed. Each word sees the ones placed before it, so the shuffle order shapes the grid.
 * Empty cells stay char 0 until the fill pass, which is how findPlace tells them apart from
 * letters.
 */
package com.garterel.engwordsearch.domain.usecases;

import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;
import com.garterel.engwordsearch.domain.data.source.WordDataSource;
import com.garterel.engwordsearch.domain.model.GameRound;
import com.garterel.engwordsearch.domain.model.UsedWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

/**
 * Builds a new round of a category: up to as many of its words as the grid has rows, each in one
 * of the 8 straight directions at a random place where it fits. Words may cross where their
 * letters agree; a word that fits nowhere is skipped. The other cells get random letters. The
 * round is named after its category and saved before it is reported; a category of which no word
 * fits fails.
 */
public class BuildGameRoundUseCase extends UseCase<BuildGameRoundUseCase.Params, BuildGameRoundUseCase.Result> {

    /**
     * Row and column steps for right, down-right, down, down-left, left, up-left, up and up-right;
     * a place's third value indexes this table.
     */
    private static final int[][] DIRECTIONS = {{0, 1}, {1, 1}, {1, 0}, {1, -1}, {0, -1}, {-1, -1}, {-1, 0}, {-1, 1}};

    private GameRoundDataSource mGameRoundDataSource;
    private WordDataSource mWordDataSource;
    private Random mRandom = new Random();

    @Inject
    public BuildGameRoundUseCase(GameRoundDataSource gameRoundDataSource, WordDataSource wordDataSource) {
        mGameRoundDataSource = gameRoundDataSource;
        mWordDataSource = wordDataSource;
    }

    @Override
    protected void execute(Params params) {
        // New char arrays start as 0 in every cell, which marks the cell as empty.
        char[][] grid = new char[params.rowCount][params.colCount];
        // Copied so that the shuffle does not reorder the data source's list.
        List<String> words = new ArrayList<>(mWordDataSource.getWords(params.name));
        Collections.shuffle(words, mRandom);

        List<UsedWord> usedWords = new ArrayList<>();
        for (String word : words) {
            // The word count is capped at the row count, so a 6 x 8 grid holds at most 6 words.
            if (usedWords.size() == params.rowCount) break;
            int[] place = findPlace(grid, word);
            if (place == null) continue;

            int[] dir = DIRECTIONS[place[2]];
            for (int i = 0; i < word.length(); i++) {
                grid[place[0] + i * dir[0]][place[1] + i * dir[1]] = word.charAt(i);
            }
            int last = word.length() - 1;
            // The end cell is the start plus length-1 steps, so CAT placed down-right from (1,2)
            // ends at (3,4).
            usedWords.add(new UsedWord(0, word, place[0], place[1],
                    place[0] + last * dir[0], place[1] + last * dir[1], false));
        }
        // Nothing is saved when no word fits, which includes a category with no words.
        if (usedWords.isEmpty()) {
            getCallback().onFailed("No word of " + params.name + " fits a "
                    + params.rowCount + " x " + params.colCount + " grid");
            return;
        }

        for (char[] row : grid) {
            for (int col = 0; col < row.length; col++) {
                // Only empty cells get a random letter from A to Z, so the placed words stay
                // intact.
                if (row[col] == 0) row[col] = (char) ('A' + mRandom.nextInt(26));
            }
        }
        GameRound gameRound = new GameRound(
                new GameRound.Info(0, params.name, 0, params.rowCount, params.colCount), 0, grid, usedWords);
        // Saving sets the ids of the round and its words before the callback sees them, so answers
        // can later be marked by id.
        mGameRoundDataSource.saveGameRound(gameRound);
        getCallback().onSuccess(new Result(gameRound));
    }

    /**
     * @return a random {row, col, direction} where the word stays inside the grid and meets only
     * empty cells or its own letters, or null when there is none
     */
    private int[] findPlace(char[][] grid, String word) {
        List<int[]> places = new ArrayList<>();
        int last = word.length() - 1;
        for (int d = 0; d < DIRECTIONS.length; d++) {
            int[] dir = DIRECTIONS[d];
            for (int row = 0; row < grid.length; row++) {
                for (int col = 0; col < grid[row].length; col++) {
                    int endRow = row + last * dir[0];
                    int endCol = col + last * dir[1];
                    // Bounds are checked only at the end cell, because the line is straight and
                    // the start cell is already inside the grid.
                    if (endRow < 0 || endRow >= grid.length || endCol < 0 || endCol >= grid[row].length) continue;

                    boolean fits = true;
                    for (int i = 0; i <= last && fits; i++) {
                        char letter = grid[row + i * dir[0]][col + i * dir[1]];
                        // A cell fits when it is empty or already holds this word's letter, and
                        // this is what lets words cross.
                        fits = letter == 0 || letter == word.charAt(i);
                    }
                    if (fits) places.add(new int[]{row, col, d});
                }
            }
        }
        // Every valid place has the same chance of being chosen.
        return places.isEmpty() ? null : places.get(mRandom.nextInt(places.size()));
    }

    public static class Params implements UseCase.Params {
        public String name;
        public int rowCount;
        public int colCount;

        public Params(String name, int rowCount, int colCount) {
            this.name = name;
            this.rowCount = rowCount;
            this.colCount = colCount;
        }
    }

    public static class Result implements UseCase.Result {
        public GameRound gameRound;

        public Result(GameRound gameRound) {
            this.gameRound = gameRound;
        }
    }
}
