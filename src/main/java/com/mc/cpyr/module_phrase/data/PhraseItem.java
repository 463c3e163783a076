package com.mc.cpyr.module_phrase.data;

/**
 * One cell of the phrase grid: a character of the crossing idioms, empty text for an unused cell,
 * or the blank to fill (its text shows once filled).
 */
public class PhraseItem {
    private final String text;
    private final boolean blank;
    private boolean filled;

    public PhraseItem(String text, boolean blank) {
        this.text = text;
        this.blank = blank;
    }

    public String getText() {
        return text;
    }

    public boolean isBlank() {
        return blank;
    }

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }
}
