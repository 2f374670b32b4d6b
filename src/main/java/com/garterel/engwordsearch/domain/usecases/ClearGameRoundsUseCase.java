/*
 * Wipes every saved round and its words through the data source, then reports success; the params
 * passed in are ignored.
 */
package com.garterel.engwordsearch.domain.usecases;

import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;

import javax.inject.Inject;

/**
 * Deletes every round, then reports success with an empty Result. Takes no params.
 */
public class ClearGameRoundsUseCase extends UseCase<UseCase.Params, ClearGameRoundsUseCase.Result> {

    private GameRoundDataSource mDataSource;

    @Inject
    public ClearGameRoundsUseCase(GameRoundDataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    protected void execute(UseCase.Params params) {
        // The data source finishes each call before it returns, so the callback fires only after
        // the delete is done.
        mDataSource.deleteGameRounds();
        getCallback().onSuccess(new Result());
    }

    public static class Result implements UseCase.Result {

    }
}
