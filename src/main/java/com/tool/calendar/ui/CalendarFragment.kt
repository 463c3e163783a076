/*
 * Runs the calendar home screen: a RecyclerView of fixed card slots that fill in as LiveData
 * arrives, plus a date picker, a star picker and a pull-down cover. initData builds both pickers,
 * asks the view model for data and installs the default slots, while initView wires up the list,
 * the refresh controls and the cover. Choices made in the pickers go out through CalendarStore's
 * date and text LiveData and through the view model, and observeData sends each result back into
 * its slot with updateItem. The pickers and the two Space fields are set only while the pickers
 * are built, so the paths that show a picker need initData to have run first.
 */
package com.tool.calendar.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.module.data.CalendarItem
import app.calendar.module.data.CalendarStore
import app.calendar.module.data.DateInfo
import app.calendar.module.stat.event.Tracker
import app.calendar.module.util.screen.ScreenUtil
import app.calendar.module.viewmodel.CalendarViewModel
import app.calendar.module.viewmodel.CalendarViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dn.vi.app.cm.log.Logger as LogUtil
import com.vellafen.api.callback.ResultCallback
import com.vellafen.api.ad.core.callback.status.AdStatus
import com.vellafen.baselib.base.binding.BaseDataBindingFragment
import com.vellafen.openlib.ad.dialog.AdDialogFactory
import com.vellafen.openlib.util.RouteUtil
import com.vellafen.openlib.util.config.OpenConfig
import com.test.calendar.R
import com.test.calendar.databinding.FragmentCalendarBinding
import com.tool.calendar.data.entity.BaseEntity
import com.tool.calendar.widget.PullCoverLayout
import com.tz.gg.kits.page.PageLoader
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * ARouter registers this fragment under this path, so other screens can open it by path rather
 * than by class.
 */
@Route(path = "/calendar/home/fragment")
class CalendarFragment : BaseDataBindingFragment<FragmentCalendarBinding, CalendarViewModel>(),
    OnItemChildClickListener {

    /**
     * Set in initStarPicker and used by updateStarSpace and by the picker's own cancel and confirm
     * buttons.
     */
    private lateinit var starPicker: OptionsPickerView<Any>

    private lateinit var datePicker: TimePickerView

    /**
     * Built lazily with the fragment passed in, so it is first created when initView or initData
     * touches it.
     */
    private val adapter: CalendarAdapter by lazy {
        CalendarAdapter(this)
            .apply {
                // These four ids are exactly the ones onItemChildClick dispatches on.
                addItemTypes(
                    R.id.btn_time,
                    R.id.btn_star,
                    R.id.btn_knowledge,
                    R.id.btn_constellation
                )
                bindFragment(this@CalendarFragment)
            }
    }

    /**
     * Types 0, 1, 2 and 4 appear once each, so updateItem finds one slot for each of them; the
     * three GAP_TYPE entries share type 3 and none of this fragment's observers update type 3.
     */
    private val defaultItems: List<CalendarItem> by lazy {
        listOf(
            CalendarItem(TIME_TYPE),
            CalendarItem(YELLOW_CALENDAR_TYPE),
            CalendarItem(GAP_TYPE, "weather_msg"),
            CalendarItem(LUCK_TYPE),
            CalendarItem(GAP_TYPE, "weather_msg"),
            CalendarItem(KNOWLEDGE_TYPE),
            CalendarItem(GAP_TYPE, "weather_msg"),
        )
    }

    /**
     * Formats the picked date for the confirmation toast in the device's default locale and time
     * zone.
     */
    private fun formatTime(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(date)
    }

    //时间选择器
    private fun initDatePicker() {
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Kotlin's indexed set maps to Calendar.set(year, month, date), and months are zero-based,
        // so the 11 on the next line means December.
        startDate[1989, 12] = 1
        endDate[2070, 11] = 31
        // Confirming calls returnData, which fires this listener: the date is posted to the shared
        // store and also shown in a toast.
        datePicker = TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
            selectDate(date)
            Toast.makeText(context, formatTime(date), Toast.LENGTH_SHORT).show()
        })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setContentTextSize(18)
            .setLineSpacingMultiplier(3.0f)
            .setItemVisibleCount(5)
            .setLayoutRes(R.layout.layout_time_picker, CustomListener { v ->
                val btnCancel = v.findViewById<TextView>(R.id.btn_cancel)!!
                val btnConfirm = v.findViewById<TextView>(R.id.btn_confirm)!!
                val tvTradition = v.findViewById<TextView>(R.id.tv_tradition)!!
                val tvGregorian = v.findViewById<TextView>(R.id.tv_gregorian)!!
                // This is the only place spaceTimeView is assigned, so it exists once build() has
                // inflated the custom layout.
                spaceTimeView = v.findViewById<Space>(R.id.sp_guide_view)!!
                // The dialog opens with the Gregorian tab marked, and tapping either tab flips the
                // marks and switches the wheels.
                selectSecondTab(tvTradition, tvGregorian)
                tvTradition.setOnClickListener {
                    selectFirstTab(tvTradition, tvGregorian)
                    applyDateSelection(true, v)
                }
                tvGregorian.setOnClickListener {
                    selectSecondTab(tvTradition, tvGregorian)
                    applyDateSelection(false, v)
                }
                btnCancel.setOnClickListener { datePicker.dismiss() }
                // returnData must run before dismiss so the listener receives the values on the
                // wheels.
                btnConfirm.setOnClickListener {
                    datePicker.returnData()
                    datePicker.dismiss()
                }
            })
            .build()
    }

    //切换农历/公历，并调整年份列与其余列的宽度比例
    private fun applyDateSelection(isLunar: Boolean, v: View) {
        // With lunar on, the year column gets weight 1.4 and every other column 0.8, which widens
        // the year wheel; Gregorian sets every column back to 1.0.
        datePicker.setLunarCalendar(isLunar)
        setWeights(v, if (isLunar) 1.4f else 1.0f, if (isLunar) 0.8f else 1.0f)
    }

    /**
     * Clears the other tab before setting this one, so only one tab is selected at a time.
     */
    private fun selectFirstTab(firstTab: TextView, secondTab: TextView) {
        secondTab.isSelected = false
        firstTab.isSelected = true
    }

    private fun selectSecondTab(firstTab: TextView, secondTab: TextView) {
        secondTab.isSelected = true
        firstTab.isSelected = false
    }

    //星座选择器
    private fun initStarPicker() {
        //条件选择器
        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(context, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                //返回的分别是三个级别的选中位置
                if (options1 < 0 || options1 >= viewModel.getStarList().size) {
                    return
                }
                // Only the first three characters of the chosen entry go to starLiveData, then
                // refreshSelection recomputes the selection from the new value.
                viewModel.starLiveData().value =
                    (viewModel.getStarList()[options1] as String).substring(0, 3)
                viewModel.refreshSelection()
                // The full entry goes into the shared text LiveData, whose observer in observeData
                // redraws the whole list.
                CalendarStore.instance.textLiveData().value = viewModel.getStarList()[options1]
            }
        }).setLayoutRes(R.layout.layout_star_picker, CustomListener { v ->
            //自定义布局中的控件初始化及事件处理
            val btnCancel = v.findViewById<TextView>(R.id.btn_cancel)!!
            val btnConfirm = v.findViewById<TextView>(R.id.btn_confirm)!!
            spaceStarView = v.findViewById<Space>(R.id.sp_guide_view)!!
            btnCancel.setOnClickListener { starPicker.dismiss() }
            btnConfirm.setOnClickListener {
                starPicker.returnData()
                starPicker.dismiss()
            }
        }).build<Any>()
        // Stored only after build(), so the button lambdas above read starPicker when they are
        // clicked, not while it is being built.
        starPicker = pvOptions
        starPicker.setPicker(viewModel.getStarList())
    }

    /**
     * Child 0 of ll_container gets weight0 and each later child gets weight1; assigning
     * layoutParams back makes the view request a layout, so the new weights take effect.
     */
    private fun setWeights(v: View, weight0: Float, weight1: Float) {
        val llContainer = v.findViewById<ViewGroup>(R.id.ll_container)!!
        val first = llContainer.getChildAt(0)
        val layoutParams = first.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = weight0
        first.layoutParams = layoutParams
        for (i in 1 until llContainer.childCount) {
            val item = llContainer.getChildAt(i)
            val itemLayoutParams = item.layoutParams as LinearLayout.LayoutParams
            itemLayoutParams.weight = weight1
            item.layoutParams = itemLayoutParams
        }
    }

    /**
     * postValue hands the date to the main thread later; the date observer in observeData then
     * updates the title, the picker and the time slot.
     */
    private fun selectDate(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        CalendarStore.instance.dateLiveData().postValue(DateInfo.from(calendar))
    }

    /**
     * On tablets, the Space guide is resized to the status-bar height before the picker is shown;
     * on phones the picker is shown as it is.
     */
    private fun updateTimeSpace() {
        val isTable = activity?.let { ScreenUtil.isTablet(it) }
        if (isTable!!) {
            val layoutParams = spaceTimeView.layoutParams
            layoutParams.height = activity?.let { ScreenUtil.statusBarHeight(it) }!!
            spaceTimeView.layoutParams = layoutParams
            datePicker.show()
        } else datePicker.show()
    }

    /**
     * Same tablet handling as updateTimeSpace, applied to the star picker's guide view.
     */
    private fun updateStarSpace() {
        val isTable = activity?.let { ScreenUtil.isTablet(it) }
        if (isTable!!) {
            val layoutParams = spaceStarView.layoutParams
            layoutParams.height = activity?.let { ScreenUtil.statusBarHeight(it) }!!
            spaceStarView.layoutParams = layoutParams
            starPicker.show()
        } else starPicker.show()
    }

    /**
     * Both are assigned inside the pickers' CustomListener callbacks, so they are ready only after
     * initData.
     */
    private lateinit var spaceTimeView: Space
    private lateinit var spaceStarView: Space

    /**
     * The numbers passed to updateItem in observeData (0, 1, 2 and 4) match these constants.
     */
    companion object {
        private const val TIME_TYPE = 0
        private const val YELLOW_CALENDAR_TYPE = 1
        private const val GAP_TYPE = 3
        private const val LUCK_TYPE = 2
        private const val KNOWLEDGE_TYPE = 4
    }

    private fun setupCover() {
        // The remote config decides the starting scroll; the error branch below turns scrolling on
        // when the cover page cannot load.
        binding.pullCover.enableScroll = OpenConfig.isScrollEnabled()
        // On success, the loaded fragment replaces whatever is in fragment_container, with a fade
        // transition.
        PageLoader(null, requireActivity(), false, false).loadFragment()
            .subscribeBy(onSuccess = {
                val trans = parentFragmentManager.beginTransaction()
                trans.replace(R.id.fragment_container, it)
                trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                trans.commit()
            }, onError = {
                binding.pullCover.enableScroll = true
            })
        binding.pullCover.setOnPullCoverListener(object :
            PullCoverLayout.PullCoverListener {
            override fun onScrollYChanged(y: Int, totalScroll: Int) {
            }

            override fun onModeChanged(mode: PullCoverLayout.PullMode) {
                // In COVER mode the new top bar shows and the toolbar goes INVISIBLE, so it keeps
                // its space; any other mode reverses this.
                if (mode == PullCoverLayout.PullMode.COVER) {
                    Tracker.onCoverPulled()
                    binding.newTopLayout.visibility = View.VISIBLE
                    binding.toolbar.visibility = View.INVISIBLE
                } else {
                    binding.newTopLayout.visibility = View.GONE
                    binding.toolbar.visibility = View.VISIBLE
                }
            }
        })
        // Resetting to NORMAL also fires onModeChanged, which restores the toolbar.
        binding.resetButton.setOnClickListener {
            binding.pullCover.setMode(PullCoverLayout.PullMode.NORMAL)
        }
    }

    /**
     * The pickers are built first so their lateinit fields exist before any click or observer uses
     * them.
     */
    override fun initData() {
        initDatePicker()
        initStarPicker()
        requestData()
        adapter.setItems(defaultItems)
    }

    private fun requestData() {
        viewModel.requestData()
    }

    override fun initView() {
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = adapter
        // With no item animator, setItem updates redraw in place with no change animation.
        binding.recycleView.itemAnimator = null
        setListeners()
        setupCover()
    }

    /**
     * Handles the child button clicks in the list rows, one branch per id registered on the
     * adapter.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.btn_time -> {
                Tracker.onTimeClick()
                updateTimeSpace()
            }
            R.id.btn_star -> {
                Tracker.onStarClick()
                updateStarSpace()
            }
            R.id.btn_constellation -> {
                Tracker.onConstellationClick()
                val context = requireContext()
                RouteUtil.navigate(
                    context, "/calendar/constellation/fragment"
                )
            }
            R.id.btn_knowledge -> {
                Tracker.onKnowledgeClick()
                showAd()
            }
            else -> {
            }
        }
    }

    /**
     * Opens the about page inside a titled container activity; the refresh button uses this path.
     */
    private fun openAboutPage() {
        val context = requireContext()
        RouteUtil.openContainer(
            context,
            "/open/activity/container_title",
            "/open/fragment/about",
        )
    }

    /**
     * The callback ignores the status, so any result, success or not, marks the ad as shown.
     */
    private fun showAd() {
        AdDialogFactory
            .create(
                AdDialogFactory.PLAQUE,
                "jkzs_plaque",
                false,
                object : ResultCallback<AdStatus>() {
                    override fun onResult(adStatus: AdStatus) {
                        markAdShown()
                    }
                }
            )
            .show(parentFragmentManager, "AdD")
    }

    /**
     * Setting the flag makes the adShown observer show the knowledge loading state, and data is
     * requested again.
     */
    private fun markAdShown() {
        viewModel.adShownLiveData().value = true
        viewModel.requestData()
    }

    /**
     * Copies the shared store's date into the view model on each resume, so a date picked
     * elsewhere is kept; refreshSelection runs even when no date is stored.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        val dateInfo = CalendarStore.instance.dateLiveData().value
        if (dateInfo != null) {
            viewModel.setSelected(dateInfo.date)
        }
        viewModel.refreshSelection()
    }

    /**
     * Scans every item and keeps the last index whose type matches; -1 means no slot has that
     * type, and nothing happens. The item is changed in place, then setItem redraws that one
     * position.
     */
    fun updateItem(itemType: Int, data: BaseEntity?) {
        var updatePosition = -1
        adapter.itemsList()
            .forEachIndexed { index, any ->
                if ((any as CalendarItem).type == itemType) {
                    updatePosition = index
                }
            }
        if (updatePosition != -1) {
            adapter.itemsList()[updatePosition].apply {
                this.entity = data
            }.also {
                adapter.setItem(updatePosition, it)
            }
        }
    }

    /**
     * Scoped to the activity, so fragments in the same activity share this view model instance.
     */
    override fun createViewModel(): CalendarViewModel {
        return ViewModelProvider(
            requireActivity(), CalendarViewModelFactory()
        )[CalendarViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_calendar
    }

    /**
     * Pull-to-refresh stops the spinner at once and only redraws and refreshes the selection; it
     * does not call requestData.
     */
    fun setListeners() {
        binding.refreshing.setOnRefreshListener {
            binding.refreshing.isRefreshing = false
            adapter.notifyDataSetChanged()
            viewModel.refreshSelection()
        }
        binding.refreshButton.setOnClickListener {
            Tracker.onRefresh()
            openAboutPage()
        }
    }

    override fun observeData() {
        super.observeData()
        CalendarStore.instance.apply {
            dateLiveData().observe(this@CalendarFragment) { dateInfo ->
                binding.titleIv.text =
                    "${dateInfo.year}年${dateInfo.month}月${dateInfo.day}日 周${dateInfo.week}"
                val calendar = Calendar.getInstance()
                calendar.clear()
                // DateInfo months are one-based, so 1 is subtracted; calendar.clear() has already
                // zeroed the time of day.
                calendar[dateInfo.year, dateInfo.month - 1] = dateInfo.day
                // Guards against this observer firing before initDatePicker has created the
                // picker.
                if (this@CalendarFragment::datePicker.isInitialized) {
                    datePicker.setDate(calendar)
                }
                // Passing null for type 0 redraws the time slot so it shows the new date.
                updateItem(0, null)
            }
            textLiveData().observe(this@CalendarFragment) {
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.yellowCalendar().observe(this@CalendarFragment) {
            LogUtil.e("---收到黄历数据--$it")
            updateItem(1, it)
        }
        viewModel.luckLiveData().observe(this@CalendarFragment) {
            updateItem(2, it)
        }
        viewModel.knowledgeLiveData().observe(this) {
            LogUtil.e("KNOWLEDGE_TYPE: $it")
            updateItem(4, it)
        }
        viewModel.adShownLiveData()
            .observe(this) {
                // true shows the knowledge loading state and false hides it.
                if (it) {
                    showLoading("knowledge")
                } else {
                    hideLoading()
                }
            }
    }
}
