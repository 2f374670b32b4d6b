/*
 * Dagger members injector for SaveDataActivity. On each call, injectMembers takes a fresh value
 * from each provider and assigns it to the instance's preferences and presenter fields. A null
 * instance fails at once with a NullPointerException, before any provider is asked. create is the
 * static equivalent of the constructor.
 */
package com.garterel.engwordsearch.presentation.userinterface.activitys;

import com.garterel.engwordsearch.preferenceconfig.Preferences;
import com.garterel.engwordsearch.presentation.presenters.MainMenuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveDataActivity_MembersInjector implements MembersInjector<SaveDataActivity> {
    private final Provider<Preferences> mPreferencesProvider;

    private final Provider<MainMenuPresenter> mPresenterProvider;

    public SaveDataActivity_MembersInjector(Provider<Preferences> mPreferencesProvider, Provider<MainMenuPresenter> mPresenterProvider) {
        this.mPreferencesProvider = mPreferencesProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(SaveDataActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned in this order, so if a provider throws, the later field stays unset.
        instance.mPreferences = mPreferencesProvider.get();
        instance.mPresenter = mPresenterProvider.get();
    }

    public static MembersInjector<SaveDataActivity> create(Provider<Preferences> mPreferencesProvider, Provider<MainMenuPresenter> mPresenterProvider) {
        return new SaveDataActivity_MembersInjector(mPreferencesProvider, mPresenterProvider);
    }
}
