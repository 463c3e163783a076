package com.mc.cpyr.lib_coremodel.model;

/**
 * The money tab's red-packet progress of the day: how many make-money steps remain before the
 * count starts again, and the stage (amount of money) at which the next red packet opens. The
 * stage rises 70, 80, 88, 100. A day's data expires at midnight and is then reset.
 */
public final class RedPacketData {

    public static final int STEPS = 50;
    public static final int FIRST_STAGE = 70;

    private int remainingCount;
    private RedPacketInfo redPacketInfo;
    private boolean opened;
    private long time;
    private long expireTime;
    private int openCount;
    private boolean guided;

    public RedPacketData(int remainingCount, RedPacketInfo redPacketInfo, boolean opened, long time,
                         long expireTime, int openCount, boolean guided) {
        this.remainingCount = remainingCount;
        this.redPacketInfo = redPacketInfo;
        this.opened = opened;
        this.time = time;
        this.expireTime = expireTime;
        this.openCount = openCount;
        this.guided = guided;
    }

    /** The default-argument form: each parameter whose bit is set in mask takes its default. */
    public RedPacketData(int remainingCount, RedPacketInfo redPacketInfo, boolean opened, long time,
                         long expireTime, int openCount, boolean guided, int mask, Object marker) {
        this((mask & 1) != 0 ? 0 : remainingCount, (mask & 2) != 0 ? null : redPacketInfo,
                (mask & 4) == 0 && opened, (mask & 8) != 0 ? 0L : time, (mask & 16) != 0 ? 0L : expireTime,
                (mask & 32) != 0 ? 0 : openCount, (mask & 64) == 0 && guided);
    }

    /** Starts a new day: all steps left, the first stage, expiring at the next midnight. */
    public void reset() {
        remainingCount = STEPS;
        redPacketInfo = new RedPacketInfo(FIRST_STAGE);
        opened = false;
        openCount = 0;
        if (time == 0L) {
            time = System.currentTimeMillis();
        }
        java.util.Calendar midnight = java.util.Calendar.getInstance();
        midnight.setTimeInMillis(time);
        midnight.set(java.util.Calendar.HOUR_OF_DAY, 0);
        midnight.set(java.util.Calendar.MINUTE, 0);
        midnight.set(java.util.Calendar.SECOND, 0);
        midnight.set(java.util.Calendar.MILLISECOND, 0);
        midnight.add(java.util.Calendar.DAY_OF_MONTH, 1);
        expireTime = midnight.getTimeInMillis();
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public int getStepCount() {
        return remainingCount;
    }

    public void setStep(int step) {
        remainingCount = step;
    }

    public RedPacketInfo getRedPacketInfo() {
        return redPacketInfo;
    }

    public RedPacketInfo getStage() {
        return redPacketInfo;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getExpireTime() {
        return expireTime;
    }

    @Override
    public String toString() {
        return "RedPacketData(remainingCount=" + remainingCount + ", target="
                + (redPacketInfo == null ? null : redPacketInfo.getTargetAmount()) + ", expireTime=" + expireTime + ")";
    }

    /** The stage: the amount of money at which the red packet opens. */
    public static final class RedPacketInfo {
        private int targetAmount;

        public RedPacketInfo(int targetAmount) {
            this.targetAmount = targetAmount;
        }

        public int getTargetAmount() {
            return targetAmount;
        }

        public int getThreshold() {
            return targetAmount;
        }

        public void updateProgress(int targetAmount) {
            this.targetAmount = targetAmount;
        }
    }
}
