/*
 * Declares the Dagger component that joins AppModule and DataSourceModule into one graph. Its
 * methods fill the injectable members of screens that already exist: five activities and a dialog.
 * Each screen must be passed in by the screen that owns it before it uses those members.
 */
package com.garterel.engwordsearch.id.componentinter;

import com.garterel.engwordsearch.id.modules.AppModule;
import com.garterel.engwordsearch.id.modules.DataSourceModule;
import com.garterel.engwordsearch.presentation.userinterface.activitys.CategoryActivity;
import com.garterel.engwordsearch.presentation.userinterface.activitys.FinishActivity;
import com.garterel.engwordsearch.presentation.userinterface.activitys.FullscreenActivity;
import com.garterel.engwordsearch.presentation.userinterface.activitys.GamePlayActivity;
import com.garterel.engwordsearch.presentation.userinterface.activitys.SaveDataActivity;
import com.garterel.engwordsearch.presentation.userinterface.other.FinishDialog;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton scope lets the bindings from both modules that are wrapped in DoubleCheck live once
 * per component instance.
 */
@Singleton
@Component(
        modules = {
                AppModule.class,
                DataSourceModule.class
        }
)

public interface AppComponent {

    void inject(GamePlayActivity gamePlayActivity);
    void inject(FinishActivity finishActivity);
    void inject(FullscreenActivity fullscreenActivity);
    void inject(CategoryActivity categoryActivity);
    void inject(SaveDataActivity saveDataActivity);
    void inject(FinishDialog finishDialog);
}
