/*
 * Provides ClearGameRoundsUseCase instances to the dependency graph. Each one is built around a
 * data source drawn from its provider and then passed through member injection.
 */
package com.garterel.engwordsearch.domain.usecases;

import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClearGameRoundsUseCase_Factory implements Factory<ClearGameRoundsUseCase> {
  private final MembersInjector<ClearGameRoundsUseCase> clearGameRoundsUseCaseMembersInjector;

  /**
   * Held as a provider, so each get asks it afresh for the data source.
   */
  private final Provider<GameRoundDataSource> dataSourceProvider;

  public ClearGameRoundsUseCase_Factory(
      MembersInjector<ClearGameRoundsUseCase> clearGameRoundsUseCaseMembersInjector,
      Provider<GameRoundDataSource> dataSourceProvider) {
    this.clearGameRoundsUseCaseMembersInjector = clearGameRoundsUseCaseMembersInjector;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ClearGameRoundsUseCase get() {
    // Builds a new use case on every call and returns it after the members injector has filled any
    // injected fields.
    return MembersInjectors.injectMembers(
        clearGameRoundsUseCaseMembersInjector, new ClearGameRoundsUseCase(dataSourceProvider.get()));
  }

  /**
   * The static entry that wires this factory into the graph with its two dependencies.
   */
  public static Factory<ClearGameRoundsUseCase> create(
      MembersInjector<ClearGameRoundsUseCase> clearGameRoundsUseCaseMembersInjector,
      Provider<GameRoundDataSource> dataSourceProvider) {
    return new ClearGameRoundsUseCase_Factory(clearGameRoundsUseCaseMembersInjector, dataSourceProvider);
  }
}
