/*
 * Connects the finish screen to two use cases run on the shared executor. loadData fetches the
 * round's stat and hands it to the view, and deleteGameRound removes the round. Each call sets
 * Params on its use case right before executing it, because the same use case instance serves
 * every call. setView must come before loadData, since the success path calls the view.
 */
package com.garterel.engwordsearch.presentation.presenters;

import com.garterel.engwordsearch.domain.usecases.DeleteGameRoundUseCase;
import com.garterel.engwordsearch.domain.usecases.GetGameRoundStatUseCase;
import com.garterel.engwordsearch.domain.usecases.UseCase;
import com.garterel.engwordsearch.domain.usecases.UseCaseExecutor;
import com.garterel.engwordsearch.presentation.viewsinterface.GameOverView;

import javax.inject.Inject;

/**
 * Feeds the finish screen a round's stat and deletes the round when asked.
 */
public class GameOverPresenter {

    private UseCaseExecutor mUseCaseExecutor;
    private GetGameRoundStatUseCase mGetGameRoundStatUseCase;
    private DeleteGameRoundUseCase mDeleteGameRoundUseCase;
    private GameOverView mView;

    @Inject
    public GameOverPresenter(UseCaseExecutor useCaseExecutor,
                             GetGameRoundStatUseCase getGameRoundStatUseCase,
                             DeleteGameRoundUseCase deleteGameRoundUseCase) {
        mUseCaseExecutor = useCaseExecutor;
        mGetGameRoundStatUseCase = getGameRoundStatUseCase;
        mDeleteGameRoundUseCase = deleteGameRoundUseCase;
    }

    public void setView(GameOverView view) {
        mView = view;
    }

    public void loadData(int gameRoundId) {
        mGetGameRoundStatUseCase.setParams(new GetGameRoundStatUseCase.Params(gameRoundId));
        mUseCaseExecutor.execute(mGetGameRoundStatUseCase, new UseCase.Callback<GetGameRoundStatUseCase.Result>() {
            @Override
            public void onSuccess(GetGameRoundStatUseCase.Result outputResponse) {
                // The stat use case succeeds only with a non-null stat, so showGameStat never
                // receives null from here.
                mView.showGameStat(outputResponse.gameRoundStat);
            }

            @Override
            public void onFailed(String description) {
            }
        });
    }

    /**
     * Both callbacks are empty, so the view is not told the outcome of the delete.
     */
    public void deleteGameRound(int gameRoundId) {
        mDeleteGameRoundUseCase.setParams(new DeleteGameRoundUseCase.Params(gameRoundId));
        mUseCaseExecutor.execute(mDeleteGameRoundUseCase, new UseCase.Callback<DeleteGameRoundUseCase.Result>() {
            @Override
            public void onSuccess(DeleteGameRoundUseCase.Result outputResponse) {
            }

            @Override
            public void onFailed(String description) {
            }
        });
    }
}
