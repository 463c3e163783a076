package com.mc.cpyr.module_phrase.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Counters over all days: right answers, answers given, and when the last answer was given.
 */
public final class TotalConfig {
    private int rightCount;
    private int answerCount;
    private long lastAnswerTime;

    public TotalConfig(int rightCount, int answerCount, long lastAnswerTime) {
        this.rightCount = rightCount;
        this.answerCount = answerCount;
        this.lastAnswerTime = lastAnswerTime;
    }

    /**
     * The defaults form its callers use: each bit of mask set takes that field's default (0).
     */
    public TotalConfig(int rightCount, int answerCount, long lastAnswerTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : rightCount, (mask & 2) != 0 ? 0 : answerCount, (mask & 4) != 0 ? 0L : lastAnswerTime);
    }

    public int getRightCount() {
        return rightCount;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public long getLastAnswerTime() {
        return lastAnswerTime;
    }

    public void setLastAnswerTime(long lastAnswerTime) {
        this.lastAnswerTime = lastAnswerTime;
    }
}
