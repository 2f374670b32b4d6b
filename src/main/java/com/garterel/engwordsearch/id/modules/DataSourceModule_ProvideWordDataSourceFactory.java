/*
 * Turns DataSourceModule.provideWordDataSource into a Factory for WordDataSource. get fetches a
 * Context from its provider, lets the module build the assets-backed source from it, and throws a
 * NullPointerException with the quoted message on a null result. create is the static builder
 * taking the module and the Context provider.
 */
package com.garterel.engwordsearch.id.modules;

import android.content.Context;

import com.garterel.engwordsearch.domain.data.source.WordDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideWordDataSourceFactory implements Factory<WordDataSource> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideWordDataSourceFactory(DataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WordDataSource get() {
    return Preconditions.checkNotNull(
        module.provideWordDataSource(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WordDataSource> create(DataSourceModule module, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideWordDataSourceFactory(module, contextProvider);
  }
}
