/*
 * Supplies MainMenuPresenter instances for Dagger: get() takes one UseCaseExecutor and the build,
 * list, clear and delete game-round use cases from their providers and passes them to the
 * presenter's constructor. It then hands the new object to the members injector, which fills the
 * injected fields before the presenter is returned. Constructor arguments are therefore always
 * resolved before field injection runs. The providers are stored at construction and never
 * replaced.
 */
package com.garterel.engwordsearch.presentation.presenters;

import com.garterel.engwordsearch.domain.usecases.BuildGameRoundUseCase;
import com.garterel.engwordsearch.domain.usecases.ClearGameRoundsUseCase;
import com.garterel.engwordsearch.domain.usecases.DeleteGameRoundUseCase;
import com.garterel.engwordsearch.domain.usecases.GetGameRoundInfosUseCase;
import com.garterel.engwordsearch.domain.usecases.UseCaseExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainMenuPresenter_Factory implements Factory<MainMenuPresenter> {
    /**
     * Applied to each presenter after its constructor runs, to set the fields that are injected
     * rather than passed in.
     */
    private final MembersInjector<MainMenuPresenter> mainMenuPresenterMembersInjector;
    private final Provider<UseCaseExecutor> caseExecutorProvider;
    private final Provider<BuildGameRoundUseCase> buildGameRoundUseCaseProvider;
    private final Provider<GetGameRoundInfosUseCase> gameRoundInfosUseCaseProvider;
    private final Provider<ClearGameRoundsUseCase> clearGameRoundsUseCaseProvider;
    private final Provider<DeleteGameRoundUseCase> deleteGameRoundUseCaseProvider;

    public MainMenuPresenter_Factory(MembersInjector<MainMenuPresenter> mainMenuPresenterMembersInjector, Provider<UseCaseExecutor> caseExecutorProvider, Provider<BuildGameRoundUseCase> buildGameRoundUseCaseProvider, Provider<GetGameRoundInfosUseCase> gameRoundInfosUseCaseProvider, Provider<ClearGameRoundsUseCase> clearGameRoundsUseCaseProvider, Provider<DeleteGameRoundUseCase> deleteGameRoundUseCaseProvider) {
        this.mainMenuPresenterMembersInjector = mainMenuPresenterMembersInjector;
        this.caseExecutorProvider = caseExecutorProvider;
        this.buildGameRoundUseCaseProvider = buildGameRoundUseCaseProvider;
        this.gameRoundInfosUseCaseProvider = gameRoundInfosUseCaseProvider;
        this.clearGameRoundsUseCaseProvider = clearGameRoundsUseCaseProvider;
        this.deleteGameRoundUseCaseProvider = deleteGameRoundUseCaseProvider;
    }

    @Override
    public MainMenuPresenter get() {
        // Each call builds a new presenter and queries every provider again, so whether presenters
        // share use cases depends on those providers. The argument order must match
        // MainMenuPresenter's constructor.
        return MembersInjectors.injectMembers(mainMenuPresenterMembersInjector, new MainMenuPresenter(caseExecutorProvider.get(), buildGameRoundUseCaseProvider.get(), gameRoundInfosUseCaseProvider.get(), clearGameRoundsUseCaseProvider.get(), deleteGameRoundUseCaseProvider.get()));
    }

    /**
     * Static equivalent of the constructor, taking the same six arguments in the same order.
     */
    public static Factory<MainMenuPresenter> create(MembersInjector<MainMenuPresenter> mainMenuPresenterMembersInjector, Provider<UseCaseExecutor> caseExecutorProvider, Provider<BuildGameRoundUseCase> buildGameRoundUseCaseProvider, Provider<GetGameRoundInfosUseCase> gameRoundInfosUseCaseProvider, Provider<ClearGameRoundsUseCase> clearGameRoundsUseCaseProvider, Provider<DeleteGameRoundUseCase> deleteGameRoundUseCaseProvider) {
        return new MainMenuPresenter_Factory(mainMenuPresenterMembersInjector, caseExecutorProvider, buildGameRoundUseCaseProvider, gameRoundInfosUseCaseProvider, clearGameRoundsUseCaseProvider, deleteGameRoundUseCaseProvider);
    }
}
