/*
 * Supplies app-wide bindings from the Context given to the constructor: the Context itself, the
 * default SharedPreferences derived from it, and one UseCaseExecutorImpl. Each is marked
 * @Singleton, so the component holding this module hands out the same instance for its lifetime.
 */
package com.garterel.engwordsearch.id.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.garterel.engwordsearch.domain.usecases.UseCaseExecutor;
import com.garterel.engwordsearch.domain.usecases.UseCaseExecutorImpl;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private Context mContext;

    public AppModule(Context context) {
        mContext = context;
    }

    @Provides @Singleton
    Context provideContext() {
        return mContext;
    }

    @Provides @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides @Singleton
    UseCaseExecutor provideUseCaseExecutor() {
        return new UseCaseExecutorImpl();
    }
}
