/*
 * Runs round-management use cases through a shared UseCaseExecutor and passes each outcome to the
 * view given to setView. Each operation sets its parameters on the stored use case, executes it,
 * and updates the view in the success callback; the operations load the saved round infos, build a
 * new round, delete one round, or clear all rounds. setView must be called before any operation,
 * because every callback writes to mView. Failures are dropped, except when building a round,
 * where the description is shown as a Toast.
 */
package com.garterel.engwordsearch.presentation.presenters;

import android.content.Context;
import android.widget.Toast;

import com.garterel.engwordsearch.common.Util;
import com.garterel.engwordsearch.domain.model.GameRound;
import com.garterel.engwordsearch.domain.usecases.BuildGameRoundUseCase;
import com.garterel.engwordsearch.domain.usecases.ClearGameRoundsUseCase;
import com.garterel.engwordsearch.domain.usecases.DeleteGameRoundUseCase;
import com.garterel.engwordsearch.domain.usecases.GetGameRoundInfosUseCase;
import com.garterel.engwordsearch.domain.usecases.UseCase;
import com.garterel.engwordsearch.domain.usecases.UseCaseExecutor;
import com.garterel.engwordsearch.preferenceconfig.Preferences;
import com.garterel.engwordsearch.presentation.viewsinterface.MainMenuView;

import javax.inject.Inject;

/**
 * Starts new rounds and manages the list of saved rounds for whichever MainMenuView is set.
 */
public class MainMenuPresenter {

    @Inject Preferences mPref;

    private UseCaseExecutor mUseCaseExecutor;
    private BuildGameRoundUseCase mBuildGameRoundUseCase;
    private GetGameRoundInfosUseCase mGetGameRoundInfosUseCase;
    private ClearGameRoundsUseCase mClearGameRoundsUseCase;
    private DeleteGameRoundUseCase mDeleteGameRoundUseCase;
    /**
     * The screen that receives results. It is null until setView runs and is replaced by each
     * later call.
     */
    private MainMenuView mView;

    @Inject
    public MainMenuPresenter(UseCaseExecutor useCaseExecutor,
                             BuildGameRoundUseCase buildGameRoundUseCase,
                             GetGameRoundInfosUseCase getGameRoundInfosUseCase,
                             ClearGameRoundsUseCase clearGameRoundsUseCase,
                             DeleteGameRoundUseCase deleteGameRoundUseCase) {
        mUseCaseExecutor = useCaseExecutor;
        mBuildGameRoundUseCase = buildGameRoundUseCase;
        mGetGameRoundInfosUseCase = getGameRoundInfosUseCase;
        mClearGameRoundsUseCase = clearGameRoundsUseCase;
        mDeleteGameRoundUseCase = deleteGameRoundUseCase;
    }

    public void setView(MainMenuView view) {
        mView = view;
    }

    public void loadData() {
        mUseCaseExecutor.execute(mGetGameRoundInfosUseCase, new UseCase.Callback<GetGameRoundInfosUseCase.Result>() {
            @Override
            public void onSuccess(GetGameRoundInfosUseCase.Result outputResponse) {
                // The list goes straight to the view. On failure the view keeps whatever list it
                // showed before.
                mView.showGameInfoList(outputResponse.infoList);
            }

            @Override
            public void onFailed(String description) {
            }
        });
    }

    /**
     * Builds and saves a round of the category in Util.selectedCategoryName. A failure is shown
     * as a Toast through the given context.
     */
    public void newGameRound(int rowCount, int colCount, final Context context) {
        mView.setNewGameLoading(true);
        // Params are stored on the shared use-case instance, so they are set right before execute.
        // The category is read from Util.selectedCategoryName at this moment, not when the
        // presenter was created.
        mBuildGameRoundUseCase.setParams(
                new BuildGameRoundUseCase.Params(Util.selectedCategoryName, rowCount, colCount));
        mUseCaseExecutor.execute(mBuildGameRoundUseCase, new UseCase.Callback<BuildGameRoundUseCase.Result>() {
            @Override
            public void onSuccess(BuildGameRoundUseCase.Result outputResponse) {
                // The loading state is cleared on both outcomes, so the view never stays loading
                // after a build ends.
                mView.setNewGameLoading(false);
                mView.showNewlyCreatedGameRound(outputResponse.gameRound);
            }

            @Override
            public void onFailed(String description) {
                mView.setNewGameLoading(false);
                Toast.makeText(context, description, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void deleteGameRound(final GameRound.Info info) {
        // Deletion is keyed by the info's id. The same info object, captured as final, is passed
        // back to deleteInfo so the view can find the row it came from.
        mDeleteGameRoundUseCase.setParams(new DeleteGameRoundUseCase.Params(info.getId()));
        mUseCaseExecutor.execute(mDeleteGameRoundUseCase, new UseCase.Callback<DeleteGameRoundUseCase.Result>() {
            @Override
            public void onSuccess(DeleteGameRoundUseCase.Result outputResponse) {
                // The row is removed from the view only after the stored round is deleted; on
                // failure both stay.
                mView.deleteInfo(info);
            }

            @Override
            public void onFailed(String description) {
            }
        });
    }

    public void clearGameRounds() {
        mUseCaseExecutor.execute(mClearGameRoundsUseCase, new UseCase.Callback<ClearGameRoundsUseCase.Result>() {
            @Override
            public void onSuccess(ClearGameRoundsUseCase.Result outputResponse) {
                // As with deletion, the view is emptied only after the stored rounds are cleared.
                mView.clearInfoList();
            }

            @Override
            public void onFailed(String description) {
            }
        });
    }
}
