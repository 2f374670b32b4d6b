/*
 * Shows one round of the game and passes the player's input to GamePlayPresenter, which calls back
 * through the GamePlayView methods. onCreate binds views, injects dependencies and registers
 * itself as the view, and only then loads the round id taken from the intent. The presenter's
 * timer runs only between onResume and onPause. Every word of the round is kept in mUsedWords by
 * id, so later answer and hint callbacks can find its cells on the board. The hint budget lives in
 * a SharedPreferences file shared with FinishActivity, and each shown hint spends one.
 */
package com.garterel.engwordsearch.presentation.userinterface.activitys;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import com.garterel.engwordsearch.R;
import com.garterel.engwordsearch.WordSearchApp;
import com.garterel.engwordsearch.common.DurationFormatter;
import com.garterel.engwordsearch.preferenceconfig.Preferences;
import com.garterel.engwordsearch.preferenceconfig.SoundManager;
import com.garterel.engwordsearch.presentation.customviews.LetterBoard;
import com.garterel.engwordsearch.presentation.model.UsedWordViewModel;
import com.garterel.engwordsearch.presentation.presenters.GameOverPresenter;
import com.garterel.engwordsearch.presentation.presenters.GamePlayPresenter;
import com.garterel.engwordsearch.presentation.userinterface.adapters.ArrayLetterGridDataAdapter;
import com.garterel.engwordsearch.presentation.viewsinterface.GamePlayView;

import java.util.List;

import javax.inject.Inject;

/**
 * Plays the round whose id comes in the intent: the letter board, the words to find, the counts,
 * the clock and the hint control. Hints are spent from the budget the finish screen adds to.
 */
public class GamePlayActivity extends FullscreenActivity implements GamePlayView {

    /**
     * Key of the hint budget inside the preference file named by FinishActivity.mypreference. Both
     * screens must use the same key and file to share the budget.
     */
    private static final String HINT_COUNT_KEY = "HINT_COUNT_KEY";

    @Inject Preferences mPref;
    @Inject GamePlayPresenter mPresenter;
    @Inject SoundManager mSoundManager;
    @Inject GameOverPresenter mGameOverPresenter;

    private int mGameRoundId;
    private SharedPreferences mHintPreferences;
    /**
     * Filled by showUsedWords. wordAnswered and showHint look words up here by id, so they need
     * the word list to have been shown first.
     */
    private SparseArray<UsedWordViewModel> mUsedWords = new SparseArray<>();

    TextView mTextDuration, mTextWordsCount, mTextAnsweredCount;
    Button mBtnHint;
    LetterBoard mLetterBoard;
    GridLayout mGridWords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_play);
        ((WordSearchApp) getApplication()).getAppComponent().inject(this);

        mTextDuration = findViewById(R.id.text_duration);
        mTextWordsCount = findViewById(R.id.text_words_count);
        mTextAnsweredCount = findViewById(R.id.text_answered_count);
        mBtnHint = findViewById(R.id.btn_hint);
        mLetterBoard = findViewById(R.id.letter_board);
        mGridWords = findViewById(R.id.grid_words);

        mHintPreferences = getSharedPreferences(FinishActivity.mypreference, MODE_PRIVATE);
        showHintBudget();
        mBtnHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no hints left the click does nothing and the presenter is never asked.
                if (getHintBudget() > 0) {
                    mPresenter.requestHint();
                }
            }
        });
        mLetterBoard.setOnLetterSelectedListener(new LetterBoard.OnLetterSelectedListener() {
            @Override
            public void onLetterSelected(int startRow, int startCol, int endRow, int endCol) {
                mPresenter.answerWord(startRow, startCol, endRow, endCol);
            }
        });

        // The view is registered before loadGameRound so the presenter's callbacks have a target.
        mPresenter.setView(this);
        // The id arrives under the same extra key that SaveDataActivity writes. If the extra is
        // missing, the round id defaults to 0.
        mGameRoundId = getIntent().getIntExtra("com.paperplanes.wordsearchsim.presentation.ui.activity.GamePlayActivity", 0);
        mPresenter.loadGameRound(mGameRoundId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with stopTimer in onPause, so the presenter's timer runs only while the activity
        // is resumed.
        mPresenter.startTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.stopTimer();
    }

    /**
     * Hints left to spend; a player who has never had hints stored starts from 5.
     */
    private int getHintBudget() {
        return mHintPreferences.getInt(HINT_COUNT_KEY, 5);
    }

    private void showHintBudget() {
        mBtnHint.setText(getString(R.string.hint, getHintBudget()));
    }

    @Override
    public void showUsedWords(List<UsedWordViewModel> list) {
        // Old word views are cleared first, so a repeated call does not duplicate them. Entries in
        // mUsedWords are overwritten by id.
        mGridWords.removeAllViews();
        for (UsedWordViewModel usedWord : list) {
            mUsedWords.put(usedWord.getId(), usedWord);
            TextView textWord = new TextView(this);
            textWord.setText(usedWord.getString());
            // The id tag is how markAnswered finds this TextView again.
            textWord.setTag(usedWord.getId());
            textWord.setPadding(8, 8, 8, 8);
            mGridWords.addView(textWord);
            // Marking happens after addView because markAnswered looks the TextView up in
            // mGridWords by tag, and before the view is added that lookup finds nothing.
            if (usedWord.isAnswered()) markAnswered(usedWord);
        }
    }

    private void markAnswered(UsedWordViewModel usedWord) {
        TextView textWord = (TextView) mGridWords.findViewWithTag(usedWord.getId());
        // The strike-through flag is ORed in, so the other paint flags stay set.
        textWord.setPaintFlags(textWord.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Draws the answered line on the board from the word's start cell to its end cell.
        mLetterBoard.addAnsweredLine(usedWord.getStartRow(), usedWord.getStartCol(),
                usedWord.getEndRow(), usedWord.getEndCol());
    }

    @Override
    public void showWordsCount(int wordsCount) {
        mTextWordsCount.setText(getString(R.string.words_count, wordsCount));
    }

    @Override
    public void showDuration(int second) {
        mTextDuration.setText(DurationFormatter.fromInteger(second));
    }

    @Override
    public void showAnsweredWordsCount(int answered) {
        mTextAnsweredCount.setText(getString(R.string.answered_count, answered));
    }

    /**
     * Spends one hint of the budget and marks the word's first letter.
     */
    @Override
    public void showHint(int wordId) {
        // Writes the budget minus one. For example, with no stored value the budget reads 5 and 4
        // is written. commit writes synchronously, so the label refreshed next reads the new
        // value.
        mHintPreferences.edit()
                .putInt(HINT_COUNT_KEY, getHintBudget() - 1)
                .commit();
        showHintBudget();
        UsedWordViewModel usedWord = mUsedWords.get(wordId);
        // Only the word's first cell is marked as the hint.
        mLetterBoard.addHintCell(usedWord.getStartRow(), usedWord.getStartCol());
    }

    @Override
    public void wordAnswered(boolean isExist, int wordId) {
        if (isExist) {
            // isExist says whether the selected line matched a word, and wordId is looked up only
            // when it did.
            markAnswered(mUsedWords.get(wordId));
            mSoundManager.playCorrect();
        } else {
            mSoundManager.playWrong();
        }
    }

    @Override
    public void showLetterGrid(char[][] grid) {
        mLetterBoard.setDataAdapter(new ArrayLetterGridDataAdapter(grid));
    }

    @Override
    public void showFinishGame() {
        // The finish screen receives the same round id under its own extra key.
        Intent intent = new Intent(this, FinishActivity.class);
        intent.putExtra(FinishActivity.EXTRA_GAME_ROUND_ID, mGameRoundId);
        startActivity(intent);
        // finish removes this screen, so pressing back on the finish screen does not return to the
        // finished round. The transition is set after startActivity so it applies to this switch.
        finish();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * A finished round is shown as it ended, with no input and no clock.
     */
    @Override
    public void setGameAsAlreadyFinished() {
        mBtnHint.setEnabled(false);
    }

    @Override
    public void showLoading(boolean show) {
        // INVISIBLE rather than GONE keeps the board's space in the layout while loading.
        mLetterBoard.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void doneLoadingContent() {
        // Input on the board is switched on here, once the presenter reports that the content is
        // loaded.
        mLetterBoard.setInputEnabled(true);
    }
}
