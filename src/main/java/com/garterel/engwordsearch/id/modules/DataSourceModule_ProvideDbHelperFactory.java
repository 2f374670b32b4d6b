/*
 * Turns DataSourceModule.provideDbHelper into a Factory. get asks the Context provider first and
 * passes that Context to the module. A null result throws a NullPointerException with the quoted
 * message. The module is called on every get, so any reuse of one DbHelper comes from scoping
 * around this factory.
 */
package com.garterel.engwordsearch.id.modules;

import android.content.Context;

import com.garterel.engwordsearch.database.sqlitedatabase.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideDbHelperFactory(DataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DbHelper get() {
    return Preconditions.checkNotNull(
        module.provideDbHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DbHelper> create(DataSourceModule module, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideDbHelperFactory(module, contextProvider);
  }
}
