/*
 * Dagger members injector that sets FullscreenActivity's only @Inject field, mPreferences, from
 * the provider given to the constructor or to create.
 */
package com.garterel.engwordsearch.presentation.userinterface.activitys;

import com.garterel.engwordsearch.preferenceconfig.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullscreenActivity_MembersInjector implements MembersInjector<FullscreenActivity>
{
  private final Provider<Preferences> mPreferencesProvider;
  
  public FullscreenActivity_MembersInjector(Provider<Preferences> mPreferencesProvider)
  {
    this.mPreferencesProvider = mPreferencesProvider;
  }
  
  public static MembersInjector<FullscreenActivity> create(Provider<Preferences> mPreferencesProvider)
  {
    return new FullscreenActivity_MembersInjector(mPreferencesProvider);
  }
  
  @Override
  public void injectMembers(FullscreenActivity instance)
  {
    // A null target is rejected before the field is assigned.
    if (instance == null) {
    	throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again. Whether the instance is shared depends on the binding's
    // scope.
    instance.mPreferences = ((Preferences)this.mPreferencesProvider.get());
  }
  
  /**
   * Sets the same field from a given provider, without building an injector.
   */
  public static void injectMPreferences(FullscreenActivity instance, Provider<Preferences> mPreferencesProvider)
  {
    instance.mPreferences = ((Preferences)mPreferencesProvider.get());
  }
}
