/*
 * Fills the injected fields of a GamePlayActivity from four Dagger providers. A caller builds the
 * injector with create or the constructor, then calls injectMembers on each activity, which sets
 * all five fields in one pass; the static inject methods instead set a single field from a
 * provider passed in by the caller.
 */
package com.garterel.engwordsearch.presentation.userinterface.activitys;

import com.garterel.engwordsearch.preferenceconfig.Preferences;
import com.garterel.engwordsearch.preferenceconfig.SoundManager;
import com.garterel.engwordsearch.presentation.presenters.GameOverPresenter;
import com.garterel.engwordsearch.presentation.presenters.GamePlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamePlayActivity_MembersInjector implements MembersInjector<GamePlayActivity> {
  /**
   * Feeds two activity fields, mPreferences and mPref.
   */
  private final Provider<Preferences> mPreferencesProvider;

  private final Provider<GamePlayPresenter> mPresenterProvider;

  private final Provider<SoundManager> mSoundManagerProvider;

  private final Provider<GameOverPresenter> mGameOverPresenterProvider;

  public GamePlayActivity_MembersInjector(Provider<Preferences> mPreferencesProvider,
      Provider<GamePlayPresenter> mPresenterProvider,
      Provider<SoundManager> mSoundManagerProvider,
      Provider<GameOverPresenter> mGameOverPresenterProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSoundManagerProvider = mSoundManagerProvider;
    this.mGameOverPresenterProvider = mGameOverPresenterProvider;
  }

  public static MembersInjector<GamePlayActivity> create(
      Provider<Preferences> mPreferencesProvider,
      Provider<GamePlayPresenter> mPresenterProvider,
      Provider<SoundManager> mSoundManagerProvider,
      Provider<GameOverPresenter> mGameOverPresenterProvider) {
    return new GamePlayActivity_MembersInjector(mPreferencesProvider, mPresenterProvider, mSoundManagerProvider, mGameOverPresenterProvider);
  }

  @Override
  public void injectMembers(GamePlayActivity instance) {
    // The null check runs before any provider is called, so a null instance leaves every provider
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per field, so mPreferences and mPref refer to the same object only if
    // this provider returns the same instance on repeated calls.
    instance.mPreferences = mPreferencesProvider.get();
    instance.mPref = mPreferencesProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mSoundManager = mSoundManagerProvider.get();
    instance.mGameOverPresenter = mGameOverPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers skip the null check, so a null instance fails with
   * a NullPointerException on the field write, after the provider has already been called.
   */
  public static void injectMPref(GamePlayActivity instance, Provider<Preferences> mPrefProvider) {
    instance.mPref = mPrefProvider.get();
  }

  public static void injectMPresenter(GamePlayActivity instance,
      Provider<GamePlayPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMSoundManager(GamePlayActivity instance,
      Provider<SoundManager> mSoundManagerProvider) {
    instance.mSoundManager = mSoundManagerProvider.get();
  }

  public static void injectMGameOverPresenter(GamePlayActivity instance,
      Provider<GameOverPresenter> mGameOverPresenterProvider) {
    instance.mGameOverPresenter = mGameOverPresenterProvider.get();
  }
}
