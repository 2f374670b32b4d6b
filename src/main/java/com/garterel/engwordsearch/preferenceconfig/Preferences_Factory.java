/*
 * Builds a new Preferences on every get by pulling a Context and then the SharedPreferences from
 * their providers and passing both to the constructor. Unlike the module-backed factories there is
 * no null check, because a constructor call cannot return null.
 */
package com.garterel.engwordsearch.preferenceconfig;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Preferences_Factory implements Factory<Preferences> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public Preferences_Factory(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Preferences get() {
    return new Preferences(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static Factory<Preferences> create(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new Preferences_Factory(contextProvider, sharedPreferencesProvider);
  }
}
