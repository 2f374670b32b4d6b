/*
 * Supplies a new GetGameRoundUseCase each time get is called. It is constructed with whatever
 * GameRoundDataSource its provider returns, and the object is then passed through the members
 * injector, whose result is what get returns. The static create method wires the two providers
 * once.
 */
package com.garterel.engwordsearch.domain.usecases;

import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetGameRoundUseCase_Factory implements Factory<GetGameRoundUseCase> {
  private final MembersInjector<GetGameRoundUseCase> getGameRoundUseCaseMembersInjector;

  private final Provider<GameRoundDataSource> dataSourceProvider;

  public GetGameRoundUseCase_Factory(
      MembersInjector<GetGameRoundUseCase> getGameRoundUseCaseMembersInjector,
      Provider<GameRoundDataSource> dataSourceProvider) {
    this.getGameRoundUseCaseMembersInjector = getGameRoundUseCaseMembersInjector;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetGameRoundUseCase get() {
    return MembersInjectors.injectMembers(
        getGameRoundUseCaseMembersInjector, new GetGameRoundUseCase(dataSourceProvider.get()));
  }

  public static Factory<GetGameRoundUseCase> create(
      MembersInjector<GetGameRoundUseCase> getGameRoundUseCaseMembersInjector,
      Provider<GameRoundDataSource> dataSourceProvider) {
    return new GetGameRoundUseCase_Factory(getGameRoundUseCaseMembersInjector, dataSourceProvider);
  }
}
