/*
 * Declares the single callback through which a view displays a finished round's statistics.
 */
package com.garterel.engwordsearch.presentation.viewsinterface;

import com.garterel.engwordsearch.domain.model.GameRoundStat;

public interface GameOverView {
    void showGameStat(GameRoundStat gameRoundStat);
}
