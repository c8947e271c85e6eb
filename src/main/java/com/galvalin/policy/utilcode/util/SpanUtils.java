/*
 * A fluent wrapper: each method forwards to one held library builder and returns this so calls
 * chain, and create hands back the text built so far.
 */
package com.galvalin.policy.utilcode.util;

import android.text.SpannableStringBuilder;

/**
 * Builds styled text piece by piece; each setter styles the piece appended last.
 */
public final class SpanUtils {

    private final com.blankj.utilcode.util.SpanUtils spans = new com.blankj.utilcode.util.SpanUtils();

    public SpanUtils append(CharSequence text) {
        spans.append(text);
        return this;
    }

    public SpanUtils setBold() {
        spans.setBold();
        return this;
    }

    public SpanUtils setStrikethrough() {
        spans.setStrikethrough();
        return this;
    }

    /**
     * Size in pixels.
     */
    public SpanUtils setFontSize(int size) {
        // The value is forwarded unchanged, with no conversion from sp or dp.
        spans.setFontSize(size);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        spans.setForegroundColor(color);
        return this;
    }

    public SpannableStringBuilder create() {
        return spans.create();
    }
}
