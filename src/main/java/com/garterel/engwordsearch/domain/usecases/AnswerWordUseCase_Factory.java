/*
 * Provides AnswerWordUseCase instances to the dependency graph: each get builds a fresh use case
 * around a data source drawn from its provider, then runs member injection on it.
 */
package com.garterel.engwordsearch.domain.usecases;

import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnswerWordUseCase_Factory implements Factory<AnswerWordUseCase> {
  private final MembersInjector<AnswerWordUseCase> answerWordUseCaseMembersInjector;

  private final Provider<GameRoundDataSource> dataSourceProvider;

  public AnswerWordUseCase_Factory(
      MembersInjector<AnswerWordUseCase> answerWordUseCaseMembersInjector,
      Provider<GameRoundDataSource> dataSourceProvider) {
    this.answerWordUseCaseMembersInjector = answerWordUseCaseMembersInjector;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AnswerWordUseCase get() {
    // Builds a new use case on every call, and the members injector fills any injected fields
    // before it is returned.
    return MembersInjectors.injectMembers(
        answerWordUseCaseMembersInjector, new AnswerWordUseCase(dataSourceProvider.get()));
  }

  /**
   * The static entry that wires this factory into the graph with its two dependencies.
   */
  public static Factory<AnswerWordUseCase> create(
      MembersInjector<AnswerWordUseCase> answerWordUseCaseMembersInjector,
      Provider<GameRoundDataSource> dataSourceProvider) {
    return new AnswerWordUseCase_Factory(answerWordUseCaseMembersInjector, dataSourceProvider);
  }
}
