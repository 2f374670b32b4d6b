/*
 * Answers three boolean settings by reading the injected SharedPreferences on every call, with
 * nothing cached. A value written to one of these keys is therefore seen by the next call.
 */
package com.garterel.engwordsearch.preferenceconfig;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * The player's settings, read from the default SharedPreferences: fullscreen on, delete after
 * finish off and sound on unless set otherwise.
 */
public class Preferences {

    public static final String KEY_ENABLE_FULLSCREEN = "enable_fullscreen";
    public static final String KEY_DELETE_AFTER_FINISH = "delete_after_finish";
    public static final String KEY_ENABLE_SOUND = "enable_sound";

    private SharedPreferences mPreferences;

    @Inject
    public Preferences(Context context, SharedPreferences sharedPreferences) {
        mPreferences = sharedPreferences;
    }

    public boolean enableFullscreen() {
        // getBoolean returns the default given here when the entry is absent, for example before
        // the player has ever changed the setting.
        return mPreferences.getBoolean(KEY_ENABLE_FULLSCREEN, true);
    }

    public boolean deleteAfterFinish() {
        return mPreferences.getBoolean(KEY_DELETE_AFTER_FINISH, false);
    }

    public boolean enableSound() {
        return mPreferences.getBoolean(KEY_ENABLE_SOUND, true);
    }
}
