/*
 * Use case that reads the Info of every saved round from the data source and passes that list to
 * the callback set before run. It has no failure path: an empty list still goes to onSuccess.
 */
package com.garterel.engwordsearch.domain.usecases;

import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;
import com.garterel.engwordsearch.domain.model.GameRound;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the saved rounds, newest first. Takes no params.
 */
public class GetGameRoundInfosUseCase extends UseCase<UseCase.Params, GetGameRoundInfosUseCase.Result> {

    private GameRoundDataSource mDataSource;

    @Inject
    public GetGameRoundInfosUseCase(GameRoundDataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    protected void execute(UseCase.Params params) {
        getCallback().onSuccess(new Result(mDataSource.getGameRoundInfos()));
    }

    public static class Result implements UseCase.Result {
        /**
         * Holds the same list object the data source returned; the constructor stores the
         * reference as given.
         */
        public List<GameRound.Info> infoList;

        public Result(List<GameRound.Info> infoList) {
            this.infoList = infoList;
        }
    }
}
