package com.mc.cpyr.module_phrase.data;

/**
 * The phrase-grid cell that changed (the blank just filled), or null for none.
 */
public class PhraseSelection {
    private final Integer position;

    public PhraseSelection(Integer position) {
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }
}
