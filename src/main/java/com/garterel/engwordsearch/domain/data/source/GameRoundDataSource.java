/*
 * Declares the storage operations the use cases rely on, with reads, deletes and single-field
 * updates keyed by id.
 */
package com.garterel.engwordsearch.domain.data.source;

import com.garterel.engwordsearch.domain.model.GameRound;
import com.garterel.engwordsearch.domain.model.GameRoundStat;

import java.util.List;

/**
 * Where rounds are kept. Every call completes before it returns.
 */
public interface GameRoundDataSource {

    /**
     * @return the round, or null when there is none with this id
     */
    GameRound getGameRound(int gameRoundId);

    /**
     * Lists every saved round's info, without its grid or words.
     */
    List<GameRound.Info> getGameRoundInfos();

    /**
     * @return the round's stat, or null when there is none with this id
     */
    GameRoundStat getGameRoundStat(int gameRoundId);

    /**
     * Stores a new round and gives it and its words their ids.
     */
    void saveGameRound(GameRound gameRound);

    void deleteGameRound(int gameRoundId);

    void deleteGameRounds();

    /**
     * These take only ids and values, so callers must update their own GameRound objects to match.
     */
    void saveGameRoundDuration(int gameRoundId, int duration);

    void saveGameRoundHintCount(int gameRoundId, int hintCount);

    void markWordAsAnswered(int usedWordId);
}
