/*
 * Builds a GetGameRoundStatUseCase on each get call, always in the same order. The data source is
 * fetched from its provider, the use case is constructed with it, and the members injector
 * completes the object before it is handed out. Nothing is cached, so two get calls give two use
 * cases, which share one data source only if its provider is scoped.
 */
package com.garterel.engwordsearch.domain.usecases;

import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetGameRoundStatUseCase_Factory implements Factory<GetGameRoundStatUseCase> {
  private final MembersInjector<GetGameRoundStatUseCase> getGameRoundStatUseCaseMembersInjector;

  private final Provider<GameRoundDataSource> dataSourceProvider;

  public GetGameRoundStatUseCase_Factory(
      MembersInjector<GetGameRoundStatUseCase> getGameRoundStatUseCaseMembersInjector,
      Provider<GameRoundDataSource> dataSourceProvider) {
    this.getGameRoundStatUseCaseMembersInjector = getGameRoundStatUseCaseMembersInjector;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetGameRoundStatUseCase get() {
    return MembersInjectors.injectMembers(
        getGameRoundStatUseCaseMembersInjector, new GetGameRoundStatUseCase(dataSourceProvider.get()));
  }

  public static Factory<GetGameRoundStatUseCase> create(
      MembersInjector<GetGameRoundStatUseCase> getGameRoundStatUseCaseMembersInjector,
      Provider<GameRoundDataSource> dataSourceProvider) {
    return new GetGameRoundStatUseCase_Factory(getGameRoundStatUseCaseMembersInjector, dataSourceProvider);
  }
}
