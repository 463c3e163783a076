package com.mc.cpyr.lib_common.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds the game dialogs' texts: a text with one or more parts set apart by size, colour or bold.
 * A part not found in the text is skipped; sizes are in dp.
 */
public final class TextFormatter {

    public static final TextFormatter INSTANCE = new TextFormatter();
    public static final TextFormatter instance = INSTANCE;
    public static final TextFormatter Companion = INSTANCE;

    /** What the tips start with. */
    private static final String TIP_PREFIX = "温馨提示:";

    private TextFormatter() {
    }

    public CharSequence format(String text) {
        return text;
    }

    public CharSequence format(String text, String[] parts, int size) {
        return highlightSize(text, parts, size);
    }

    public CharSequence highlightSize(String text, String[] parts, int size) {
        SpannableString span = new SpannableString(text);
        for (String part : parts) {
            apply(span, part, new AbsoluteSizeSpan(size, true));
        }
        return span;
    }

    public CharSequence highlightColor(String text, String[] parts, int color, boolean bold) {
        SpannableString span = new SpannableString(text);
        for (String part : parts) {
            apply(span, part, new ForegroundColorSpan(color));
            if (bold) {
                apply(span, part, new StyleSpan(Typeface.BOLD));
            }
        }
        return span;
    }

    public CharSequence highlight(String text, String[] parts, int color, boolean bold) {
        return highlightColor(text, parts, color, bold);
    }

    public CharSequence highlight(String text, String part, int size, int color, boolean bold) {
        SpannableString span = new SpannableString(text);
        apply(span, part, new AbsoluteSizeSpan(size, true));
        apply(span, part, new ForegroundColorSpan(color));
        if (bold) {
            apply(span, part, new StyleSpan(Typeface.BOLD));
        }
        return span;
    }

    public CharSequence buildStyledText(String text, String part, int size, int color, boolean bold) {
        return highlight(text, part, size, color, bold);
    }

    public CharSequence buildSizedText(String text, String part, int size, int color) {
        return highlight(text, part, size, color, false);
    }

    public CharSequence getStyledText(String text) {
        return text;
    }

    public CharSequence subtitle(String text) {
        return text;
    }

    public String getTipPrefix() {
        return TIP_PREFIX;
    }

    private static void apply(SpannableString span, String part, Object what) {
        if (part == null || part.isEmpty()) {
            return;
        }
        int start = span.toString().indexOf(part);
        if (start >= 0) {
            span.setSpan(what, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
