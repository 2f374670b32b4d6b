/*
 * Dagger factory that builds a SaveDurationUseCase on request. It wires in a GameRoundDataSource
 * taken from a provider, then passes the new object through a members injector.
 */
package com.garterel.engwordsearch.domain.usecases;

import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaveDurationUseCase_Factory implements Factory<SaveDurationUseCase> {

  private final MembersInjector<SaveDurationUseCase> saveDurationUseCaseMembersInjector;
  private final Provider<GameRoundDataSource> dataSourceProvider;

  public SaveDurationUseCase_Factory(MembersInjector<SaveDurationUseCase> saveDurationUseCaseMembersInjector, Provider<GameRoundDataSource> dataSourceProvider) {
    this.saveDurationUseCaseMembersInjector = saveDurationUseCaseMembersInjector;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SaveDurationUseCase get() {
    // Each get constructs a new use case, so callers never share its params or callback. Only the
    // data source comes from the provider, so that provider's scoping decides whether use cases
    // share one. The members injector runs after the constructor, and the instance it returns is
    // handed back.
    return MembersInjectors.injectMembers(saveDurationUseCaseMembersInjector, new SaveDurationUseCase(dataSourceProvider.get()));
  }

  public static Factory<SaveDurationUseCase> create(MembersInjector<SaveDurationUseCase> saveDurationUseCaseMembersInjector, Provider<GameRoundDataSource> dataSourceProvider) {
    return new SaveDurationUseCase_Factory(saveDurationUseCaseMembersInjector, dataSourceProvider);
  }
}
