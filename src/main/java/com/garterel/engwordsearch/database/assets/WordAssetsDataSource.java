/*
 * Supplies a category's words from the app's bundled assets, with the category name forming the
 * file name.
 */
package com.garterel.engwordsearch.database.assets;

import android.content.Context;

import com.garterel.engwordsearch.domain.data.source.WordDataSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a category's words from assets/words/&lt;category&gt;.txt, one word a line.
 */
public class WordAssetsDataSource implements WordDataSource {

    private Context mContext;

    public WordAssetsDataSource(Context context) {
        mContext = context;
    }

    @Override
    public List<String> getWords(String category) {
        List<String> words = new ArrayList<>();
        // Try-with-resources closes the reader, and the asset stream with it, even when reading
        // fails partway; the bytes are decoded as UTF-8.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                mContext.getAssets().open("words/" + category + ".txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line is trimmed before it is kept, so stray spaces and a trailing carriage
                // return never join a word, and blank lines are dropped.
                if (!line.trim().isEmpty()) words.add(line.trim());
            }
        } catch (IOException e) {
            // A category without a word list has no words.
        }
        return words;
    }
}
