/*
 * Turns DataSourceModule.provideGameRoundDataSource into a Factory. Each get first resolves a
 * DbHelper through its provider, so the helper exists before the SQLite data source is built on
 * it. The module's result is then returned after a null check that throws a NullPointerException
 * with the quoted message. No instance is kept between calls.
 */
package com.garterel.engwordsearch.id.modules;

import com.garterel.engwordsearch.database.sqlitedatabase.DbHelper;
import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideGameRoundDataSourceFactory implements Factory<GameRoundDataSource> {
  private final DataSourceModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DataSourceModule_ProvideGameRoundDataSourceFactory(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public GameRoundDataSource get() {
    return Preconditions.checkNotNull(
        module.provideGameRoundDataSource(dbHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameRoundDataSource> create(DataSourceModule module, Provider<DbHelper> dbHelperProvider) {
    return new DataSourceModule_ProvideGameRoundDataSourceFactory(module, dbHelperProvider);
  }
}
