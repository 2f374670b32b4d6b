/*
 * Shows the end-of-round dialog. In onCreate it binds resources, receives its presenters and
 * preferences by injection, registers with the game-over presenter and asks it to load the round;
 * the statistics arrive in showGameStat. That method rates the duration against two cut-offs for
 * each handled grid size, fills one to three stars, adds 5, 3 or 1 hints to the total kept in
 * shared preferences, and shows the time. Home can delete the round and returns to the main menu,
 * while next can delete it and asks the main-menu presenter for a new round, which opens in
 * GamePlayActivity.
 */
package com.garterel.engwordsearch.presentation.userinterface.other;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.View;
import android.view.Window;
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
import com.garterel.engwordsearch.preferenceconfig.Preferences;
import com.garterel.engwordsearch.presentation.presenters.GameOverPresenter;
import com.garterel.engwordsearch.presentation.presenters.MainMenuPresenter;
import com.garterel.engwordsearch.presentation.userinterface.activitys.GamePlayActivity;
import com.garterel.engwordsearch.presentation.userinterface.activitys.MainMenuActivity;
import com.garterel.engwordsearch.presentation.viewsinterface.GameOverView;
import com.garterel.engwordsearch.presentation.viewsinterface.MainMenuView;

import java.util.List;

import javax.inject.Inject;

public class FinishDialog extends Dialog implements View.OnClickListener, GameOverView, MainMenuView {

    /**
     * Host activity. It supplies the preferences, assets and animators, and it is the activity
     * that is navigated from or finished.
     */
    public Activity mActivity;
    TextView txtFinishDuration, txtFinishHint;
    ImageView imgStartOne, imgStartTwo, imgStartThree;
    public ImageView imgHome, imgNext;

    /**
     * Id of the finished round. It is passed to the presenter for loading and, when the setting is
     * on, for deletion.
     */
    private int mGameId;
    Typeface fontTypeFace;
    /**
     * Name of the private preferences file that holds the running hint total under HINT_COUNT_KEY.
     */
    public static final String mypreference = "mypref";
    SharedPreferences sharedpreferences;
    /**
     * Hint total read once in onCreate, defaulting to 5 when nothing is stored; sharedHintStore
     * adds to this snapshot and does not re-read it.
     */
    int hintCount;
    /**
     * Filled by ButterKnife.bind from the dimension array resource and indexed by
     * Util.mSelectedGrid to get the side length of the next round.
     */
    @BindArray(R.array.game_round_dimension_values)
    int[] mGameRoundDimVals;
    /**
     * Set through the app component in onCreate, and null before that call.
     */
    @Inject MainMenuPresenter mMainMenuPresenter;
    @Inject Preferences mPreferences;
    @Inject GameOverPresenter mPresenter;


    /**
     * Only stores the arguments; views, preferences and injection are set up in onCreate, which
     * runs when the dialog is created or first shown.
     */
    public FinishDialog(Activity a, int gameRoundId) {
        super(a);

        mActivity = a;
        mGameId = gameRoundId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must come before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_finish_custom_dialog);

        sharedpreferences = mActivity.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        hintCount = sharedpreferences.getInt("HINT_COUNT_KEY", 5);

        // Binding fills mGameRoundDimVals and injection supplies the presenters and preferences;
        // both must finish before the presenter calls below and before any click.
        ButterKnife.bind(this);
        ((WordSearchApp) mActivity.getApplication()).getAppComponent().inject(this);
        fontTypeFace = Typeface.createFromAsset(mActivity.getAssets(), "font/Squirk.otf");
        // Views are looked up by hand rather than bound, and the typeface is applied only to the
        // two text views.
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

        // The view is registered before loadData so the presenter has somewhere to deliver the
        // statistics that reach showGameStat.
        mPresenter.setView(FinishDialog.this);
        mPresenter.loadData(mGameId);
    }

    /**
     * Deletes the round first when the delete-after-finish preference is on, then navigates up to
     * MainMenuActivity and finishes the host activity; the transition override follows finish so
     * that it applies to the closing animation.
     */
    private void goToMainMenu() {
        if (mPreferences.deleteAfterFinish()) {
            mPresenter.deleteGameRound(mGameId);
        }

        NavUtils.navigateUpTo(mActivity,
                new Intent(mActivity, MainMenuActivity.class));
        mActivity.finish();

        mActivity.overridePendingTransition(
                R.anim.slide_in_right, R.anim.slide_out_right);
    }

    // Awards hints and stars depending on the grid size and the time taken
    @Override
    public void showGameStat(GameRoundStat stat) {

        String numberRow = String.valueOf(stat.getGridRowCount());
        String numberCol = String.valueOf(stat.getGridColCount());
        final String xxx = "x";
        // The size is matched as the text "rows x cols", so rows 8 and cols 8 give "8 x 8". Only
        // the 5, 8, 10 and 12 square sizes match; any other size awards no hints, leaves the stars
        // and hint label untouched, and only shows the duration.
        final String temp = numberRow + " "+ xxx + " " + numberCol;
       if(temp.equals("5 x 5")){
            // 5 x 5 tiers: a duration up to 60 earns three stars and 5 hints, up to 90 earns two
            // stars and 3 hints, and anything longer earns one star and 1 hint; both bounds are
            // inclusive.
            if (stat.getDuration()<=60)
            {
                sharedHintStore(5);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_get_start);
                // Each filled star gets its own freshly loaded animator because an Animator drives
                // a single target; empty stars are not animated.
                Animator ani = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani.setTarget(imgStartOne);
                ani.start();
                Animator ani2 = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani2.setTarget(imgStartTwo);
                ani2.start();
                Animator ani3 = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani3.setTarget(imgStartThree);
                ani3.start();


            }else if (stat.getDuration()<=90)
            {
                sharedHintStore(3);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_no_start);
                Animator ani = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani.setTarget(imgStartOne);
                ani.start();
                Animator ani2 = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani2.setTarget(imgStartTwo);
                ani2.start();

            }else {
                sharedHintStore(1);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_no_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_no_start);

                Animator ani = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani.setTarget(imgStartOne);
                ani.start();
            }

        }
        else if(temp.equals("8 x 8")){
            // Same three tiers with cut-offs at 120 and 180: a duration of 150 fails <=120, passes
            // <=180, and earns two stars and 3 hints.
            if (stat.getDuration()<=120)
            {
                sharedHintStore(5);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_get_start);

                Animator ani = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani.setTarget(imgStartOne);
                ani.start();
                Animator ani2 = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani2.setTarget(imgStartTwo);
                ani2.start();
                Animator ani3 = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani3.setTarget(imgStartThree);
                ani3.start();

            }else if (stat.getDuration()<=180)
            {
                sharedHintStore(3);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_no_start);

                Animator ani = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani.setTarget(imgStartOne);
                ani.start();
                Animator ani2 = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani2.setTarget(imgStartTwo);
                ani2.start();

            }else {
                sharedHintStore(1);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_no_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_no_start);

                Animator ani = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani.setTarget(imgStartOne);
                ani.start();
            }

        }
        else if(temp.equals("10 x 10")){
            // Same tiers with cut-offs at 240 and 360.
            if (stat.getDuration()<=240)
            {
                sharedHintStore(5);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_get_start);

                Animator ani = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani.setTarget(imgStartOne);
                ani.start();
                Animator ani2 = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani2.setTarget(imgStartTwo);
                ani2.start();
                Animator ani3 = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani3.setTarget(imgStartThree);
                ani3.start();

            }else if (stat.getDuration()<=360)
            {
                sharedHintStore(3);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_no_start);

                Animator ani = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani.setTarget(imgStartOne);
                ani.start();
                Animator ani2 = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani2.setTarget(imgStartTwo);
                ani2.start();

            }else {
                sharedHintStore(1);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_no_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_no_start);

                Animator ani = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani.setTarget(imgStartOne);
                ani.start();
            }

        }
        else if(temp.equals("12 x 12")){
            // Cut-offs at 360 and 480; a duration of exactly 360 still earns three stars because
            // the test is inclusive.
            if (stat.getDuration()<=360)
            {
                sharedHintStore(5);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_get_start);

                Animator ani = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani.setTarget(imgStartOne);
                ani.start();
                Animator ani2 = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani2.setTarget(imgStartTwo);
                ani2.start();
                Animator ani3 = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani3.setTarget(imgStartThree);
                ani3.start();

            }else if (stat.getDuration()<=480)
            {
                sharedHintStore(3);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_no_start);

                Animator ani = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani.setTarget(imgStartOne);
                ani.start();
                Animator ani2 = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani2.setTarget(imgStartTwo);
                ani2.start();
            }else {
                sharedHintStore(1);
                imgStartOne.setImageResource(R.drawable.finish_dialog_get_start);
                imgStartTwo.setImageResource(R.drawable.finish_dialog_no_start);
                imgStartThree.setImageResource(R.drawable.finish_dialog_no_start);

                Animator ani = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
                ani.setTarget(imgStartOne);
                ani.start();

            }

        }
        // The formatted duration is shown for every size, including sizes that matched no tier.
        txtFinishDuration.setText(DurationFormatter.fromInteger(stat.getDuration()));

    }
    /**
     * Saves the onCreate snapshot plus the award (a stored 5 plus 3 saves 8) and shows "+3".
     * commit writes synchronously, and each call adds to the snapshot, not to the result of an
     * earlier call.
     */
    public void sharedHintStore(int hintOnceGame){
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("HINT_COUNT_KEY", hintCount+hintOnceGame);
        editor.commit();
        txtFinishHint.setText("+" + String.valueOf(hintOnceGame));
        Animator ani = AnimatorInflater.loadAnimator(mActivity, R.animator.zoom_in_out);
        ani.setTarget(txtFinishHint);
        ani.start();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; only the home and next images register this
        // listener.
        switch (v.getId()) {
            case R.id.img_finish_dialog_home:
                goToMainMenu();
                break;
            case R.id.img_finish_dialog_next:
                // Next also deletes the finished round first when the preference is set, before a
                // new round is requested.
                if (mPreferences.deleteAfterFinish()) {
                    mPresenter.deleteGameRound(mGameId);
                }

                // The dialog becomes the main-menu presenter's view so that its callbacks,
                // including showNewlyCreatedGameRound, land here.
                mMainMenuPresenter.setView(FinishDialog.this);

                // The selected index picks one value that is used for both rows and columns, so
                // every new round is square; an index outside the array throws.
                int dimension = mGameRoundDimVals[Util.mSelectedGrid];
                mMainMenuPresenter.newGameRound(dimension, dimension, mActivity);
                break;
            default:
                break;
        }
    }

    /**
     * These MainMenuView callbacks do nothing for the dialog and are left empty.
     */
    @Override
    public void showGameInfoList(List<GameRound.Info> infoList) {

    }

    @Override
    public void clearInfoList() {

    }

    @Override
    public void deleteInfo(GameRound.Info info) {

    }

    @Override
    public void setNewGameLoading(boolean loading) {

    }

    @Override
    public void showNewlyCreatedGameRound(GameRound newlyCreatedRound) {
        // Opens the new round through its info id.
        showGameRound(newlyCreatedRound.getInfo().getId());
    }

    @Override
    public void showGameRound(int gameRoundId) {
        // Passes the round id as an int extra under a literal key; unlike goToMainMenu, the host
        // activity is not finished here.
        Intent intent = new Intent(mActivity, GamePlayActivity.class);
        intent.putExtra("com.paperplanes.wordsearchsim.presentation.ui.activity.GamePlayActivity", gameRoundId);
        mActivity.startActivity(intent);

        mActivity.overridePendingTransition(
                R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
