/*
 * Robolectric tests for the screens around play: the main menu, the category list, the finish
 * screen and the saved-round list. Rounds are built with the same use case a category tap runs and
 * saved to a database that is new for each test. The tests then check the intents each screen
 * starts, what is written to the database and to the hint preferences, and what the screens show.
 * Some tests set static fields on Util before a screen opens, and the screens read their selection
 * from there.
 */
package com.garterel.engwordsearch.presentation.userinterface.activitys;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.garterel.engwordsearch.R;
import com.garterel.engwordsearch.common.Util;
import com.garterel.engwordsearch.database.assets.WordAssetsDataSource;
import com.garterel.engwordsearch.database.sqlitedatabase.DbHelper;
import com.garterel.engwordsearch.database.sqlitedatabase.GameRoundSQLiteDataSource;
import com.garterel.engwordsearch.domain.data.source.GameRoundDataSource;
import com.garterel.engwordsearch.domain.model.GameRound;
import com.garterel.engwordsearch.domain.usecases.BuildGameRoundUseCase;
import com.garterel.engwordsearch.domain.usecases.UseCase;
import com.garterel.engwordsearch.preferenceconfig.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * The round id goes in under this key, which the play screen reads; open() in the play screen
     * tests uses the same string.
     */
    private static final String GAME_ROUND_KEY = "com.paperplanes.wordsearchsim.presentation.ui.activity.GamePlayActivity";

    private Application mApp = RuntimeEnvironment.getApplication();
    private GameRoundSQLiteDataSource mDataSource;

    @Before
    public void setUp() {
        mDataSource = new GameRoundSQLiteDataSource(new DbHelper(mApp));
    }

    /** Builds and saves a round as a category tap does, then gives it the duration. */
    static GameRound newRound(GameRoundDataSource dataSource, String category, int size, int duration) {
        // A one-slot array lets the anonymous callback hand the built round back out.
        final GameRound[] built = new GameRound[1];
        BuildGameRoundUseCase build = new BuildGameRoundUseCase(dataSource, new WordAssetsDataSource(RuntimeEnvironment.getApplication()));
        // The same value is passed for rows and columns, so the grid is always square.
        build.setParams(new BuildGameRoundUseCase.Params(category, size, size));
        build.setCallback(new UseCase.Callback<BuildGameRoundUseCase.Result>() {
            @Override public void onSuccess(BuildGameRoundUseCase.Result outputResponse) { built[0] = outputResponse.gameRound; }
            @Override public void onFailed(String description) { }
        });
        // The next line relies on run() having called onSuccess before it returns; if onFailed is
        // called instead, built[0] stays null and getInfo() throws.
        build.run();
        dataSource.saveGameRoundDuration(built[0].getInfo().getId(), duration);
        return built[0];
    }

    private static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        // Idling the main looper after setup runs work the screen posted while starting, such as
        // list binding, before the asserts look at its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private FinishActivity finishScreen(GameRound round) {
        return start(FinishActivity.class, new Intent(mApp, FinishActivity.class)
                .putExtra(FinishActivity.EXTRA_GAME_ROUND_ID, round.getInfo().getId()));
    }

    private static int startedRoundId(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GamePlayActivity.class.getName(), next.getComponent().getClassName());
        // Returns 0 when the intent carries no round id, which would then fail the id comparisons.
        return next.getIntExtra(GAME_ROUND_KEY, 0);
    }

    @Test
    public void sizeEntryOpensTheCategoriesWithTheSizeIndex() {
        MainMenuActivity menu = start(MainMenuActivity.class, null);
        ((ViewGroup) menu.findViewById(R.id.layout_grid_sizes)).getChildAt(2).performClick();

        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("SELECTED_GIRD_SIZE", -1));
        RecyclerView categories = start(CategoryActivity.class, next).findViewById(R.id.recy_category);
        // Six categories are listed, with Animals first.
        assertEquals(6, categories.getAdapter().getItemCount());
        assertEquals("Animals", ((TextView) categories.getChildAt(0).findViewById(R.id.text_category)).getText().toString());
    }

    @Test
    public void categoryTapSavesARoundOfThatSizeAndOpensItInThePlayScreen() {
        CategoryActivity categories = start(CategoryActivity.class,
                new Intent(mApp, CategoryActivity.class).putExtra("SELECTED_GIRD_SIZE", 1));
        ((RecyclerView) categories.findViewById(R.id.recy_category)).getChildAt(1).performClick();

        List<GameRound.Info> infos = mDataSource.getGameRoundInfos();
        assertEquals(1, infos.size());
        assertEquals("Fruits", infos.get(0).getName());
        assertEquals(8, infos.get(0).getGridRowCount());
        assertEquals(8, infos.get(0).getGridColCount());
        // The round the play screen opens must be the same round that was saved.
        assertEquals(infos.get(0).getId(), startedRoundId(categories));
    }

    @Test
    public void newRoundThatNoWordFitsShowsTheFailureAndOpensNothing() {
        CategoryActivity categories = start(CategoryActivity.class, new Intent(mApp, CategoryActivity.class));
        // The presenter reads the category name from this static field, so it is set before the
        // call.
        Util.selectedCategoryName = "Animals";
        // A 2 x 2 grid gets no word placed, so the failure path runs: a toast, no screen started
        // and no round saved.
        categories.mPresenter.newGameRound(2, 2, categories);

        assertEquals("No word of Animals fits a 2 x 2 grid", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(categories).getNextStartedActivity());
        assertTrue(mDataSource.getGameRoundInfos().isEmpty());
    }

    @Test
    public void finishShowsTheTimeAndStarsAndAddsTheHintsOfEachTier() {
        // Each tier is {seconds, stars, hints awarded}; for example, 20 s earns 3 stars and 5
        // hints, 30 s earns 2 and 3, and 31 s earns 1 and 1.
        int[][] tiers = {{20, 3, 5}, {30, 2, 3}, {31, 1, 1}};
        for (int[] tier : tiers) {
            // The preferences are cleared before each tier so the award is added to the starting
            // budget alone.
            mApp.getSharedPreferences("mypref", 0).edit().clear().commit();
            FinishActivity finish = finishScreen(newRound(mDataSource, "Colors", 5, tier[0]));

            // The expected text is built as "00:" plus the seconds, which holds only because every
            // tier is a two-digit number under 60.
            assertEquals("00:" + tier[0], ((TextView) finish.findViewById(R.id.text_finish_dialog_duration)).getText().toString());
            assertEquals(String.valueOf(tier[2]), ((TextView) finish.findViewById(R.id.txt_finish_dialog_hint)).getText().toString());
            // With nothing stored, the budget comes out as 5 plus the award, so the award is added
            // on top of a starting budget of 5.
            assertEquals(5 + tier[2], mApp.getSharedPreferences("mypref", 0).getInt("HINT_COUNT_KEY", 0));
            int stars = 0;
            for (int id : new int[]{R.id.img_start_one, R.id.img_start_two, R.id.img_start_three}) {
                ImageView star = finish.findViewById(id);
                // A star counts as earned when its image was created from the earned-star
                // drawable.
                if (shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.finish_dialog_get_start) stars++;
            }
            assertEquals(tier[1], stars);
        }

        // A recreated screen (a rotation) shows the award again but stores it only once.
        ActivityController<FinishActivity> rotated = Robolectric.buildActivity(FinishActivity.class, new Intent(mApp, FinishActivity.class)
                .putExtra(FinishActivity.EXTRA_GAME_ROUND_ID, newRound(mDataSource, "Colors", 5, 20).getInfo().getId())).setup();
        rotated.recreate();
        assertEquals("5", ((TextView) rotated.get().findViewById(R.id.txt_finish_dialog_hint)).getText().toString());
        // The 20-second award of 5 is added only once, giving 5 + 1 + 5 = 11, even though the
        // recreated screen shows it again.
        assertEquals(5 + 1 + 5, mApp.getSharedPreferences("mypref", 0).getInt("HINT_COUNT_KEY", 0));
    }

    @Test
    public void homeDeletesTheRoundOnlyWhenThePreferenceIsOn() {
        GameRound kept = newRound(mDataSource, "Body", 5, 40);
        FinishActivity finish = finishScreen(kept);
        // With the delete preference unset, leaving by back closes the screen but keeps the round.
        finish.onBackPressed();
        assertTrue(finish.isFinishing());
        assertEquals(kept.getInfo().getId(), mDataSource.getGameRoundInfos().get(0).getId());

        // Once the preference is on, the home button both closes the screen and deletes the round.
        PreferenceManager.getDefaultSharedPreferences(mApp).edit().putBoolean(Preferences.KEY_DELETE_AFTER_FINISH, true).commit();
        finish = finishScreen(kept);
        finish.findViewById(R.id.img_finish_dialog_home).performClick();
        assertTrue(finish.isFinishing());
        assertTrue(mDataSource.getGameRoundInfos().isEmpty());
    }

    @Test
    public void nextOpensANewRoundOfTheLastSizeAndCategory() {
        GameRound done = newRound(mDataSource, "Kitchen", 8, 90);
        // The finish screen reads the last category and size index from these static fields; index
        // 1 is the 8-row size.
        Util.selectedCategoryName = "Kitchen";
        Util.mSelectedGrid = 1;
        FinishActivity finish = finishScreen(done);
        finish.findViewById(R.id.img_finish_dialog_next).performClick();

        // The new round is expected first in the list, ahead of the finished one, which the id
        // check below confirms.
        GameRound.Info created = mDataSource.getGameRoundInfos().get(0);
        assertTrue(created.getId() != done.getInfo().getId());
        assertEquals("Kitchen", created.getName());
        assertEquals(8, created.getGridRowCount());
        assertEquals(created.getId(), startedRoundId(finish));
    }

    @Test
    public void savedRoundsAreListedOpenedDeletedAndCleared() {
        GameRound older = newRound(mDataSource, "Sports", 5, 65);
        GameRound newer = newRound(mDataSource, "Animals", 10, 0);
        SaveDataActivity saved = start(SaveDataActivity.class, null);
        RecyclerView list = saved.findViewById(R.id.recy_save_data);
        assertEquals(2, list.getChildCount());
        // Rows list the newest round first, so the older Sports round is the second row.
        ViewGroup row = (ViewGroup) list.getChildAt(1);
        assertEquals("Sports", ((TextView) row.findViewById(R.id.text_save_name)).getText().toString());
        // The 65 stored seconds are shown as 01:05, after the grid size.
        assertEquals("5 x 5  01:05", ((TextView) row.findViewById(R.id.text_save_info)).getText().toString());

        list.getChildAt(0).performClick();
        assertEquals(newer.getInfo().getId(), startedRoundId(saved));

        // Deleting the first row, the newer round, must remove it both from the screen's list and
        // from the database, leaving only the older round.
        list.getChildAt(0).findViewById(R.id.btn_delete_save).performClick();
        assertEquals(1, saved.mInfoList.size());
        assertEquals(older.getInfo().getId(), mDataSource.getGameRoundInfos().get(0).getId());

        // Clear all empties both the screen's list and the database.
        saved.findViewById(R.id.btn_clear_all).performClick();
        assertTrue(saved.mInfoList.isEmpty());
        assertTrue(mDataSource.getGameRoundInfos().isEmpty());
    }

    @Test
    public void screensGoFullscreenOnlyWhileThePreferenceIsOn() {
        int flags = start(MainMenuActivity.class, null).getWindow().getAttributes().flags;
        // The main menu is fullscreen while the preference has not been set.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // After the preference is turned off, a different screen is opened, which shows that each
        // screen reads the setting when it starts.
        PreferenceManager.getDefaultSharedPreferences(mApp).edit().putBoolean(Preferences.KEY_ENABLE_FULLSCREEN, false).commit();
        flags = start(SaveDataActivity.class, null).getWindow().getAttributes().flags;
        assertFalse((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
