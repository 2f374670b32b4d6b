/*
 * Shows the result screen after a word-search round. The round id comes in as an Intent extra, and
 * onCreate asks GameOverPresenter to load that round. showGameStat, the GameOverView callback,
 * rates the completion time against thresholds for each grid size with one to three stars, and
 * adds a matching hint award to a count kept in SharedPreferences. Home and back go to the main
 * menu, first deleting the round when Preferences says so. Next does the same deletion, then asks
 * MainMenuPresenter for a new square round and opens it in GamePlayActivity; the other
 * MainMenuView callbacks do nothing here.
 */
package com.garterel.engwordsearch.presentation.userinterface.activitys;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.ButterKnife;

import com.garterel.engwordsearch.R;
import com.garterel.engwordsearch.WordSearchApp;
import com.garterel.engwordsearch.common.DurationFormatter;
import com.garterel.engwordsearch.common.Util;
import com.garterel.engwordsearch.domain.model.GameRound;
import com.garterel.engwordsearch.domain.model.GameRoundStat;
import com.garterel.engwordsearch.presentation.presenters.GameOverPresenter;
import com.garterel.engwordsearch.presentation.presenters.MainMenuPresenter;
import com.garterel.engwordsearch.presentation.viewsinterface.GameOverView;
import com.garterel.engwordsearch.presentation.viewsinterface.MainMenuView;

import java.util.List;

import javax.inject.Inject;

public class FinishActivity extends FullscreenActivity implements GameOverView, View.OnClickListener, MainMenuView {

    /**
     * The key under which the caller supplies the round id. onCreate reads it with getInt, so if
     * extras exist but this key is absent the id is 0.
     */
    public static final String EXTRA_GAME_ROUND_ID = "com.paperplanes.wordsearch.presentation.ui.activity.FinishDialog";

    /**
     * Filled only by injection, so the inject call in onCreate must run before setView and
     * loadData use it.
     */
    @Inject
    GameOverPresenter mPresenter;

    /**
     * The stored hint balance, read once in onCreate. sharedHintStore adds each award to this
     * snapshot rather than re-reading the store.
     */
    int hintCount;
    /**
     * Set when the screen is recreated (a rotation, for example): its award is already in the
     * store, so it is shown again but not added a second time.
     */
    boolean awardStored;
    /**
     * Opened in onCreate on the private file named by mypreference; both the read in onCreate and
     * the write in sharedHintStore go through it.
     */
    SharedPreferences sharedpreferences;
    public static final String mypreference = "mypref";

    /**
     * Stays 0 unless the extras supply an id; goToMainMenu and the Next button use it to delete
     * the round.
     */
    private int mGameId;
    Typeface fontTypeFace;
    TextView txtFinishDuration, txtFinishHint;
    /**
     * Both buttons are handled by onClick, which tells them apart by view id.
     */
    public ImageView imgHome, imgNext;
    ImageView imgStartOne, imgStartTwo, imgStartThree;
    /**
     * Filled from resources by ButterKnife.bind through FinishActivity_ViewBinding.
     * Util.mSelectedGrid indexes it when Next starts a new round.
     */
    @BindArray(R.array.game_round_dimension_values)
    int[] mGameRoundDimVals;

    /**
     * Used only by the Next button, which registers this activity with it before asking for a new
     * round.
     */
    @Inject
    MainMenuPresenter mMainMenuPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate injects Preferences and may request a window without a title
        // bar. Android accepts that request only before content is set, so this call must stay
        // ahead of setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_custom_dialog);

        sharedpreferences = getSharedPreferences(mypreference, MODE_PRIVATE);
        // If no count has been stored yet, the balance starts at 5.
        hintCount = sharedpreferences.getInt("HINT_COUNT_KEY", 5);
        awardStored = savedInstanceState != null;

        // Binding must come before any use of mGameRoundDimVals, which is first read when Next is
        // tapped.
        ButterKnife.bind(this);
        ((WordSearchApp) getApplication()).getAppComponent().inject(this);

        // The font is loaded once and applied to both result labels below.
        fontTypeFace = Typeface.createFromAsset(getAssets(), "font/Squirk.otf");

        txtFinishDuration = findViewById(R.id.text_finish_dialog_duration);
        imgStartOne = findViewById(R.id.img_start_one);
        imgStartTwo = findViewById(R.id.img_start_two);
        imgStartThree = findViewById(R.id.img_start_three);
        txtFinishHint = findViewById(R.id.txt_finish_dialog_hint);
        imgHome = findViewById(R.id.img_finish_dialog_home);
        imgNext = findViewById(R.id.img_finish_dialog_next);

        txtFinishDuration.setTypeface(fontTypeFace);
        txtFinishHint.setTypeface(fontTypeFace);
        imgHome.setOnClickListener(this);
        imgNext.setOnClickListener(this);

        // The view is attached before loadData is called, so stats loaded for the round can reach
        // showGameStat.
        mPresenter.setView(this);
        // Without extras no round is loaded and mGameId stays 0. The stars and hint label then
        // keep whatever the layout gives them.
        if (getIntent().getExtras() != null) {
            mGameId = getIntent().getExtras().getInt(EXTRA_GAME_ROUND_ID);
            mPresenter.loadData(mGameId);
        }
    }

    @Override public void onBackPressed() {
        // The default back handling runs first, then the same exit path as the Home button.
        super.onBackPressed();
        goToMainMenu();
    }

    private void goToMainMenu() {
        // The round is deleted only when the user's preference asks for deletion after finishing.
        if (mPreferences.deleteAfterFinish()) {
            mPresenter.deleteGameRound(mGameId);
        }

        // Navigates up to the main menu, then finish removes this screen.
        // overridePendingTransition comes right after finish so the slide animation applies to
        // this exit.
        NavUtils.navigateUpTo(this, new Intent(this, MainMenuActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override public void showGameStat(GameRoundStat stat) {
        // Rows and columns are joined into text such as "8 x 8" and matched against four sizes.
        // Any other size, including a non-square grid, matches no branch: no stars change, no
        // hints are stored, and only the duration is shown.
        String gridSize = stat.getGridRowCount() + " x " + stat.getGridColCount();
        // Two limits per grid, both inclusive, pick the rating. 5x5 uses 20 and 30, 8x8 uses 80
        // and 100, 10x10 uses 150 and 190, and 12x12 uses 350 and 420. At or under the first limit
        // the award is 5 hints and three stars, at or under the second it is 3 hints and two
        // stars, and above both it is 1 hint and one star. For example, an 8x8 round with a
        // duration of 90 passes 80 but not 100, so it gets 3 hints and two stars.
        if(gridSize.equals("5 x 5")) {
            if (stat.getDuration() <= 20) {
                sharedHintStore(5);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_get_start);

                // Each lit star gets its own Animator, because setTarget points one Animator at
                // one view at a time. Unlit stars keep a static image and are not animated.
                Animator animatorStartOne = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartOne.setTarget(imgStartOne);
                animatorStartOne.start();

                Animator animatorStartTwo = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartTwo.setTarget(imgStartTwo);
                animatorStartTwo.start();

                Animator animatorStartThree = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartThree.setTarget(imgStartThree);
                animatorStartThree.start();
            } else if (stat.getDuration() <= 30) {
                sharedHintStore(3);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_no_start);

                Animator animatorStartOne = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartOne.setTarget(imgStartOne);
                animatorStartOne.start();

                Animator animatorStartTwo = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartTwo.setTarget(imgStartTwo);
                animatorStartTwo.start();
            } else {
                sharedHintStore(1);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_no_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_no_start);

                Animator animatorStartOne = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartOne.setTarget(imgStartOne);
                animatorStartOne.start();
            }
        } else if(gridSize.equals("8 x 8")) {
            if (stat.getDuration() <= 80) {
                sharedHintStore(5);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_get_start);

                Animator animatorStartOne = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartOne.setTarget(imgStartOne);
                animatorStartOne.start();

                Animator animatorStartTwo = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartTwo.setTarget(imgStartTwo);
                animatorStartTwo.start();

                Animator animatorStartThree = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartThree.setTarget(imgStartThree);
                animatorStartThree.start();
            } else if (stat.getDuration() <= 100) {
                sharedHintStore(3);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_no_start);

                Animator animatorStartOne = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartOne.setTarget(imgStartOne);
                animatorStartOne.start();

                Animator animatorStartTwo = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartTwo.setTarget(imgStartTwo);
                animatorStartTwo.start();
            } else {
                sharedHintStore(1);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_no_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_no_start);

                Animator animatorStartOne = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartOne.setTarget(imgStartOne);
                animatorStartOne.start();
            }
        } else if(gridSize.equals("10 x 10")) {
            if (stat.getDuration() <= 150) {
                sharedHintStore(5);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_get_start);

                Animator animatorStartOne = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartOne.setTarget(imgStartOne);
                animatorStartOne.start();

                Animator animatorStartTwo = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartTwo.setTarget(imgStartTwo);
                animatorStartTwo.start();

                Animator animatorStartThree = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartThree.setTarget(imgStartThree);
                animatorStartThree.start();
            } else if (stat.getDuration() <= 190) {
                sharedHintStore(3);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_no_start);

                Animator animatorStartOne = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartOne.setTarget(imgStartOne);
                animatorStartOne.start();

                Animator animatorStartTwo = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartTwo.setTarget(imgStartTwo);
                animatorStartTwo.start();
            } else {
                sharedHintStore(1);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_no_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_no_start);

                Animator animatorStartOne = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartOne.setTarget(imgStartOne);
                animatorStartOne.start();
            }
        } else if(gridSize.equals("12 x 12")) {
            if (stat.getDuration() <= 350) {
                sharedHintStore(5);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_get_start);

                Animator animatorStartOne = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartOne.setTarget(imgStartOne);
                animatorStartOne.start();

                Animator animatorStartTwo = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartTwo.setTarget(imgStartTwo);
                animatorStartTwo.start();

                Animator animatorStartThree = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartThree.setTarget(imgStartThree);
                animatorStartThree.start();
            } else if (stat.getDuration() <= 420) {
                sharedHintStore(3);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_no_start);

                Animator animatorStartOne = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartOne.setTarget(imgStartOne);
                animatorStartOne.start();

                Animator animatorStartTwo = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartTwo.setTarget(imgStartTwo);
                animatorStartTwo.start();
            } else {
                sharedHintStore(1);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_no_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_no_start);

                Animator animatorStartOne = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
                animatorStartOne.setTarget(imgStartOne);
                animatorStartOne.start();
            }
        }
        //show round duration
        txtFinishDuration.setText(DurationFormatter.fromInteger(stat.getDuration()));
    }

    /**
     * Stores hintCount + hints, unless awardStored. For example, 5 stored plus an award of 3 writes
     * 8. The label shows only the award, not the new total.
     */
    public void sharedHintStore(int hints){
        // The write goes through the preferences loaded in onCreate, so hintCount must already
        // hold the stored balance.
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("HINT_COUNT_KEY", awardStored ? hintCount : hintCount + hints);
        // commit writes synchronously, so the new balance is saved before the label updates.
        editor.commit();
        txtFinishHint.setText(String.valueOf(hints));

        // The hint label pulses with the same zoom_in_out animator the lit stars use.
        Animator animatorHint = AnimatorInflater.loadAnimator(this, R.animator.zoom_in_out);
        animatorHint.setTarget(txtFinishHint);
        animatorHint.start();
    }

    @Override public void onClick(View v) {
        // Any view id other than the two buttons falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.img_finish_dialog_home:
                goToMainMenu();
                break;

            case R.id.img_finish_dialog_next:
                // The finished round is removed under the same preference rule as goToMainMenu,
                // before a new round is requested.
                if (mPreferences.deleteAfterFinish()) {
                    mPresenter.deleteGameRound(mGameId);
                }

                mMainMenuPresenter.setView(this);
                // Util.mSelectedGrid must be a valid index into the resource array, otherwise this
                // line throws ArrayIndexOutOfBoundsException. The one value read is used for both
                // rows and columns, so the new grid is always square.
                int gridDimension = mGameRoundDimVals[Util.mSelectedGrid];
                mMainMenuPresenter.newGameRound(gridDimension, gridDimension,
                        this);
                break;
        }
    }

    /**
     * Required by MainMenuView. This screen shows no loading indicator, so there is nothing to
     * update.
     */
    @Override public void setNewGameLoading(boolean isLoading) {
        // no-ops
    }

    @Override public void showNewlyCreatedGameRound(GameRound gameRound) {
        // Opens the new round by the id stored in its info.
        showGameRound(gameRound.getInfo().getId());
    }

    @Override public void showGameRound(int gameRoundId) {
        Intent intent = new Intent(this, GamePlayActivity.class);
        // The round id is passed as an Intent extra under this key.
        intent.putExtra("com.paperplanes.wordsearchsim.presentation.ui.activity.GamePlayActivity", gameRoundId);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * Required by MainMenuView as well. This screen has no list of saved rounds, so the list
     * callbacks do nothing.
     */
    @Override public void deleteInfo(GameRound.Info info) {
        // no-ops
    }

    @Override public void clearInfoList() {
        // no-ops
    }

    @Override public void showGameInfoList(List<GameRound.Info> infos) {
        // no-ops
    }
}
