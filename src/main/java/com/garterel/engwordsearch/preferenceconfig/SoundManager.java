/*
 * Loads the two answer sounds into one SoundPool at construction and plays them on request. The
 * sound preference is checked at each play, so turning sound off takes effect on the very next
 * answer.
 */
package com.garterel.engwordsearch.preferenceconfig;

import android.content.Context;
import android.media.SoundPool;

import com.garterel.engwordsearch.R;

import javax.inject.Inject;

/**
 * Plays the short sounds of a right and a wrong answer, unless sound is off in the preferences.
 */
public class SoundManager {

    private Preferences mPreferences;
    private SoundPool mSoundPool;
    private int mCorrectSoundId;
    private int mWrongSoundId;

    @Inject
    public SoundManager(Context context, Preferences preferences) {
        mPreferences = preferences;
        // At most two sounds can play at once in this pool.
        mSoundPool = new SoundPool.Builder().setMaxStreams(2).build();
        // load returns the id that play later needs, so the two ids are kept in fields.
        mCorrectSoundId = mSoundPool.load(context, R.raw.correct, 1);
        mWrongSoundId = mSoundPool.load(context, R.raw.wrong, 1);
    }

    public void playCorrect() {
        play(mCorrectSoundId);
    }

    public void playWrong() {
        play(mWrongSoundId);
    }

    private void play(int soundId) {
        if (mPreferences.enableSound()) {
            // Plays at full volume on both channels, with priority 1, no loop (0) and normal rate
            // (1f).
            mSoundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }
}
