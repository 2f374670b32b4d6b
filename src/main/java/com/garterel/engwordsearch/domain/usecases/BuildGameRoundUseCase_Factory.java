/*
 * Provides BuildGameRoundUseCase instances to the dependency graph. Each one is built around a
 * round store and a word source drawn from their providers, then passed through member injection.
 */
package com.garterel.engwordsearch.domain.usecases;

import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;
import com.garterel.engwordsearch.domain.data.source.WordDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuildGameRoundUseCase_Factory implements Factory<BuildGameRoundUseCase> {
  private final MembersInjector<BuildGameRoundUseCase> buildGameRoundUseCaseMembersInjector;

  private final Provider<GameRoundDataSource> gameRoundDataSourceProvider;

  private final Provider<WordDataSource> wordDataSourceProvider;

  /**
   * Keeps the providers rather than their values, so each get asks them again.
   */
  public BuildGameRoundUseCase_Factory(
      MembersInjector<BuildGameRoundUseCase> buildGameRoundUseCaseMembersInjector,
      Provider<GameRoundDataSource> gameRoundDataSourceProvider,
      Provider<WordDataSource> wordDataSourceProvider) {
    this.buildGameRoundUseCaseMembersInjector = buildGameRoundUseCaseMembersInjector;
    this.gameRoundDataSourceProvider = gameRoundDataSourceProvider;
    this.wordDataSourceProvider = wordDataSourceProvider;
  }

  @Override
  public BuildGameRoundUseCase get() {
    // Builds a new use case on every call, asking the providers in constructor order: the round
    // store first, then the word source.
    return MembersInjectors.injectMembers(
        buildGameRoundUseCaseMembersInjector,
        new BuildGameRoundUseCase(gameRoundDataSourceProvider.get(), wordDataSourceProvider.get()));
  }

  /**
   * The static entry that wires this factory into the graph with the members injector and both
   * providers.
   */
  public static Factory<BuildGameRoundUseCase> create(
      MembersInjector<BuildGameRoundUseCase> buildGameRoundUseCaseMembersInjector,
      Provider<GameRoundDataSource> gameRoundDataSourceProvider,
      Provider<WordDataSource> wordDataSourceProvider) {
    return new BuildGameRoundUseCase_Factory(
        buildGameRoundUseCaseMembersInjector, gameRoundDataSourceProvider, wordDataSourceProvider);
  }
}
