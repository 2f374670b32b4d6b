/*
 * Creates a new GetGameRoundInfosUseCase on every get. It takes the current GameRoundDataSource
 * from its provider and passes it to the constructor. The members injector then fills any injected
 * members on the new object before it is returned. The static create method builds the factory
 * from its two providers. Whether use cases share one data source depends on that provider's
 * scope, since nothing is cached here.
 */
package com.garterel.engwordsearch.domain.usecases;

import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetGameRoundInfosUseCase_Factory implements Factory<GetGameRoundInfosUseCase> {
  private final MembersInjector<GetGameRoundInfosUseCase> getGameRoundInfosUseCaseMembersInjector;

  private final Provider<GameRoundDataSource> dataSourceProvider;

  public GetGameRoundInfosUseCase_Factory(
      MembersInjector<GetGameRoundInfosUseCase> getGameRoundInfosUseCaseMembersInjector,
      Provider<GameRoundDataSource> dataSourceProvider) {
    this.getGameRoundInfosUseCaseMembersInjector = getGameRoundInfosUseCaseMembersInjector;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetGameRoundInfosUseCase get() {
    return MembersInjectors.injectMembers(
        getGameRoundInfosUseCaseMembersInjector, new GetGameRoundInfosUseCase(dataSourceProvider.get()));
  }

  public static Factory<GetGameRoundInfosUseCase> create(
      MembersInjector<GetGameRoundInfosUseCase> getGameRoundInfosUseCaseMembersInjector,
      Provider<GameRoundDataSource> dataSourceProvider) {
    return new GetGameRoundInfosUseCase_Factory(getGameRoundInfosUseCaseMembersInjector, dataSourceProvider);
  }
}
