package com.mc.cornucopia.vest.base;

/**
 * Drawables of the task list: row icons and the row button's backgrounds.
 */
public final class TaskDrawables {
    public static final int quizIcon = R.drawable.cornucopia_task_quiz;
    public static final int scratchIcon = R.drawable.cornucopia_task_scratch;
    public static final int lotteryIcon = R.drawable.cornucopia_task_lottery;
    public static final int btnEnabledBg = R.drawable.cornucopia_task_btn_on;
    public static final int btnDisabledBg = R.drawable.cornucopia_task_btn_off;

    private TaskDrawables() {
    }
}
