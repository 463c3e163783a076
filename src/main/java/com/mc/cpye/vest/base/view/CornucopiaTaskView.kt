/*
 * A ConstraintLayout that inflates a layout holding a RecyclerView and serves as a
 * CornucopiaTaskDisplay by feeding rows to a TaskAdapter. It keeps two lists: reward rows added by
 * showFirstTask, showSecondTask and showFourthTask, and the rows passed to setTaskData.
 * showThirdTask merges both lists, reward rows first, into the adapter. Reward rows added after
 * the last merge do not appear until showThirdTask or setTaskData runs again. setTaskState then
 * edits the adapter's own list in place, raising a row's progress and moving finished rows to the
 * end.
 */
package com.mc.cpye.vest.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mc.cornucopia.vest.base.CornucopiaResIds
import com.mc.cornucopia.vest.base.CornucopiaTaskDisplay
import com.mc.cornucopia.vest.base.TaskDrawables
import com.mc.cpye.vest.base.binding.BaseRecyclerBinding
import com.mc.cpye.vest.base.view.adapter.TaskAdapter
import com.mc.cpyr.lib_common.ext.setupRecycler
import com.mc.cpyr.lib_coremodel.model.TaskData.TaskItem
import kotlin.math.min

/** 聚宝盆任务列表视图。 */
class CornucopiaTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CornucopiaTaskDisplay {

    private lateinit var binding: BaseRecyclerBinding
    private var adapter: TaskAdapter? = null
    private val taskData = mutableListOf<TaskItem>()
    private val rewardTasks: MutableList<TaskItem> = mutableListOf()

    init {
        // initBinding must come first, because setupRecyclerView reads binding.recyclerView.
        initBinding()
        setupRecyclerView()
    }

    private fun initBinding() {
        // Passing true attaches the inflated layout to this view as its child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), CornucopiaResIds.resIdFirst, this, true
        )
    }

    /**
     * A fresh list is built on each call, so reward rows always precede the rows from setTaskData.
     * For example, rewards [type 4, type 8] and data [a, b] give [type 4, type 8, a, b].
     */
    private fun updateAdapterData() {
        val newData = mutableListOf<TaskItem>().apply {
            addAll(rewardTasks)
            addAll(taskData)
        }
        adapter?.setList(newData)
    }

    private fun setupRecyclerView() {
        adapter = TaskAdapter(mutableListOf())
        binding.recyclerView.setupRecycler()
        binding.recyclerView.adapter = adapter
    }

    override fun getView(): ViewGroup {
        return this
    }

    override fun setAdapterClickListener(listener: OnItemClickListener?) {
        adapter?.setOnItemClickListener(listener)
    }

    override fun notifyTasksChanged() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Returns the adapter's data when it has rows, otherwise a new empty list.
     */
    override fun getTasks(): List<TaskItem> {
        return if (adapter?.data.isNullOrEmpty()) {
            mutableListOf()
        } else {
            adapter?.data!!
        }
    }

    override fun setStageTips(tips: String) {
    }

    override fun showFirstTask() {
        val first = 5
        // The type code keeps the row unique, so repeated calls add nothing. Rows are inserted at
        // index 0, so the last one shown sits on top: showFirstTask followed by showSecondTask
        // gives [type 8, type 5].
        if (rewardTasks.indexOfFirst { it.type == first } == -1) {
            val taskData = TaskItem("答题赚钱","答的越多,赚的越多","+20元", 0, 0, TaskDrawables.quizIcon, true, first)
            rewardTasks.add(0, taskData)
        }
    }

    override fun showSecondTask() {
        val second = 8
        if (rewardTasks.indexOfFirst { it.type == second } == -1) {
            val taskData = TaskItem("刮一刮中大奖","刮出一部华为手机","+20元", 0, 0, TaskDrawables.scratchIcon, true, second)
            rewardTasks.add(0, taskData)
        }
    }

    override fun showThirdTask() {
        // Adds no row of its own; it only pushes the merged reward and data lists to the adapter.
        updateAdapterData()
    }

    override fun showFourthTask() {
        val four = 4
        if (rewardTasks.indexOfFirst { it.type == four } == -1) {
            val taskData = TaskItem("抽奖领现金","上不封顶,最高可领88元","+50元", 0, 0, TaskDrawables.lotteryIcon, true, four)
            val find: TaskItem? = rewardTasks.find { it.type == four }
            rewardTasks.add(0, taskData)
        }
    }

    override fun setTaskData(data: List<TaskItem>) {
        taskData.clear()
        taskData.addAll(data)
        showThirdTask()
    }

    // 进度加一；完成或被要求结束时置为不可领取并移到列表末尾
    override fun setTaskState(pos: Int, b: Boolean) {
        // The move below happens only in the adapter's list. rewardTasks and taskData keep their
        // order, so a later updateAdapterData restores that order.
        val data = adapter?.data ?: mutableListOf()
        // An empty list or an out-of-range pos does nothing.
        if (data.isNotEmpty() && pos < data.size) {
            data[pos].progress = data[pos].progress + 1
            val progress = data[pos].progress
            val total = data[pos].total
            val descStartIndex = data[pos].title.indexOf("(")
            if (descStartIndex != -1) {
                // The suffix is rebuilt only if the title already contains "(". For example, "Read
                // (1/3)" with progress now 2 becomes "Read (2/3)".
                data[pos].title = data[pos].title.substring(0, descStartIndex).trim() + " ($progress/$total)"
            }
            if (progress == total || b) {
                data[pos].available = false
                val dataBean = data[pos]
                data.removeAt(pos)
                // Adding at data.size appends the row as the last one.
                data.add(data.size, dataBean)
                adapter?.notifyItemMoved(pos, data.size - 1)
                // For pos 1 in 5 rows, the row moves to index 4, and the range starts at min(1, 4)
                // = 1 with count 1 + 3 = 4. Rows 1 to 4 rebind, which refreshes their guide and
                // button states.
                adapter?.notifyItemRangeChanged(
                    min(pos, data.size - 1),
                    1 + Math.abs(pos - (data.size - 1))
                )
            } else {
                adapter?.notifyItemChanged(pos)
            }
        }
    }
}
