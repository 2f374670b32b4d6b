/*
 * Dagger factory for SaveHintCountUseCase. Each request builds a new use case around a
 * GameRoundDataSource from the provider and then applies the given members injector to it.
 */
package com.garterel.engwordsearch.domain.usecases;

import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaveHintCountUseCase_Factory implements Factory<SaveHintCountUseCase> {
  private final MembersInjector<SaveHintCountUseCase> saveHintCountUseCaseMembersInjector;

  private final Provider<GameRoundDataSource> dataSourceProvider;

  public SaveHintCountUseCase_Factory(
      MembersInjector<SaveHintCountUseCase> saveHintCountUseCaseMembersInjector,
      Provider<GameRoundDataSource> dataSourceProvider) {
    this.saveHintCountUseCaseMembersInjector = saveHintCountUseCaseMembersInjector;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SaveHintCountUseCase get() {
    // The constructor runs first, so the data source is in place before the injector touches the
    // object. With the no-op injector that the component passes, the returned object is simply the
    // new use case.
    return MembersInjectors.injectMembers(
        saveHintCountUseCaseMembersInjector, new SaveHintCountUseCase(dataSourceProvider.get()));
  }

  /**
   * Static entry point used by the component to capture the injector and provider. Nothing is
   * created until get is called, so the provider may be one whose own target is built lazily.
   */
  public static Factory<SaveHintCountUseCase> create(
      MembersInjector<SaveHintCountUseCase> saveHintCountUseCaseMembersInjector,
      Provider<GameRoundDataSource> dataSourceProvider) {
    return new SaveHintCountUseCase_Factory(saveHintCountUseCaseMembersInjector, dataSourceProvider);
  }
}
