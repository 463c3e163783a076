/*
 * A BaseQuickAdapter that binds each TaskItem to the row layout resIdFourth and registers viewId30
 * as a child-click view. convert first rewrites the item's progress suffix, which can also mark
 * the item unavailable. It then fills the icon and texts, shows the guide and the scale animation
 * only on the first available data row, and styles the button by availability. Because binding
 * changes the item itself, a rebind can alter a row's state.
 */
package com.mc.cpye.vest.base.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.vi.app.base.app.kt.findActivity
import com.mc.cornucopia.vest.base.CornucopiaResIds
import com.mc.cornucopia.vest.base.CornucopiaViewIds
import com.mc.cornucopia.vest.base.TaskDrawables
import com.mc.cpyr.lib_common.ext.startScaleAnim
import com.mc.cpyr.lib_coremodel.model.TaskData.TaskItem

/** 任务列表适配器。 */
class TaskAdapter(data: MutableList<TaskItem>) : BaseQuickAdapter<TaskItem, BaseViewHolder>(
    CornucopiaResIds.resIdFourth, data
) {

    init {
        // Clicks on viewId30 go to the child-click callback, not to the row click listener.
        addChildClickViewIds(CornucopiaViewIds.viewId30)
    }

    override fun convert(holder: BaseViewHolder, item: TaskItem) {
        // This must run before the checks on item.available below, because it may set available to
        // false.
        appendProgress(item)
        holder.setImageResource(CornucopiaViewIds.taskIcon, item.icon)
            .setText(CornucopiaViewIds.taskTitle, item.title)
            .setText(CornucopiaViewIds.taskDesc, item.desc)
            .setText(CornucopiaViewIds.taskReward, item.reward)
        // Only the first row, counted after the header rows, gets the guide, and only while it is
        // available.
        if (holder.adapterPosition - headerLayoutCount == 0 && item.available) {
            holder.setVisible(CornucopiaViewIds.firstTaskGuide, true)
            val button30 = holder.getView<AppCompatImageView>(CornucopiaViewIds.viewId30)
            // If no activity is found, the scale animation is skipped but the guide and hint still
            // show.
            val activity = button30.context.findActivity()
            if (activity != null) {
                startScaleAnim(holder.getView(CornucopiaViewIds.viewId30), activity)
            }
            holder.setVisible(CornucopiaViewIds.firstTaskHint, true)
        } else {
            holder.setVisible(CornucopiaViewIds.firstTaskHint, false)
            holder.setVisible(CornucopiaViewIds.firstTaskGuide, false)
        }
        // Unavailable rows get the disabled background and a disabled button, so they cannot be
        // clicked again.
        if (item.available) {
            holder.setBackgroundResource(CornucopiaViewIds.viewId30, TaskDrawables.btnEnabledBg)
                .setText(CornucopiaViewIds.taskButtonText, "去领钱")
                .setEnabled(CornucopiaViewIds.viewId30, true)
        } else {
            holder.setBackgroundResource(CornucopiaViewIds.viewId30, TaskDrawables.btnDisabledBg)
                .setText(CornucopiaViewIds.taskButtonText, "明天再来")
                .setEnabled(CornucopiaViewIds.viewId30, false)
        }
    }

    /**
     * Only titles containing "(" are rewritten. "Watch (4/5)" with progress 5 and total 5 becomes
     * "Watch (5/5)" and unavailable. A title without "(" keeps its text and stays available even
     * at its total.
     */
    private fun appendProgress(data: TaskItem) {
        val descStartIndex = data.title.indexOf("(")
        if (descStartIndex != -1) {
            data.title = data.title.substring(0, descStartIndex).trim() + " (" + data.progress + "/" + data.total + ")"
            if (data.progress == data.total) {
                data.available = false
            }
        }
    }
}
