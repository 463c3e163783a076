package com.mc.cpyr.module_phrase.data;

/**
 * One candidate character of the answer grid; showRight marks it as the hint for the right one.
 */
public class AnswerItem {
    private final int position;
    private final String text;
    private boolean showRight;

    public AnswerItem(int position, String text) {
        this.position = position;
        this.text = text;
    }

    public int getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }

    public boolean isShowRight() {
        return showRight;
    }

    public void setShowRight(boolean showRight) {
        this.showRight = showRight;
    }
}
