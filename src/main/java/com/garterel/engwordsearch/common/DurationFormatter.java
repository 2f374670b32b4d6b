/*
 * Turns a count of seconds into zero-padded minutes and seconds, so 125 gives 02:05.
 */
package com.garterel.engwordsearch.common;

import java.util.Locale;

/**
 * Formats a duration in seconds as "mm:ss".
 */
public class DurationFormatter {

    public static String fromInteger(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
