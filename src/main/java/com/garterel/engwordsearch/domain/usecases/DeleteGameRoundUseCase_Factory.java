/*
 * Provides DeleteGameRoundUseCase instances to the dependency graph. Each one is built around a
 * data source drawn from its provider and then passed through member injection.
 */
package com.garterel.engwordsearch.domain.usecases;

import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteGameRoundUseCase_Factory implements Factory<DeleteGameRoundUseCase> {
  private final MembersInjector<DeleteGameRoundUseCase> deleteGameRoundUseCaseMembersInjector;

  /**
   * Held as a provider, so each get asks it afresh for the data source.
   */
  private final Provider<GameRoundDataSource> dataSourceProvider;

  public DeleteGameRoundUseCase_Factory(
      MembersInjector<DeleteGameRoundUseCase> deleteGameRoundUseCaseMembersInjector,
      Provider<GameRoundDataSource> dataSourceProvider) {
    this.deleteGameRoundUseCaseMembersInjector = deleteGameRoundUseCaseMembersInjector;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DeleteGameRoundUseCase get() {
    // Builds a new use case on every call and returns it after the members injector has filled any
    // injected fields.
    return MembersInjectors.injectMembers(
        deleteGameRoundUseCaseMembersInjector, new DeleteGameRoundUseCase(dataSourceProvider.get()));
  }

  /**
   * The static entry that wires this factory into the graph with its two dependencies.
   */
  public static Factory<DeleteGameRoundUseCase> create(
      MembersInjector<DeleteGameRoundUseCase> deleteGameRoundUseCaseMembersInjector,
      Provider<GameRoundDataSource> dataSourceProvider) {
    return new DeleteGameRoundUseCase_Factory(deleteGameRoundUseCaseMembersInjector, dataSourceProvider);
  }
}
