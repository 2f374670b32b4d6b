/*
 * Use case that fetches one GameRound by the id in its Params and reports through the callback set
 * before run. setParams must be called first, since execute reads params.gameRoundId without a
 * check.
 */
package com.garterel.engwordsearch.domain.usecases;

import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;
import com.garterel.engwordsearch.domain.model.GameRound;

import javax.inject.Inject;

/**
 * Loads a whole round by its id; fails when there is no such round.
 */
public class GetGameRoundUseCase extends UseCase<GetGameRoundUseCase.Params, GetGameRoundUseCase.Result> {

    private GameRoundDataSource mDataSource;

    @Inject
    public GetGameRoundUseCase(GameRoundDataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    protected void execute(Params params) {
        GameRound gameRound = mDataSource.getGameRound(params.gameRoundId);
        // A null round is the single failure case and becomes onFailed. GamePlayPresenter responds
        // to it by clearing its loading state.
        if (gameRound == null) {
            getCallback().onFailed("Game round not found");
        } else {
            getCallback().onSuccess(new Result(gameRound));
        }
    }

    public static class Params implements UseCase.Params {
        public int gameRoundId;

        public Params(int gameRoundId) {
            this.gameRoundId = gameRoundId;
        }
    }

    public static class Result implements UseCase.Result {
        public GameRound gameRound;

        public Result(GameRound gameRound) {
            this.gameRound = gameRound;
        }
    }
}
