/*
 * Dagger members injector for FinishDialog. It holds one Provider per injected field, and
 * injectMembers takes an instance from each provider and assigns it directly to the dialog's
 * package-private fields. It is built through create with the three providers, and the static
 * inject methods each set a single field for callers that inject fields one at a time.
 */
package com.garterel.engwordsearch.presentation.userinterface.other;

import com.garterel.engwordsearch.preferenceconfig.Preferences;
import com.garterel.engwordsearch.presentation.presenters.GameOverPresenter;
import com.garterel.engwordsearch.presentation.presenters.MainMenuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishDialog_MembersInjector implements MembersInjector<FinishDialog> {
  private final Provider<GameOverPresenter> mPresenterProvider;

  private final Provider<MainMenuPresenter> mMainMenuPresenterProvider;

  private final Provider<Preferences> mPreferencesProvider;

  public FinishDialog_MembersInjector(
      Provider<GameOverPresenter> mPresenterProvider,
      Provider<MainMenuPresenter> mMainMenuPresenterProvider,
      Provider<Preferences> mPreferencesProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMainMenuPresenterProvider = mMainMenuPresenterProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<FinishDialog> create(
      Provider<GameOverPresenter> mPresenterProvider,
      Provider<MainMenuPresenter> mMainMenuPresenterProvider,
      Provider<Preferences> mPreferencesProvider) {
    return new FinishDialog_MembersInjector(
        mPresenterProvider, mMainMenuPresenterProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(FinishDialog instance) {
    // A null dialog is rejected with an explicit NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get runs on every injection, so whether dialogs share instances depends on how the
    // providers are scoped, not on this class.
    instance.mPresenter = mPresenterProvider.get();
    instance.mMainMenuPresenter = mMainMenuPresenterProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static void injectMPresenter(
      FinishDialog instance, Provider<GameOverPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMMainMenuPresenter(
      FinishDialog instance, Provider<MainMenuPresenter> mMainMenuPresenterProvider) {
    instance.mMainMenuPresenter = mMainMenuPresenterProvider.get();
  }

  public static void injectMPreferences(
      FinishDialog instance, Provider<Preferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }
}
