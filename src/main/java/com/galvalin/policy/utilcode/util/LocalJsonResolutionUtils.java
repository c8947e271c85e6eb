/*
 * Reads a text file from the app's assets as one string.
 */
package com.galvalin.policy.utilcode.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class LocalJsonResolutionUtils {

    private LocalJsonResolutionUtils() {
    }

    /**
     * The text of a file in the app's assets; "" when it can't be read.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so lines are joined directly: "a" followed by "b"
                // gives "ab".
                builder.append(line);
            }
        } catch (IOException e) {
            // A failure part way through returns "" rather than the text read so far. The
            // try-with-resources block closes the reader either way.
            return "";
        }
        return builder.toString();
    }
}
