/*
 * Records how long a game round lasted. execute forwards the round id and duration from Params to
 * the injected GameRoundDataSource. It then reports an empty Result through the callback stored on
 * the base UseCase.
 */
package com.garterel.engwordsearch.domain.usecases;

import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;

import javax.inject.Inject;

public class SaveDurationUseCase extends UseCase<SaveDurationUseCase.Params, SaveDurationUseCase.Result> {

    private GameRoundDataSource mDataSource;

    @Inject
    public SaveDurationUseCase(GameRoundDataSource dataSource){
        mDataSource = dataSource;
    }


    @Override
    protected void execute(Params params) {
        mDataSource.saveGameRoundDuration(params.gameRoundId,params.duration);
        // getCallback returns whatever setCallback stored, so a callback must be set before run.
        // If the save above throws, this success report is skipped.
        getCallback().onSuccess(new Result());
    }


    public static class Params implements UseCase.Params{

        public int gameRoundId;
        public int duration;


        public Params(int gameRoundId, int duration) {
            this.gameRoundId = gameRoundId;
            this.duration = duration;
        }
    }


    public static class Result implements UseCase.Result{

    }
}
