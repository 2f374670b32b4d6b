/*
 * Turns a grid selection into a result and updates both storage and the in-memory round, so that
 * later checks and isFinished see the word as found.
 */
package com.garterel.engwordsearch.domain.usecases;

import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;
import com.garterel.engwordsearch.domain.model.GameRound;
import com.garterel.engwordsearch.domain.model.UsedWord;

import javax.inject.Inject;

/**
 * Checks a line the player selected on the grid. When it covers an unanswered word of the round,
 * read from either end, the word is saved as answered and the Result names it; otherwise the
 * Result says no word was found.
 */
public class AnswerWordUseCase extends UseCase<AnswerWordUseCase.Params, AnswerWordUseCase.Result> {

    private GameRoundDataSource mDataSource;

    @Inject
    public AnswerWordUseCase(GameRoundDataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    protected void execute(Params params) {
        // The first unanswered match wins; answered words are skipped, so selecting a found word
        // again reports that no word was found.
        for (UsedWord usedWord : params.gameRound.getUsedWords()) {
            if (!usedWord.isAnswered() && usedWord.isPlacedAt(params.startRow, params.startCol, params.endRow, params.endCol)) {
                // Storage is written before the in-memory flag, and both must change so that the
                // saved round and the one on screen agree.
                mDataSource.markWordAsAnswered(usedWord.getId());
                usedWord.setAnswered(true);
                getCallback().onSuccess(new Result(true, usedWord.getId()));
                // Returns at once, so each selection answers at most one word and the callback
                // fires once.
                return;
            }
        }
        // The id -1 stands for no word and cannot match a real row id, because SQLite
        // AUTOINCREMENT ids start at 1.
        getCallback().onSuccess(new Result(false, -1));
    }

    public static class Params implements UseCase.Params {
        public GameRound gameRound;
        public int startRow;
        public int startCol;
        public int endRow;
        public int endCol;

        public Params(GameRound gameRound, int startRow, int startCol, int endRow, int endCol) {
            this.gameRound = gameRound;
            this.startRow = startRow;
            this.startCol = startCol;
            this.endRow = endRow;
            this.endCol = endCol;
        }
    }

    public static class Result implements UseCase.Result {
        public boolean correct;
        public int usedWordId;

        public Result(boolean correct, int usedWordId) {
            this.correct = correct;
            this.usedWordId = usedWordId;
        }
    }
}
