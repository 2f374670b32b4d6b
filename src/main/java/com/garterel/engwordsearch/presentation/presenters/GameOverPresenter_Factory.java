/*
 * Builds a GameOverPresenter on each get from three providers: the executor, the stat use case and
 * the delete use case. No instance is kept. Each injection through this factory therefore gets a
 * new presenter with its own use case objects, unless those providers are scoped.
 */
package com.garterel.engwordsearch.presentation.presenters;

import com.garterel.engwordsearch.domain.usecases.DeleteGameRoundUseCase;
import com.garterel.engwordsearch.domain.usecases.GetGameRoundStatUseCase;
import com.garterel.engwordsearch.domain.usecases.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameOverPresenter_Factory implements Factory<GameOverPresenter> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<GetGameRoundStatUseCase> getGameRoundStatUseCaseProvider;

  private final Provider<DeleteGameRoundUseCase> deleteGameRoundUseCaseProvider;

  public GameOverPresenter_Factory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<GetGameRoundStatUseCase> getGameRoundStatUseCaseProvider,
      Provider<DeleteGameRoundUseCase> deleteGameRoundUseCaseProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.getGameRoundStatUseCaseProvider = getGameRoundStatUseCaseProvider;
    this.deleteGameRoundUseCaseProvider = deleteGameRoundUseCaseProvider;
  }

  @Override
  public GameOverPresenter get() {
    // The providers are read in the constructor's parameter order. The two use cases differ in
    // type, so swapping them would not compile.
    return new GameOverPresenter(
        useCaseExecutorProvider.get(),
        getGameRoundStatUseCaseProvider.get(),
        deleteGameRoundUseCaseProvider.get());
  }

  public static Factory<GameOverPresenter> create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<GetGameRoundStatUseCase> getGameRoundStatUseCaseProvider,
      Provider<DeleteGameRoundUseCase> deleteGameRoundUseCaseProvider) {
    return new GameOverPresenter_Factory(
        useCaseExecutorProvider, getGameRoundStatUseCaseProvider, deleteGameRoundUseCaseProvider);
  }
}
