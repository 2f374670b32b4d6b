/*
 * Removes one saved round by id through the data source, then reports success.
 */
package com.garterel.engwordsearch.domain.usecases;

import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;

import javax.inject.Inject;

/**
 * Deletes one round with its words, then reports success with an empty Result.
 */
public class DeleteGameRoundUseCase extends UseCase<DeleteGameRoundUseCase.Params, DeleteGameRoundUseCase.Result> {

    private GameRoundDataSource mDataSource;

    @Inject
    public DeleteGameRoundUseCase(GameRoundDataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    protected void execute(Params params) {
        // Success is reported whatever the data source deleted, because the delete returns nothing
        // to check.
        mDataSource.deleteGameRound(params.gameRoundId);
        getCallback().onSuccess(new Result());
    }

    public static class Params implements UseCase.Params {
        /**
         * The round's row id, as set by saveGameRound.
         */
        public int gameRoundId;

        public Params(int gameRoundId) {
            this.gameRoundId = gameRoundId;
        }
    }

    public static class Result implements UseCase.Result {

    }
}
