/*
 * Declares the callbacks a view implements to render a word-search round: the letter grid, used
 * words, word and answer counts, elapsed duration, hints, answer results, and the loading and
 * finished states.
 */
package com.garterel.engwordsearch.presentation.viewsinterface;

import com.garterel.engwordsearch.presentation.model.UsedWordViewModel;

import java.util.List;

public interface GamePlayView {
    void showUsedWords(List<UsedWordViewModel> list);

    void showWordsCount(int wordsCount);

    void showDuration(int second);

    void showAnsweredWordsCount(int answered);

    void showHint(int wordId);

    void wordAnswered(boolean isExist, int wordId);

    void showLetterGrid(char[][] grid);

    void showFinishGame();

    void setGameAsAlreadyFinished();

    void showLoading(boolean show);

    void doneLoadingContent();
}
