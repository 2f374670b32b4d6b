/*
 * Robolectric tests for the play screen that drive a saved round and check each result on screen,
 * in the database, in the hint budget and in the sound pool. A saved 5 x 5 round is built before
 * each test; open() starts the screen on it, and drag() plays a selection as touch events on the
 * letter board. The clock is advanced by idling the paused main looper, so time only passes when a
 * test calls idleSeconds. Board state is read by reflection from private fields, so renaming those
 * fields breaks the tests.
 */
package com.garterel.engwordsearch.presentation.userinterface.activitys;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garterel.engwordsearch.R;
import com.garterel.engwordsearch.database.sqlitedatabase.DbHelper;
import com.garterel.engwordsearch.database.sqlitedatabase.GameRoundSQLiteDataSource;
import com.garterel.engwordsearch.domain.model.GameRound;
import com.garterel.engwordsearch.domain.model.UsedWord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GamePlayActivityTest {

    private Application mApp = RuntimeEnvironment.getApplication();
    private GameRoundSQLiteDataSource mDataSource;
    private GameRound mRound;

    @Before
    public void setUp() {
        // A new DbHelper over the test application is made per test; the row counts asserted below
        // rely on no round being left from an earlier test.
        mDataSource = new GameRoundSQLiteDataSource(new DbHelper(mApp));
        // Size 5 gives a 5-column board, which drag() depends on, and a stored duration of 0 makes
        // the clock start at 00:00.
        mRound = MenuScreensTest.newRound(mDataSource, "Animals", 5, 0);
    }

    /**
     * Every call builds and resumes a new activity on the same round id, so a second call acts as
     * a reload of a saved round.
     */
    private ActivityController<GamePlayActivity> open() {
        Intent intent = new Intent(mApp, GamePlayActivity.class)
                .putExtra("com.paperplanes.wordsearchsim.presentation.ui.activity.GamePlayActivity", mRound.getInfo().getId());
        return Robolectric.buildActivity(GamePlayActivity.class, intent).setup();
    }

    /**
     * Touches the centre of each cell, taking the board width over 5 as the cell size; for a 500
     * px board, cell (2, 3) is hit at x = 350, y = 250.
     */
    private static void drag(GamePlayActivity activity, int startRow, int startCol, int endRow, int endCol) {
        View board = activity.findViewById(R.id.letter_board);
        float cell = board.getWidth() / 5f;
        // DOWN, MOVE and UP in that order form one full selection, from the start cell to the end
        // cell.
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (startCol + .5f) * cell, (startRow + .5f) * cell, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, (endCol + .5f) * cell, (endRow + .5f) * cell, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (endCol + .5f) * cell, (endRow + .5f) * cell, 0));
    }

    private static void drag(GamePlayActivity activity, UsedWord word) {
        drag(activity, word.getStartRow(), word.getStartCol(), word.getEndRow(), word.getEndCol());
    }

    private static String text(GamePlayActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Advances the main looper's clock and runs the tasks that fall due, which is what makes the
     * game clock tick.
     */
    private static void idleSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void dragAlongAWordMarksItAnsweredAndADragElsewhereDoesNot() {
        GamePlayActivity activity = open().get();
        // The sound pool is read from a private field so the shadow can report which raw resources
        // were played.
        ShadowSoundPool sounds = shadowOf((SoundPool) ReflectionHelpers.getField(activity.mSoundManager, "mSoundPool"));
        UsedWord word = mRound.getUsedWords().get(0);
        TextView listed = activity.findViewById(R.id.grid_words).findViewWithTag(word.getId());
        assertEquals(word.getString(), listed.getText().toString());

        // A drag that starts and ends on the first letter selects a single cell, which matches no
        // word, so the wrong sound plays and nothing is counted.
        drag(activity, word.getStartRow(), word.getStartCol(), word.getStartRow(), word.getStartCol());
        assertEquals("Found: 0", text(activity, R.id.text_answered_count));
        assertTrue(sounds.wasResourcePlayed(R.raw.wrong));
        assertFalse(sounds.wasResourcePlayed(R.raw.correct));

        drag(activity, word);
        assertEquals("Found: 1", text(activity, R.id.text_answered_count));
        assertTrue((listed.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertTrue(sounds.wasResourcePlayed(R.raw.correct));
        // Reloading the round from the data source shows the answer was stored, not just drawn.
        assertTrue(mDataSource.getGameRound(mRound.getInfo().getId()).getUsedWords().get(0).isAnswered());
        // The board keeps one line per answered word.
        assertEquals(1, ((List<?>) ReflectionHelpers.getField(activity.findViewById(R.id.letter_board), "mAnsweredLines")).size());
    }

    @Test
    public void hintSpendsOneFromTheBudgetAndMarksAFirstLetterUntilNoneIsLeft() {
        GamePlayActivity activity = open().get();
        SharedPreferences budget = mApp.getSharedPreferences("mypref", 0);
        // The list is fetched once, before the clicks, so the later asserts see hints only if the
        // board adds them to this same list.
        List<int[]> hintCells = ReflectionHelpers.getField(activity.findViewById(R.id.letter_board), "mHintCells");

        activity.findViewById(R.id.btn_hint).performClick();
        // Reading with a default of 5 and getting 4 shows the spent hint was written back to the
        // preferences.
        assertEquals(4, budget.getInt("HINT_COUNT_KEY", 5));
        assertEquals("Hint: 4", text(activity, R.id.btn_hint));
        UsedWord word = mRound.getUsedWords().get(0);
        assertEquals(1, hintCells.size());
        // The first hint marks the start cell of the first word, as a {row, col} pair.
        assertEquals(word.getStartRow(), hintCells.get(0)[0]);
        assertEquals(word.getStartCol(), hintCells.get(0)[1]);
        assertEquals(1, mDataSource.getGameRound(mRound.getInfo().getId()).getHintCount());

        // With the budget at zero, the click must change neither the budget nor the marked cells.
        budget.edit().putInt("HINT_COUNT_KEY", 0).commit();
        activity.findViewById(R.id.btn_hint).performClick();
        assertEquals(0, budget.getInt("HINT_COUNT_KEY", 5));
        assertEquals(1, hintCells.size());
    }

    @Test
    public void clockCountsInFrontIsSavedInTheBackgroundAndAReloadedRoundContinues() {
        ActivityController<GamePlayActivity> controller = open();
        idleSeconds(3);
        assertEquals("00:03", text(controller.get(), R.id.text_duration));

        // Pausing writes the elapsed 3 seconds to the round's stats.
        controller.pause();
        assertEquals(3, mDataSource.getGameRoundStat(mRound.getInfo().getId()).getDuration());
        // While paused the clock must not run, so two more idle seconds leave the text at 00:03.
        idleSeconds(2);
        assertEquals("00:03", text(controller.get(), R.id.text_duration));

        // The reloaded screen starts from the stored 3 seconds and goes on counting from there.
        GamePlayActivity reloaded = open().get();
        assertEquals("00:03", text(reloaded, R.id.text_duration));
        idleSeconds(1);
        assertEquals("00:04", text(reloaded, R.id.text_duration));
    }

    @Test
    public void lastWordSavesTheTimeAndOpensFinishActivity() {
        GamePlayActivity activity = open().get();
        idleSeconds(2);
        // The last of these drags answers every word, which ends the round.
        for (UsedWord word : mRound.getUsedWords()) {
            drag(activity, word);
        }

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mRound.getInfo().getId(), next.getIntExtra(FinishActivity.EXTRA_GAME_ROUND_ID, 0));
        assertTrue(activity.isFinishing());
        // Only the 2 idle seconds pass before the words are found, so 2 is the duration saved when
        // the round ends.
        assertEquals(2, mDataSource.getGameRoundStat(mRound.getInfo().getId()).getDuration());
    }

    @Test
    public void finishedRoundOpensWithoutInputClockOrHints() {
        // The words are marked answered in the database before the screen opens, so it loads an
        // already finished round.
        for (UsedWord word : mRound.getUsedWords()) {
            mDataSource.markWordAsAnswered(word.getId());
        }
        GamePlayActivity activity = open().get();
        int count = mRound.getUsedWords().size();
        assertEquals("Found: " + count, text(activity, R.id.text_answered_count));
        assertFalse(activity.findViewById(R.id.btn_hint).isEnabled());

        // A hint click, a drag and two seconds are still sent; the asserts check that none of them
        // changed the budget, the clock, the hint cells or started a new screen.
        activity.findViewById(R.id.btn_hint).performClick();
        drag(activity, mRound.getUsedWords().get(0));
        idleSeconds(2);
        // A budget still read as the default 5 shows nothing was spent.
        assertEquals(5, mApp.getSharedPreferences("mypref", 0).getInt("HINT_COUNT_KEY", 5));
        assertEquals("00:00", text(activity, R.id.text_duration));
        assertEquals(0, ((List<?>) ReflectionHelpers.getField(activity.findViewById(R.id.letter_board), "mHintCells")).size());
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }
}
