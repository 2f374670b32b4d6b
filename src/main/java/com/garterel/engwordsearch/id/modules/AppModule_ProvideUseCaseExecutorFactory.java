/*
 * Turns AppModule.provideUseCaseExecutor into a Factory. get needs no other provider and calls the
 * module each time. A null result becomes a NullPointerException carrying the quoted message.
 */
package com.garterel.engwordsearch.id.modules;

import com.garterel.engwordsearch.domain.usecases.UseCaseExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUseCaseExecutorFactory implements Factory<UseCaseExecutor> {
  private final AppModule module;

  public AppModule_ProvideUseCaseExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UseCaseExecutor get() {
    return Preconditions.checkNotNull(
        module.provideUseCaseExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCaseExecutor> create(AppModule module) {
    return new AppModule_ProvideUseCaseExecutorFactory(module);
  }
}
