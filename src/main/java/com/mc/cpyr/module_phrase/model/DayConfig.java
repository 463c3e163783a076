package com.mc.cpyr.module_phrase.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One day's counters: the day (its timestamp), the answers allowed and used, the right answers and
 * the right answers counted towards the next reward.
 */
public final class DayConfig {
    public static final int DEFAULT_TOTAL_COUNT = 50;

    private long timestamp;
    private int totalCount;
    private int usedCount;
    private int rightCount;
    private int rewardProgress;

    public DayConfig(long timestamp, int totalCount, int usedCount, int rightCount, int rewardProgress) {
        this.timestamp = timestamp;
        this.totalCount = totalCount;
        this.usedCount = usedCount;
        this.rightCount = rightCount;
        this.rewardProgress = rewardProgress;
    }

    /**
     * The defaults form its callers use: each bit of mask set takes that field's default (now, 50
     * answers, then zeros).
     */
    public DayConfig(long timestamp, int totalCount, int usedCount, int rightCount, int rewardProgress,
                     int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? System.currentTimeMillis() : timestamp,
                (mask & 2) != 0 ? DEFAULT_TOTAL_COUNT : totalCount,
                (mask & 4) != 0 ? 0 : usedCount,
                (mask & 8) != 0 ? 0 : rightCount,
                (mask & 16) != 0 ? 0 : rewardProgress);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }

    public int getRightCount() {
        return rightCount;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public int getRewardProgress() {
        return rewardProgress;
    }

    public void setRewardProgress(int rewardProgress) {
        this.rewardProgress = rewardProgress;
    }
}
