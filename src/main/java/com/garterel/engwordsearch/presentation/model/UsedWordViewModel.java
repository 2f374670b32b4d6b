/*
 * Copies every field of a UsedWord through the parent constructor into a new object. Marking one
 * as answered therefore leaves the other's flag as it was.
 */
package com.garterel.engwordsearch.presentation.model;

import com.garterel.engwordsearch.domain.model.UsedWord;

/**
 * A word of the round as the play screen lists and marks it: a copy taken when the round loads.
 */
public class UsedWordViewModel extends UsedWord {

    public UsedWordViewModel(UsedWord usedWord) {
        super(usedWord.getId(), usedWord.getString(), usedWord.getStartRow(), usedWord.getStartCol(),
                usedWord.getEndRow(), usedWord.getEndCol(), usedWord.isAnswered());
    }
}
