/*
 * Builds a new SoundManager on every get from the Context and Preferences its providers return.
 * Each call runs the SoundManager constructor again, which creates a fresh SoundPool and loads
 * both sounds, unless the provider around this factory is scoped.
 */
package com.garterel.engwordsearch.preferenceconfig;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundManager_Factory implements Factory<SoundManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  public SoundManager_Factory(Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SoundManager get() {
    return new SoundManager(contextProvider.get(), preferencesProvider.get());
  }

  public static Factory<SoundManager> create(Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
    return new SoundManager_Factory(contextProvider, preferencesProvider);
  }
}
