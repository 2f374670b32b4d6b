/*
 * Lists the categories from the game_category string array vertically; a tap starts a new square
 * game round whose size comes from the launching Intent. onCreate binds resources, injects the
 * presenter and builds the list, and only then registers the activity as the presenter's view. The
 * presenter replies through the MainMenuView callbacks, and a newly created round opens in
 * GamePlayActivity by its id.
 */
package com.garterel.engwordsearch.presentation.userinterface.activitys;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindArray;
import butterknife.ButterKnife;

import com.garterel.engwordsearch.R;
import com.garterel.engwordsearch.WordSearchApp;
import com.garterel.engwordsearch.common.Util;
import com.garterel.engwordsearch.domain.model.GameRound;
import com.garterel.engwordsearch.presentation.presenters.MainMenuPresenter;
import com.garterel.engwordsearch.presentation.userinterface.adapters.CategoryRecyclerViewAdapter;
import com.garterel.engwordsearch.presentation.userinterface.interfaces.RecyclerViewClickListener;
import com.garterel.engwordsearch.presentation.viewsinterface.MainMenuView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoryActivity extends FullscreenActivity implements MainMenuView{

    @Inject MainMenuPresenter mPresenter;

    RecyclerView mRecyCategory;
    CategoryRecyclerViewAdapter mCategoryAdapter;

    /**
     * Filled by ButterKnife.bind; indexed by mGridSize to get the side length of a new round.
     */
    @BindArray(R.array.game_round_dimension_values) int[] mGameRoundDimVals;
    private int mGridSize;



    ArrayList<String> stringCategory;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        // The bind and the injection must both finish before setView and before any tap, because
        // the listener reads mGameRoundDimVals and mPresenter.
        ButterKnife.bind(this);
        ((WordSearchApp) getApplication()).getAppComponent().inject(CategoryActivity.this);

        // Bundle.getInt returns 0 for an absent key, so no extras and a missing key both leave
        // index 0.
        if(getIntent().getExtras()!=null) {
            mGridSize=getIntent().getExtras()
                    .getInt("SELECTED_GIRD_SIZE");
        }

        mRecyCategory= findViewById(R.id.recy_category);
        Resources res= getApplicationContext().getResources();
        String[] arrayCategory = res.getStringArray(R.array.game_category);

        stringCategory=new ArrayList<>();
        for(String s : arrayCategory)
            stringCategory.add(s);

        mCategoryAdapter=new CategoryRecyclerViewAdapter(this, stringCategory, new RecyclerViewClickListener() {
            @Override
            public void recyclerViewListClicked(View v, int position) {
                //Start Game
                Util.selectedCategoryName= stringCategory.get(position);
                // The static Util fields are written before newGameRound starts the round. For
                // example, mGridSize 1 reads mGameRoundDimVals[1] and uses it as both width and
                // height; an index past the array's end throws.
                Util.mSelectedGrid=mGridSize;
                int dimen = mGameRoundDimVals[mGridSize];
                mPresenter.newGameRound(dimen, dimen, CategoryActivity.this);
            }
        });

        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        mRecyCategory.setLayoutManager(linearLayoutManager);
        mRecyCategory.setItemAnimator(new DefaultItemAnimator());
        mRecyCategory.setAdapter(mCategoryAdapter);

        mPresenter.setView(CategoryActivity.this);


    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, after onCreate has already registered the view.
        mPresenter.loadData();
    }

    @Override public void setNewGameLoading(boolean isLoading) {

    }

    @Override public void showNewlyCreatedGameRound(GameRound newGameRound) {
        showGameRound(newGameRound.getInfo().getId());
    }

    @Override public void showGameRound(int gameRoundId) {
        Intent intent = new Intent(this, GamePlayActivity.class);
        // Only the round id travels, as an int extra under this fixed key, which the receiving
        // screen must read.
        intent.putExtra("com.paperplanes.wordsearchsim.presentation.ui.activity.GamePlayActivity", gameRoundId);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override public void showGameInfoList(List<GameRound.Info> gameRoundInfos) {

    }

    @Override public void clearInfoList() {

    }

    @Override public void deleteInfo(GameRound.Info info) {

    }
}
