/*
 * Runs the task list of the cornucopia screen. bind stores the fragment manager, lifecycle owner
 * and view model, then observes task data and stage tips and passes them to the display.
 * attachView stores the display and gives it the click listener. A click reports an event and,
 * depending on the task type, shows dialogs, adds coins to CornucopiaConfig, marks the task done
 * in the display, and copies that task back into the local list and the view model. Both bind and
 * attachView must run before any click or observer callback, because those read the lateinit
 * fields the two calls set.
 */
package com.mc.cornucopia.vest.base

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dn.vi.app.base.app.AppContextHolder
import com.dn.vi.app.cm.log.VLog
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.dialog.vest.CardReissueDialog
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.mc.cpyr.lib_common.dialog.vest.OpenRedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import com.mc.cpyr.lib_common.lottery.DialogHelper
import com.mc.cpyr.lib_common.navigation.FeatureNavigator
import com.mc.cpyr.lib_common.page.config.CornucopiaConfig
import com.mc.cpyr.lib_common.tracking.GameReporter
import com.mc.cpyr.lib_common.util.EventTracker
import com.mc.cpyr.lib_common.util.TrackSource
import com.mc.cpyr.lib_coremodel.model.TaskData
import com.mc.cpyr.lib_coremodel.reward.CornucopiaViewModel
import com.tz.gg.pipe.sdk.TZGGSDKIniter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 任务功能组件 - 处理任务列表相关功能
 */
class CornucopiaTaskComponent() :CornucopiaTaskPresenter{
    /**
     * Built lazily, so lifecycleOwner is read at the first dialog show, which comes after bind
     * sets it. It is created only once, so binding again later does not change the owner it uses.
     */
    private val dialogLazy by lazy { DialogHelper(lifecycleOwner) }
    private lateinit var mView : CornucopiaTaskDisplay
    private lateinit var lifecycleOwner : LifecycleOwner
    private lateinit var fm : FragmentManager
    private lateinit var vm: CornucopiaViewModel
    /**
     * Local copy of the last non-empty task list from the view model. refreshTaskStatus and
     * claimRedPacket edit it by task type and write it back into vm.taskData.
     */
    private var tasks: MutableList<TaskData.TaskItem> = mutableListOf()

    /**
     * Nullable so that onDestroy can drop the listener. initData passes on whatever value this
     * holds at that moment.
     */
    private var adapterClickListener : OnItemClickListener?=object : OnItemClickListener {
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            EventTracker.setSource(TrackSource.TASK)
            // position indexes the display's list, not the local tasks list.
            val data = mView.getTasks()[position]
            when(data.type) {
                // The dialog's total is computed before addCoin. With totalCoin 500 and a roll of
                // 20, it shows 20 and 520, and only then are the coins added.
                0->{
                    GameReporter.reportFreeCoinTask()
                    val coinCount=
                        CornucopiaConfig.getInstance().randomCoin()
                    val totalCoin=CornucopiaConfig.getInstance().totalCoin+coinCount
                    showRedPacketDialog(coinCount,totalCoin,100f)
                    CornucopiaConfig.getInstance().addCoin(coinCount)
                    mView.setTaskState(position,false)
                    refreshTaskStatus(0)
                }
                1->{
                    GameReporter.reportCardReissueTask()
                    val coinCount = CornucopiaConfig.getInstance().randomCoin()
                    // Coins are added and the task marked done only when the dialog calls this
                    // listener back. Days is always passed as 0 here.
                    showCardReissueDialog(coinCount,0) {
                        mView.setTaskState(position,false)
                        vm.cardData.value?.reissued = true
                        CornucopiaConfig.getInstance().addCoin(coinCount)
                        refreshTaskStatus(1)
                    }
                }
                2->{
                    GameReporter.reportMoneyTask()
                    val coinCount= CornucopiaConfig.getInstance().randomCoin()
                    // The reward, the state change and the refresh all happen in
                    // showMoneyTaskDialog's callback.
                    showMoneyTaskDialog(coinCount,position)
                }
                3->{
                    GameReporter.reportOpenRedPacketTask()
                    val coinCount= CornucopiaConfig.getInstance().randomCoin()
                    showOpenRedPacketDialog(coinCount) {
                        // The index is looked up again by type inside the callback instead of
                        // reusing the clicked position, so it reflects the list as it is when the
                        // dialog returns.
                        val position = mView.getTasks().indexOfFirst { it.type == 3 } // 找到该任务在视图中的索引位置
                        mView.setTaskState(position,false)

                        val totalCoin=CornucopiaConfig.getInstance().totalCoin+coinCount
                        showRedPacketDialog(coinCount,totalCoin,100f)
                        CornucopiaConfig.getInstance().addCoin(coinCount)
                        refreshTaskStatus(3)
                    }
                }
                4->{
                    GameReporter.reportWallpaperPageTask()
                    FeatureNavigator.openWallpaper()
                }

                5->{
                    GameReporter.reportRingtoneTask()
                    FeatureNavigator.openRingtone()
                }
                // Type 6 only reports the event and changes no state.
                6->{
                    GameReporter.reportThemeTask()
                }
                7->{
                    GameReporter.reportSetWallpaperTask()
                    // Type 7 is not marked done here; its reward is paid through claimRedPacket.
                    setWallpaper()
                }
                8->{
                    GameReporter.reportGameTask()
                    FeatureNavigator.openGame()
                }
            }
        }

    }

    companion object LoggerHolder{
        private fun getLogger(): VLog.Logger {
            return VLog.scoped("CornucopiaTaskComponent")
        }
    }


    // 观察ViewModel
    private fun observeViewModel() {
        // A null or empty task list is ignored, so the display keeps the last non-empty list.
        vm.taskData.observe(lifecycleOwner, Observer { taskData ->
            // 更新任务列表
            LoggerHolder.getLogger().d("$taskData")
            val newTasks = taskData.tasks
            if(!newTasks.isNullOrEmpty()){
                tasks = newTasks
                mView.setTaskData(newTasks)
            }
        })
        vm.stageTips.observe(lifecycleOwner, Observer { tips ->
            mView.setStageTips(tips) // 更新阶段提示
        })
    }

    // 显示开红包弹窗
    private fun showOpenRedPacketDialog(coinCount: Float, listener:(Int)->Unit){
        val dialog =
            OpenRedPacketDialog.newInstance(CornucopiaConfig.getInstance().formatCoin(coinCount))
        dialogLazy.show(dialog,fm,"CornucopiaOpenRedPacketDialog",listener)
    }

    // 绑定列表点击监听
    private fun initData(){
        LoggerHolder.getLogger().i("initData ->${adapterClickListener}")
        mView.setAdapterClickListener(adapterClickListener)
    }

    // 设置壁纸
    private fun setWallpaper() {
        // Launched on the owner's lifecycleScope, so the coroutine is cancelled when the owner is
        // destroyed. setWallpaper is called only when the availability check returns false.
        lifecycleOwner.lifecycleScope.launch (Dispatchers.Main) {
            val hasWallpaper = withContext(Dispatchers.Main) {
                // 检查壁纸可用性
                TZGGSDKIniter.isWallpaperAvailable()
            }
            if(!hasWallpaper){
                // 如果壁纸不可用，则设置壁纸
                TZGGSDKIniter.setWallpaper(getAppContext())
            }
        }
    }

    // 获取应用上下文
    private fun getAppContext(): Context =  AppContextHolder.getContext()

    // 用视图中的任务状态更新本地任务列表
    private fun refreshTaskStatus(type: Int){
        // Both lists are searched for the first task of this type. The display's copy, already
        // changed by setTaskState, replaces the local one. The list is then stored in vm.taskData
        // and refreshTaskData is called. Only the local index is checked before the display index
        // is used.
        val taskIndex = tasks.indexOfFirst { it.type == type } // 查找指定类型的任务
        val viewTaskIndex = mView.getTasks().indexOfFirst { it.type == type } // 查找视图中的任务

        if (taskIndex != -1) { // 如果找到匹配的任务
            val updatedTask = mView.getTasks()[viewTaskIndex] // 获取更新后的任务
            tasks[taskIndex] = updatedTask // 更新任务列表
            vm.taskData.value?.tasks = tasks // 更新数据模型中的任务
            vm.refreshTaskData() // 刷新任务状态
        }
    }

    // 显示金币任务弹窗
    private fun showMoneyTaskDialog(oldGold:Float,position: Int){
        // The dialog shows the total and progress as they stand before any reward. The payout
        // happens in the callback below.
        val totalCoin = CornucopiaConfig.getInstance().totalCoin
        val coinCount=CornucopiaConfig.getInstance().progress
        val dialog = MoneyTaskDialog.newInstance(totalCoin,coinCount)
        dialogLazy.show(dialog,fm, "CornucopiaMoneyTaskDialog"){
            //总金币
            val totalCoin = CornucopiaConfig.getInstance().totalCoin+oldGold
            //当前进度
            val currCoin =  CornucopiaConfig.getInstance().progress
            // Progress is passed as the rate, and showRedPacketDialog truncates it to an Int.
            showRedPacketDialog(oldGold,totalCoin,currCoin)
            //更新金币数量
            CornucopiaConfig.getInstance().addCoin(oldGold)
            mView.setTaskState(position,false)
            refreshTaskStatus(2)
        }
    }


    // 显示卡片补发弹窗
    private fun showCardReissueDialog(coinCount: Float, days: Int, listener:(Int)->Unit){
        // The coin amount goes through a plain toString here, unlike formatCoin in
        // showOpenRedPacketDialog.
        val dialog = CardReissueDialog.newInstance(coinCount.toString(),days)
        dialogLazy.show(dialog,fm,"CornucopiaCardReissueDialog",listener)
    }

    // 显示红包弹窗
    private fun showRedPacketDialog(oldCoinCount: Float, coinCount: Float, rate: Float){
        // The rate is truncated, not rounded: 99.7 becomes 99. The listener is empty, so closing
        // this dialog triggers nothing.
        val dialog = RedPacketDialog.newInstance(oldCoinCount,coinCount,rate.toInt())
        dialogLazy.show(dialog,fm,"CornucopiaRedPacketDialog"){
        }
    }

    override fun getView(): CornucopiaTaskDisplay {
        return mView
    }

    override fun onDestroy() {
        LoggerHolder.getLogger().d("onDestroy")
        // From here on, initData would hand the display a null listener.
        adapterClickListener=null
    }

    override fun claimRedPacket() {
        // Does nothing when no type 7 task is in the display. The index is captured before the
        // dialog opens and used later in the callback.
        val exclusiveIndex = mView.getTasks().indexOfFirst { it.type == 7 } // 找到类型为7的任务在视图中的索引位置
        if (exclusiveIndex != -1) { // 如果找到了该任务
            GameReporter.reportWallpaperRewardClaim()
            val coinCount = CornucopiaConfig.getInstance().randomCoin()
            val goldTotal = CornucopiaConfig.getInstance().totalCoin + coinCount
            val dialog =
                RedPacketDialog.newInstance(
                    coinCount,
                    goldTotal,
                    100
                ) // 创建红包弹窗
            dialogLazy.show(
                dialog,
                fm,
                "CornucopiaRedPacketDialog"
            ) {
                mView.getTasks().removeAt(exclusiveIndex) // 从视图任务列表中移除该任务
                mView.notifyTasksChanged() // 刷新适配器以更新显示
                // The local list is searched on its own, since its order can differ from the
                // display's.
                val position = tasks.indexOfFirst { it.type == 7 } // 找到该任务在本地列表中的索引位置
                tasks.removeAt(position) // 从任务列表中移除该任务
                vm.taskData.value?.tasks = tasks // 更新数据模型
                vm.refreshTaskData() // 刷新任务状态
                CornucopiaConfig.getInstance().addCoin(coinCount) // 更新金币数量
            }
        }
    }
    override fun bind(vm: BaseViewModel, lifecycleOwner : LifecycleOwner, fm : FragmentManager) {
        this.fm=fm
        this.lifecycleOwner=lifecycleOwner
        // fm and lifecycleOwner are assigned before this check, so a wrong view model throws but
        // leaves those two fields set and vm unset.
        if (vm !is CornucopiaViewModel) {
            throw Exception("vm need is CornucopiaViewModel!")
        }
        this.vm=vm
        // Each bind call registers two more observers, so binding twice delivers every update
        // twice.
        observeViewModel()
    }

    override fun attachView(view: CornucopiaTaskDisplay) {
        this.mView=view
        // Sets the display first, so initData can hand it the click listener.
        initData()
    }
}
