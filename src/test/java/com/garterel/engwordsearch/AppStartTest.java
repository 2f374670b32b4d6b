/*
 * Robolectric check that the launcher starts with the application's Dagger component available and
 * builds one grid-size button per configured dimension. Expecting four buttons, with "12 x 12" on
 * the last, means game_round_dimension_values has four entries ending in 12 and grid_size puts
 * both numbers around " x ".
 */
package com.garterel.engwordsearch;

import android.widget.Button;
import android.widget.LinearLayout;

import com.garterel.engwordsearch.presentation.userinterface.activitys.MainMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsThroughTheAppComponentWithOneEntryPerGridSize() {
        MainMenuActivity activity = Robolectric.setupActivity(MainMenuActivity.class);

        // Prints which application and activity classes were launched, for the test log.
        System.out.println(activity.getApplication().getClass().getSimpleName() + " started " + activity.getClass().getSimpleName());
        assertNotNull(((WordSearchApp) activity.getApplication()).getAppComponent());
        LinearLayout sizes = activity.findViewById(R.id.layout_grid_sizes);
        assertEquals(4, sizes.getChildCount());
        assertEquals("12 x 12", ((Button) sizes.getChildAt(3)).getText().toString());
    }
}
