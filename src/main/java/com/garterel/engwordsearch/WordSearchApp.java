/*
 * Creates the app's dependency graph once, when the process starts, so that screens can fetch it
 * through getAppComponent and inject themselves from it.
 */
package com.garterel.engwordsearch;

import android.app.Application;

import com.garterel.engwordsearch.id.componentinter.AppComponent;
import com.garterel.engwordsearch.id.componentinter.DaggerAppComponent;
import com.garterel.engwordsearch.id.modules.AppModule;

/**
 * Builds the one AppComponent that every screen injects itself from.
 */
public class WordSearchApp extends Application {

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // AppModule gets this Application as its context, and the field stays null until onCreate
        // has run.
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
