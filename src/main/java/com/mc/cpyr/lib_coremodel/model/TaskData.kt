package com.mc.cpyr.lib_coremodel.model

import com.mc.cpyr.lib_common.R

/**
 * The money tab's task list as stored; each row is claimed up to total times, by its type:
 * 0 free coins, 1 sign-in make-up, 2 coin task, 3 open red packet, 6 theme, 7 set wallpaper.
 */
class TaskData(var tasks: MutableList<TaskItem>?) {

    /** Back to the day's rows, none claimed. */
    fun reset() {
        tasks = mutableListOf(
            TaskItem("每日领金币 (0/3)", "每天免费领金币", "+金币", 0, 3, R.drawable.cornucopia_task_coin, true, 0),
            TaskItem("补签领金币 (0/1)", "补签可领金币", "+金币", 0, 1, R.drawable.cornucopia_task_reissue, true, 1),
            TaskItem("赚金币 (0/5)", "金币越多,赚的越多", "+金币", 0, 5, R.drawable.cornucopia_task_money, true, 2),
            TaskItem("开红包 (0/3)", "看视频开红包", "+金币", 0, 3, R.drawable.cornucopia_task_red_packet, true, 3),
            TaskItem("设置壁纸 (0/1)", "设置壁纸领金币", "+金币", 0, 1, R.drawable.cornucopia_task_wallpaper, true, 7)
        )
    }

    override fun toString(): String = "TaskData(tasks=$tasks)"

    class TaskItem(
        var title: String,
        val desc: String,
        val reward: String,
        var progress: Int,
        val total: Int,
        val icon: Int,
        var available: Boolean,
        val type: Int
    ) {
        override fun toString(): String = "TaskItem($type, $title, $progress/$total, $available)"
    }
}
