/*
 * Base activity that injects Preferences in onCreate and reads enableFullscreen from it.
 * Subclasses that call super.onCreate before their own setContentView get the window settings
 * applied in time.
 */
package com.garterel.engwordsearch.presentation.userinterface.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.garterel.engwordsearch.WordSearchApp;
import com.garterel.engwordsearch.preferenceconfig.Preferences;

import javax.inject.Inject;

/**
 * A base activity that hides the title bar and runs fullscreen when enabled in the preferences.
 */
@SuppressLint("Registered") public class FullscreenActivity extends AppCompatActivity {

    @Inject Preferences mPreferences;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((WordSearchApp) getApplication()).getAppComponent().inject(this);

        if (mPreferences.enableFullscreen()) {
            // Android honours requestWindowFeature only before content is set, so it belongs here
            // and not after a subclass sets its layout.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager
                    .LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
