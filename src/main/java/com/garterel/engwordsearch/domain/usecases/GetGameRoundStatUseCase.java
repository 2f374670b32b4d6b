/*
 * Use case that looks up one round's GameRoundStat by the id in its Params and reports through the
 * callback set before run. setParams must come first, since execute reads params.gameRoundId with
 * no check.
 */
package com.garterel.engwordsearch.domain.usecases;

import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;
import com.garterel.engwordsearch.domain.model.GameRoundStat;

import javax.inject.Inject;

/**
 * Loads a round's stat by its id; fails when there is no such round.
 */
public class GetGameRoundStatUseCase extends UseCase<GetGameRoundStatUseCase.Params, GetGameRoundStatUseCase.Result> {

    private GameRoundDataSource mDataSource;

    @Inject
    public GetGameRoundStatUseCase(GameRoundDataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    protected void execute(Params params) {
        GameRoundStat stat = mDataSource.getGameRoundStat(params.gameRoundId);
        // A null from the data source is the only failure case and is reported as onFailed with a
        // fixed message. Any stat that is returned goes to onSuccess unchanged.
        if (stat == null) {
            getCallback().onFailed("Game round not found");
        } else {
            getCallback().onSuccess(new Result(stat));
        }
    }

    public static class Params implements UseCase.Params {
        public int gameRoundId;

        public Params(int gameRoundId) {
            this.gameRoundId = gameRoundId;
        }
    }

    public static class Result implements UseCase.Result {
        public GameRoundStat gameRoundStat;

        public Result(GameRoundStat gameRoundStat) {
            this.gameRoundStat = gameRoundStat;
        }
    }
}
