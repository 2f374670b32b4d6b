/*
 * Stores how many hints were used in a game round. execute passes the round id and count to the
 * GameRoundDataSource, then signals success with an empty Result through the callback set on the
 * base UseCase.
 */
package com.garterel.engwordsearch.domain.usecases;

import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;

import javax.inject.Inject;

public class SaveHintCountUseCase extends UseCase<SaveHintCountUseCase.Params, SaveHintCountUseCase.Result> {

    private GameRoundDataSource mDataSource;

    @Inject
    public SaveHintCountUseCase(GameRoundDataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    protected void execute(Params params) {
        mDataSource.saveGameRoundHintCount(params.gameRoundId,params.hint);
        // This is reached only if saving the hint count did not throw. A callback must already be
        // set.
        getCallback().onSuccess(new Result());
    }


    public static class Params implements UseCase.Params {
        public int gameRoundId;
        public int hint;

        public Params(int gameRoundId, int hint_count) {
            this.gameRoundId = gameRoundId;
            // The constructor's hint_count argument lands in the field named hint, which execute
            // forwards as the count.
            this.hint = hint_count;
        }
    }

    public static class Result implements UseCase.Result {

    }
}
