/*
 * Shows saved rounds in a RecyclerView and serves as the MainMenuView for MainMenuPresenter.
 * mInfoList is the same list object the adapter reads, so every view callback first changes it and
 * then notifies the adapter. setView runs in onCreate, before the reload in each onResume. Opening
 * a round, whether from a row or as a newly built round, starts GamePlayActivity with the round
 * id.
 */
package com.garterel.engwordsearch.presentation.userinterface.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garterel.engwordsearch.R;
import com.garterel.engwordsearch.WordSearchApp;
import com.garterel.engwordsearch.domain.model.GameRound;
import com.garterel.engwordsearch.presentation.presenters.MainMenuPresenter;
import com.garterel.engwordsearch.presentation.userinterface.adapters.SaveDataRecyclerViewAdapter;
import com.garterel.engwordsearch.presentation.userinterface.interfaces.RecyclerViewClickListener;
import com.garterel.engwordsearch.presentation.viewsinterface.MainMenuView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the saved rounds. A row opens its round, its delete button deletes it, and the clear
 * button deletes them all.
 */
public class SaveDataActivity extends FullscreenActivity implements MainMenuView {

    @Inject MainMenuPresenter mPresenter;

    RecyclerView mRecySaveData;
    SaveDataRecyclerViewAdapter mSaveDataAdapter;
    /**
     * Handed to the adapter by reference. Its contents change but the field is never reassigned,
     * so the adapter keeps seeing the current rows.
     */
    List<GameRound.Info> mInfoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_data);
        ((WordSearchApp) getApplication()).getAppComponent().inject(SaveDataActivity.this);

        mRecySaveData = findViewById(R.id.recy_save_data);
        mSaveDataAdapter = new SaveDataRecyclerViewAdapter(this, mInfoList, new RecyclerViewClickListener() {
            @Override
            public void recyclerViewListClicked(View v, int position) {
                GameRound.Info info = mInfoList.get(position);
                // The adapter reports both row clicks and delete-button clicks here, and the
                // clicked view's id tells them apart.
                if (v.getId() == R.id.btn_delete_save) {
                    mPresenter.deleteGameRound(info);
                } else {
                    showGameRound(info.getId());
                }
            }
        });
        mRecySaveData.setLayoutManager(new LinearLayoutManager(this));
        mRecySaveData.setAdapter(mSaveDataAdapter);

        findViewById(R.id.btn_clear_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.clearGameRounds();
            }
        });

        mPresenter.setView(SaveDataActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded on every resume, not only on create, so changes made while another
        // screen was on top appear.
        mPresenter.loadData();
    }

    @Override public void showGameInfoList(List<GameRound.Info> infoList) {
        // The contents are replaced in place rather than assigning a new list, because the adapter
        // holds this instance.
        mInfoList.clear();
        mInfoList.addAll(infoList);
        mSaveDataAdapter.notifyDataSetChanged();
    }

    @Override public void deleteInfo(GameRound.Info info) {
        // The presenter passes back the same object that the click took from this list, so indexOf
        // finds its current row even after earlier removals.
        int position = mInfoList.indexOf(info);
        mInfoList.remove(position);
        // notifyItemRemoved updates only that row and shifts the adapter positions of the rows
        // below it.
        mSaveDataAdapter.notifyItemRemoved(position);
    }

    @Override public void clearInfoList() {
        mInfoList.clear();
        mSaveDataAdapter.notifyDataSetChanged();
    }

    @Override public void showGameRound(int gameRoundId) {
        Intent intent = new Intent(this, GamePlayActivity.class);
        // The same extra key that GamePlayActivity reads the round id from.
        intent.putExtra("com.paperplanes.wordsearchsim.presentation.ui.activity.GamePlayActivity", gameRoundId);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override public void showNewlyCreatedGameRound(GameRound newGameRound) {
        showGameRound(newGameRound.getInfo().getId());
    }

    @Override public void setNewGameLoading(boolean loading) {

    }
}
