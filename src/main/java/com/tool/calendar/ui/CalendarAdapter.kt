/*
 * Rows are CalendarItem values whose type picks both the view type and the layout; convert fills
 * each layout from the item's entity, the shared CalendarStore and the activity's
 * CalendarViewModel. setItem swaps in a row whose request has returned and records its type in
 * answered, which showError reads to tell a loading row from a failed one.
 */
package com.tool.calendar.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.calendar.module.data.CalendarItem
import app.calendar.module.data.CalendarStore
import app.calendar.module.viewmodel.CalendarViewModel
import app.calendar.module.viewmodel.CalendarViewModelFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.test.calendar.R
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import com.vellafen.api.ad.core.AdManager
import com.vellafen.api.ad.manager.container.AdContainerFactory
import com.vellafen.api.function.Callback

/**
 * The almanac list: rows time (0), almanac (1), luck (2), gap (3) and knowledge (4). A data row
 * whose request came back empty shows its error text; a gap row shows the message ad of its tag.
 */
class CalendarAdapter(private var fragment: Fragment) : BaseQuickAdapter<CalendarItem, BaseViewHolder>(0) {

    /** Types of the rows whose request has come back. */
    private val answered = HashSet<Int>()

    /**
     * Only registers the ids for child clicks; clicks reach the listener set by bindFragment.
     */
    fun addItemTypes(vararg childClickIds: Int) {
        addChildClickViewIds(*childClickIds)
    }

    fun bindFragment(fragment: Fragment) {
        this.fragment = fragment
        // A fragment that is not an OnItemChildClickListener leaves the earlier listener in place.
        if (fragment is OnItemChildClickListener) setOnItemChildClickListener(fragment)
    }

    fun setItems(items: List<CalendarItem>) {
        setList(items)
    }

    fun itemsList(): List<CalendarItem> = data

    /**
     * The type is recorded before setData refreshes the row, so the refreshed row can already show
     * its error.
     */
    fun setItem(position: Int, item: CalendarItem) {
        answered.add(item.type)
        setData(position, item)
    }

    override fun getDefItemViewType(position: Int): Int = data[position].type

    /**
     * Any type outside 0, 1, 2 and 4, type 3 included, gets the gap layout.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(
            parent, when (viewType) {
                0 -> R.layout.calendar_item_time
                1 -> R.layout.calendar_item_yellow
                2 -> R.layout.calendar_item_luck
                4 -> R.layout.calendar_item_knowledge
                else -> R.layout.calendar_item_gap
            }
        )

    override fun convert(holder: BaseViewHolder, item: CalendarItem) {
        when (item.type) {
            // The date text is set only once the date LiveData has a value.
            0 -> CalendarStore.instance.dateLiveData().value?.let {
                holder.setText(R.id.tv_date, "${it.year}年${it.month}月${it.day}日 周${it.week}")
            }
            1 -> {
                // A missing entity and one of another class both count as empty.
                val entity = item.entity as? YellowCalendarEntity
                showError(holder, item, entity == null)
                holder.setText(R.id.tv_yinli, entity?.yinli ?: "")
                holder.setText(R.id.tv_yi, entity?.yiList?.joinToString(" ") ?: "")
                holder.setText(R.id.tv_ji, entity?.jiList?.joinToString(" ") ?: "")
            }
            2 -> {
                val entity = item.entity as? LuckEntity
                showError(holder, item, entity == null)
                // CalendarStore's text wins; the view model's star value is the fallback, and the
                // text is null if neither is set.
                holder.setText(R.id.btn_star, (CalendarStore.instance.textLiveData().value ?: viewModel().starLiveData().value)?.toString())
                holder.setText(R.id.tv_luck, entity?.let { listOf(it.all, it.color, it.number).joinToString(" ") } ?: "")
            }
            3 -> item.tag?.let {
                val container = holder.getView<FrameLayout>(R.id.ad_container)
                // Emptied first so a recycled holder does not keep the previous ad's views; a gap
                // row without a tag is left untouched.
                container.removeAllViews()
                AdManager.getInstance().showAd(it, AdContainerFactory.create(container), fragment, Callback { })
            }
            4 -> {
                val entity = item.entity as? KnowledgeEntity
                showError(holder, item, entity == null)
                holder.setText(R.id.tv_tips, entity?.tips?.joinToString("\n") ?: "")
            }
        }
    }

    /**
     * Example: a type-1 row with no entity shows no error until setItem has added 1 to answered,
     * after which tv_error is visible.
     */
    private fun showError(holder: BaseViewHolder, item: CalendarItem, empty: Boolean) {
        holder.getView<View>(R.id.tv_error).visibility =
            if (empty && answered.contains(item.type)) View.VISIBLE else View.GONE
    }

    /**
     * A provider keyed on the activity returns the same view model on each call; requireActivity
     * throws if the fragment is detached.
     */
    private fun viewModel(): CalendarViewModel =
        ViewModelProvider(fragment.requireActivity(), CalendarViewModelFactory())[CalendarViewModel::class.java]
}
