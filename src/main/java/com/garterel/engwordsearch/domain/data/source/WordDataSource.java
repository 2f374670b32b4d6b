package com.garterel.engwordsearch.domain.data.source;

import java.util.List;

/**
 * The words of each category, in capital letters A-Z.
 */
public interface WordDataSource {

    /**
     * @return the category's words, empty when the category has none
     */
    List<String> getWords(String category);
}
