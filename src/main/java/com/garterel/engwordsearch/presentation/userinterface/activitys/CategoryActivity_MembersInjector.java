/*
 * Sets CategoryActivity's mPreferences and then mPresenter from their providers through
 * injectMembers; injectMPresenter sets only the presenter.
 */
package com.garterel.engwordsearch.presentation.userinterface.activitys;

import com.garterel.engwordsearch.preferenceconfig.Preferences;
import com.garterel.engwordsearch.presentation.presenters.MainMenuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryActivity_MembersInjector implements MembersInjector<CategoryActivity> {
    private final Provider<Preferences> mPreferencesProvider;

    private final Provider<MainMenuPresenter> mPresenterProvider;

    public CategoryActivity_MembersInjector(Provider<Preferences> mPreferencesProvider, Provider<MainMenuPresenter> mPresenterProvider) {
        this.mPreferencesProvider = mPreferencesProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(CategoryActivity instance) {
        // Null is rejected with a message before either field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPreferences = mPreferencesProvider.get();
        // Each injection queries the provider again, so whether successive activities share a
        // presenter depends on that provider.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static MembersInjector<CategoryActivity> create(Provider<Preferences> mPreferencesProvider, Provider<MainMenuPresenter> mPresenterProvider) {
        return new CategoryActivity_MembersInjector(mPreferencesProvider, mPresenterProvider);
    }

    /**
     * Leaves mPreferences untouched and has no null check.
     */
    public static void injectMPresenter(CategoryActivity instance, Provider<MainMenuPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
