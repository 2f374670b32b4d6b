/*
 * Dagger members injector for FinishActivity. It sets the inherited mPreferences and the two
 * presenters from providers given to the constructor or to create.
 */
package com.garterel.engwordsearch.presentation.userinterface.activitys;

import com.garterel.engwordsearch.preferenceconfig.Preferences;
import com.garterel.engwordsearch.presentation.presenters.GameOverPresenter;
import com.garterel.engwordsearch.presentation.presenters.MainMenuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishActivity_MembersInjector implements MembersInjector<FinishActivity> {
  private final Provider<Preferences> mPreferencesProvider;

  private final Provider<GameOverPresenter> mPresenterProvider;

  private final Provider<MainMenuPresenter> mMainMenuPresenterProvider;

  public FinishActivity_MembersInjector(Provider<Preferences> mPreferencesProvider,
      Provider<GameOverPresenter> mPresenterProvider,
      Provider<MainMenuPresenter> mMainMenuPresenterProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mMainMenuPresenterProvider = mMainMenuPresenterProvider;
  }

  public static MembersInjector<FinishActivity> create(Provider<Preferences> mPreferencesProvider,
      Provider<GameOverPresenter> mPresenterProvider,
      Provider<MainMenuPresenter> mMainMenuPresenterProvider) {
    return new FinishActivity_MembersInjector(
        mPreferencesProvider, mPresenterProvider, mMainMenuPresenterProvider);
  }

  @Override
  public void injectMembers(FinishActivity instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPreferences is inherited from FullscreenActivity. Injecting as FinishActivity therefore
    // fills it again, next to the two presenters.
    instance.mPreferences = mPreferencesProvider.get();
    // Each injectMembers call asks each provider again. Whether the activity gets a shared or a
    // fresh instance depends on how that binding is scoped.
    instance.mPresenter = mPresenterProvider.get();
    instance.mMainMenuPresenter = mMainMenuPresenterProvider.get();
  }

  /**
   * The static helpers set one presenter field each from a given provider, without building an
   * injector.
   */
  public static void injectMPresenter(
      FinishActivity instance, Provider<GameOverPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMMainMenuPresenter(
      FinishActivity instance, Provider<MainMenuPresenter> mMainMenuPresenterProvider) {
    instance.mMainMenuPresenter = mMainMenuPresenterProvider.get();
  }
}
