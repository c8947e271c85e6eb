/*
 * Highlights every non-overlapping occurrence of a keyword, giving each one its own color span.
 */
package com.galvalin.policy.utilcode.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The text with every occurrence of the keyword in the given color.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text);
        // Without this check the loop would never end, since indexOf("") finds 0 and the search
        // index would never advance.
        if (keyword == null || keyword.isEmpty()) {
            return s;
        }
        int start = text.indexOf(keyword);
        while (start >= 0) {
            s.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Resuming after the match keeps hits apart: "aa" in "aaaa" is colored at 0-2 and 2-4,
            // never at 1-3.
            start = text.indexOf(keyword, start + keyword.length());
        }
        return s;
    }
}
