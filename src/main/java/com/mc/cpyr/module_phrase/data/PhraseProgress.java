/*
 * A snapshot of the counters the view model posts at start, after each answer and after a claimed
 * reward. Every field is final, so any change means a new PhraseProgress rather than an edit of
 * the old one.
 */
package com.mc.cpyr.module_phrase.data;

/**
 * The counters the page shows: the user's total and today's progress.
 */
public class PhraseProgress {
    private final UserStat userStat;
    private final DayProgress dayProgress;

    public PhraseProgress(UserStat userStat, DayProgress dayProgress) {
        this.userStat = userStat;
        this.dayProgress = dayProgress;
    }

    public UserStat getUserStat() {
        return userStat;
    }

    public DayProgress getDayProgress() {
        return dayProgress;
    }

    /**
     * Holds the all-days right count, which the view model reads from TotalConfig.rightCount.
     */
    public static class UserStat {
        private final int totalRightCount;

        public UserStat(int totalRightCount) {
            this.totalRightCount = totalRightCount;
        }

        public int getTotalRightCount() {
            return totalRightCount;
        }
    }

    /**
     * Built from DayConfig as dayMaxCount = totalCount and dayAnswerCount = usedCount.
     * rewardProgress can exceed REWARD_STEP until a reward is claimed; for example, 7 unclaimed
     * right answers show as 7.
     */
    public static class DayProgress {
        private final int dayMaxCount;
        private final int dayAnswerCount;
        private final int rewardProgress;

        public DayProgress(int dayMaxCount, int dayAnswerCount, int rewardProgress) {
            this.dayMaxCount = dayMaxCount;
            this.dayAnswerCount = dayAnswerCount;
            this.rewardProgress = rewardProgress;
        }

        public int getDayMaxCount() {
            return dayMaxCount;
        }

        public int getDayAnswerCount() {
            return dayAnswerCount;
        }

        public int getRewardProgress() {
            return rewardProgress;
        }
    }
}
