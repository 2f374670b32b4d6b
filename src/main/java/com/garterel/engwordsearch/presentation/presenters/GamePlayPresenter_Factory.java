/*
 * Builds GamePlayPresenter instances for Dagger from five providers, one per constructor argument.
 * The constructor and the static create only store the providers, and nothing is resolved until
 * get() runs. Every get() call asks each provider again and constructs a new presenter, so whether
 * collaborators are shared between presenters depends on the providers handed in.
 */
package com.garterel.engwordsearch.presentation.presenters;

import com.garterel.engwordsearch.domain.usecases.AnswerWordUseCase;
import com.garterel.engwordsearch.domain.usecases.GetGameRoundUseCase;
import com.garterel.engwordsearch.domain.usecases.SaveDurationUseCase;
import com.garterel.engwordsearch.domain.usecases.SaveHintCountUseCase;
import com.garterel.engwordsearch.domain.usecases.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamePlayPresenter_Factory implements Factory<GamePlayPresenter> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<GetGameRoundUseCase> getGameRoundUseCaseProvider;

  private final Provider<AnswerWordUseCase> answerWordUseCaseProvider;

  private final Provider<SaveDurationUseCase> saveDurationUseCaseProvider;

  private final Provider<SaveHintCountUseCase> saveHintCountUseCaseProvider;

  public GamePlayPresenter_Factory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<GetGameRoundUseCase> getGameRoundUseCaseProvider,
      Provider<AnswerWordUseCase> answerWordUseCaseProvider,
      Provider<SaveDurationUseCase> saveDurationUseCaseProvider,
      Provider<SaveHintCountUseCase> saveHintCountUseCaseProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.getGameRoundUseCaseProvider = getGameRoundUseCaseProvider;
    this.answerWordUseCaseProvider = answerWordUseCaseProvider;
    this.saveDurationUseCaseProvider = saveDurationUseCaseProvider;
    this.saveHintCountUseCaseProvider = saveHintCountUseCaseProvider;
  }

  @Override
  public GamePlayPresenter get() {
    // The providers are read in the order of GamePlayPresenter's constructor parameters: executor,
    // round loader, answer checker, duration saver, hint count saver. All five types differ, so a
    // wrong order fails to compile.
    return new GamePlayPresenter(
        useCaseExecutorProvider.get(),
        getGameRoundUseCaseProvider.get(),
        answerWordUseCaseProvider.get(),
        saveDurationUseCaseProvider.get(),
        saveHintCountUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns the factory as Factory<GamePlayPresenter>,
   * so callers depend only on the interface.
   */
  public static Factory<GamePlayPresenter> create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<GetGameRoundUseCase> getGameRoundUseCaseProvider,
      Provider<AnswerWordUseCase> answerWordUseCaseProvider,
      Provider<SaveDurationUseCase> saveDurationUseCaseProvider,
      Provider<SaveHintCountUseCase> saveHintCountUseCaseProvider) {
    return new GamePlayPresenter_Factory(
        useCaseExecutorProvider,
        getGameRoundUseCaseProvider,
        answerWordUseCaseProvider,
        saveDurationUseCaseProvider,
        saveHintCountUseCaseProvider);
  }
}
