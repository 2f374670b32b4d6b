/*
 * Declares the callbacks a menu view implements to show, list, open and remove game rounds, and to
 * toggle new-game loading.
 */
package com.garterel.engwordsearch.presentation.viewsinterface;

import com.garterel.engwordsearch.domain.model.GameRound;

import java.util.List;

public interface MainMenuView {
    void showNewlyCreatedGameRound(GameRound newGameRound);

    /**
     * Takes only a round id, unlike the newly-created-round callback, which receives the full
     * GameRound.
     */
    void showGameRound(int id);

    void showGameInfoList(List<GameRound.Info> infoList);

    void setNewGameLoading(boolean loading);

    void deleteInfo(GameRound.Info info);

    void clearInfoList();
}
