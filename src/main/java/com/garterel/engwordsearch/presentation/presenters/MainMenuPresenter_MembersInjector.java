/*
 * Sets MainMenuPresenter's mPref field from a Preferences provider, either through injectMembers
 * on a whole instance or through the static injectMPref helper.
 */
package com.garterel.engwordsearch.presentation.presenters;

import com.garterel.engwordsearch.preferenceconfig.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMenuPresenter_MembersInjector implements MembersInjector<MainMenuPresenter> {
    private final Provider<Preferences> mPrefProvider;

    public MainMenuPresenter_MembersInjector(Provider<Preferences> mPrefProvider) {
        this.mPrefProvider = mPrefProvider;
    }

    @Override
    public void injectMembers(MainMenuPresenter instance) {
        // A null instance fails here with a message instead of at the field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPref = mPrefProvider.get();
    }

    public static MembersInjector<MainMenuPresenter> create(Provider<Preferences> mPrefProvider) {
        return new MainMenuPresenter_MembersInjector(mPrefProvider);
    }

    /**
     * Unlike injectMembers, this has no null check, so a null instance fails at the assignment
     * itself.
     */
    public static void injectMPref(MainMenuPresenter instance, Provider<Preferences> mPrefProvider) {
        instance.mPref = mPrefProvider.get();
    }
}
