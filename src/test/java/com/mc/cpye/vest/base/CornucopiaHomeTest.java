/*
 * UI tests of the money tab inside MainActivity. setUp makes io-scheduled Rx work run
 * synchronously, starts the activity, selects the tab with the wifi_action_money local broadcast,
 * and finds CornucopiaHomeFragment by searching the fragment tree. Tests tap the main view in
 * rightContainer and the task list in leftContainer, clear the dialogs that open in the fragment's
 * parent manager, and check balances in CornucopiaConfig, progress in CornucopiaViewModel and the
 * JSON saved in the kv_store preferences. tearDown undoes the Rx hook and clears the static
 * wallpaperSet flag.
 */
package com.mc.cpye.vest.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpye.vest.base.binding.TopBarBinding;
import com.mc.cpye.vest.base.view.CornucopiaHomeFragment;
import com.mc.cpye.vest.base.view.CornucopiaMainView;
import com.mc.cpye.vest.base.view.CornucopiaTaskView;
import com.mc.cornucopia.vest.base.R;
import com.mc.cpyr.lib_common.page.config.CornucopiaConfig;
import com.mc.cpyr.lib_coremodel.reward.CornucopiaViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CornucopiaHomeTest {

    /**
     * The controller is kept so a test can pause and resume the activity later.
     */
    private org.robolectric.android.controller.ActivityController<com.qq.v.cl.MainActivity> controller;
    private AppCompatActivity activity;
    private CornucopiaHomeFragment fragment;

    @Before
    public void setUp() {
        // Trampoline runs io work on the calling thread, so its results are ready as soon as the
        // main looper is idle.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The money tab as MainActivity shows it, selected by its broadcast.
        controller = Robolectric.buildActivity(com.qq.v.cl.MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is idled first so setup work is done before the broadcast switches tabs, and
        // idled again so the tab's fragment is attached before the search.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(new android.content.Intent("wifi_action_money"));
        shadowOf(Looper.getMainLooper()).idle();
        // The search looks through child managers too, because the fragment may be nested inside
        // another fragment.
        fragment = find(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth first: each fragment is checked before its children, the first match is returned, and
     * null means none was found.
     */
    private static CornucopiaHomeFragment find(androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof CornucopiaHomeFragment) {
                return (CornucopiaHomeFragment) f;
            }
            CornucopiaHomeFragment child = find(f.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        // The wallpaper state is process-wide: the next test opens the tab without a wallpaper set.
        java.lang.reflect.Field wallpaperSet = com.tz.gg.pipe.sdk.TZGGSDKIniter.class.getDeclaredField("wallpaperSet");
        wallpaperSet.setAccessible(true);
        wallpaperSet.setBoolean(null, false);
    }

    /**
     * idleFor advances the looper clock so delayed tasks due within the given time run. The
     * following idle runs whatever those tasks posted.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the primary button of each dialog shown, until none is left. */
    private void completeDialogs() {
        // For each dialog, the first of these ids found in its view is tapped. The order decides
        // which button wins when a dialog has several.
        int[] buttons = {com.mc.cpyr.lib_common.R.id.awardRedPacketOpenIv, com.mc.cpyr.lib_common.R.id.dialogSimpleBtn,
                com.mc.cpyr.lib_common.R.id.awardBtnIv, com.mc.cpyr.lib_common.R.id.openRedPacketBtn,
                com.mc.cpyr.lib_common.R.id.guideBtn, com.mc.cpyr.lib_common.R.id.confirmButton};
        // At most 20 rounds, so a dialog that keeps reopening cannot loop forever. Each round
        // picks the last DialogFragment that has a view, which is the one added most recently.
        for (int round = 0; round < 20; round++) {
            androidx.fragment.app.DialogFragment top = null;
            for (Fragment f : fragment.getParentFragmentManager().getFragments()) {
                if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null) {
                    top = (androidx.fragment.app.DialogFragment) f;
                }
            }
            if (top == null) {
                return;
            }
            for (int id : buttons) {
                android.view.View button = top.getView().findViewById(id);
                if (button != null) {
                    button.performClick();
                    break;
                }
            }
            // One second after each tap lets animations finish and the next dialog appear.
            idle(1000);
        }
    }

    @Test
    public void makeMoneyPlaysAnimationThenAwardsAndAdvances() {
        CornucopiaMainView mainView = (CornucopiaMainView) fragment.getBinding().rightContainer.getChildAt(0);
        android.view.View button = mainView.findViewById(R.id.startBtn);
        float before = CornucopiaConfig.getInstance().getMoney();
        button.performClick();
        // The button is disabled while the animation plays and enabled again after three seconds.
        assertTrue(!button.isEnabled());
        idle(3000);
        assertTrue(button.isEnabled());
        completeDialogs();
        CornucopiaViewModel vm = new ViewModelProvider(activity).get(CornucopiaViewModel.class);
        // One play leaves the step count at 49, and the saved main JSON records remainingCount 49.
        assertEquals(49, vm.progressLiveData().getValue().getStepCount());
        assertTrue(CornucopiaConfig.getInstance().getMoney() > before);
        assertTrue(activity.getSharedPreferences("kv_store", 0).getString("cornucopia:main:db", "").contains("\"remainingCount\":49"));
    }

    @Test
    public void awardDialogOffersTheDoubledAmountThenShowsTheSavedBalance() {
        // With 0.5 and 1, the button text is "1.00": the amount doubled and shown with two
        // decimals.
        com.mc.cpyr.lib_common.dialog.vest.AwardDialog dialog = com.mc.cpyr.lib_common.dialog.vest.AwardDialog.factory.newInstance(0.5f, 1);
        dialog.show(fm(), "award");
        idle(500);
        android.view.View view = dialog.requireView();
        assertEquals("1.00", ((android.widget.TextView) view.findViewById(com.mc.cpyr.lib_common.R.id.awardBtnTv)).getText().toString());
        view.findViewById(com.mc.cpyr.lib_common.R.id.awardBtnIv).performClick();
        idle(500);
        // After the tap, the balance text must equal CornucopiaConfig's getMyselfMoney string
        // exactly.
        assertEquals(CornucopiaConfig.getInstance().getMyselfMoney(),
                ((android.widget.TextView) view.findViewById(com.mc.cpyr.lib_common.R.id.awardMyselfMoney)).getText().toString());
    }

    private androidx.fragment.app.FragmentManager fm() {
        return fragment.getParentFragmentManager();
    }

    private CornucopiaMainView mainView() {
        return (CornucopiaMainView) fragment.getBinding().rightContainer.getChildAt(0);
    }

    @Test
    public void stageAwardOpensOnlyOnceTheStageIsReached() {
        // At the starting balance, close opens the not-yet-reached dialog and no stage dialog.
        mainView().findViewById(R.id.close).performClick();
        idle(500);
        assertNotNull(fm().findFragmentByTag("CornucopiaUnRedPacketDialog"));
        assertTrue(fm().findFragmentByTag("CornucopiaStageRedPacketDialog") == null);

        // A balance of 4 reaches the stage. The idle lets observers see the new balance before
        // close is tapped again.
        CornucopiaConfig.getInstance().updateMoney(4f);
        idle(1000);
        mainView().findViewById(R.id.close).performClick();
        idle(500);
        androidx.fragment.app.DialogFragment stage =
                (androidx.fragment.app.DialogFragment) fm().findFragmentByTag("CornucopiaStageRedPacketDialog");
        float before = CornucopiaConfig.getInstance().getMoney();
        stage.getView().findViewById(com.mc.cpyr.lib_common.R.id.dialogSimpleBtn).performClick();
        idle(1000);
        CornucopiaViewModel vm = new ViewModelProvider(activity).get(CornucopiaViewModel.class);
        // Claiming the stage award raises the money, opens the red packet dialog and moves the
        // next stage threshold to 80.
        assertEquals(80, vm.progressLiveData().getValue().getStage().getThreshold());
        assertNotNull(fm().findFragmentByTag("CornucopiaRedPacketDialog"));
        assertTrue(CornucopiaConfig.getInstance().getMoney() > before);
    }

    @Test
    public void withdrawWithoutWithdrawPageShowsTheCashDialog() {
        // With no withdraw page available, the withdraw tap falls back to the cash dialog.
        mainView().findViewById(R.id.progressDustBinBottom).performClick();
        idle(500);
        assertNotNull(fm().findFragmentByTag("CornucopiaWithdrawCashDialog"));
    }

    @Test
    public void gameConfigShowsEntriesAndGameTasks() {
        // Enables phone, lottery and phrase and disables scratch. The task list grows from the
        // default five to seven, and the two added game tasks, of types 4 and 5, come first.
        com.tz.gg.appproxy.data.AppConfigManager.update(new com.google.gson.Gson().fromJson(
                "{\"publicControl\":{\"hasPhone\":true,\"hasLottery\":true,\"hasPhrase\":true,\"hasScratch\":false}}",
                com.tz.gg.appproxy.data.AppConfig.class));
        idle(500);
        assertEquals(android.view.View.VISIBLE, mainView().findViewById(R.id.shovelCenter).getVisibility());
        CornucopiaTaskView taskView = (CornucopiaTaskView) fragment.getBinding().leftContainer.getChildAt(0);
        assertEquals(7, taskView.getTasks().size());
        assertEquals(4, taskView.getTasks().get(0).getType());
        assertEquals(5, taskView.getTasks().get(1).getType());
    }

    @Test
    public void claimingTheFreeCoinTaskAddsCoinsAndCountsTheClaim() {
        CornucopiaTaskView taskView = (CornucopiaTaskView) fragment.getBinding().leftContainer.getChildAt(0);
        RecyclerView list = taskView.findViewById(R.id.recyclerView);
        // The list is measured and laid out so its view holders exist. Without layout,
        // findViewHolderForAdapterPosition returns null.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        int row = 0;
        // Finds the first row of type 0. The loop expects such a row to exist and would run past
        // the list end otherwise.
        while (taskView.getTasks().get(row).getType() != 0) {
            row++;
        }
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle(500);
        assertNotNull(fm().findFragmentByTag("CornucopiaRedPacketDialog"));
        // One claim adds at least 10 coins and sets that task's progress to 1. The saved task JSON
        // shows "(1/3)", so the task allows three claims.
        assertTrue(CornucopiaConfig.getInstance().getTotalCoin() >= 10f);
        assertEquals(1, taskView.getTasks().get(row).getProgress());
        assertTrue(activity.getSharedPreferences("kv_store", 0).getString("cornucopia:task:db", "").contains("(1/3)"));
    }

    /** Lays the task list out and taps the row of the given task type. */
    private void tapTask(CornucopiaTaskView taskView, int type) {
        RecyclerView list = taskView.findViewById(R.id.recyclerView);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        int row = 0;
        // Stops at the first row of the given type, and expects the type to be present.
        while (taskView.getTasks().get(row).getType() != type) {
            row++;
        }
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void finishedTaskMovesToTheEndAndStaysThereAfterTheClaim() {
        CornucopiaTaskView taskView = (CornucopiaTaskView) fragment.getBinding().leftContainer.getChildAt(0);
        // Three claims use up the type 0 task, which then sits last in the list and is marked
        // unavailable.
        for (int claim = 0; claim < 3; claim++) {
            tapTask(taskView, 0);
            idle(500);
        }
        int last = taskView.getTasks().size() - 1;
        assertEquals(0, taskView.getTasks().get(last).getType());
        assertTrue(!taskView.getTasks().get(last).getAvailable());
        RecyclerView list = taskView.findViewById(R.id.recyclerView);
        // The list is laid out again so row 0 is bound in the new order, and its first-task guide
        // is expected to show.
        list.layout(0, 0, 1080, 1920);
        assertEquals(android.view.View.VISIBLE,
                list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.firstTaskGuide).getVisibility());
    }

    @Test
    public void wallpaperRewardComesOnlyOnceTheWallpaperRowSetTheWallpaper() {
        CornucopiaTaskView taskView = (CornucopiaTaskView) fragment.getBinding().leftContainer.getChildAt(0);
        assertTrue(fm().findFragmentByTag("CornucopiaRedPacketDialog") == null);
        // Tapping the wallpaper task (type 7) logs its analytics event, but no reward dialog opens
        // while the activity stays resumed.
        tapTask(taskView, 7);
        assertEquals("task_wallpaper_setting_click", com.umeng.analytics.MobclickAgent.getLastEvent());
        idle(500);
        assertTrue(fm().findFragmentByTag("CornucopiaRedPacketDialog") == null);
        // Back from setting the wallpaper: the tab opens again.
        controller.pause().resume();
        idle(500);
        assertNotNull(fm().findFragmentByTag("CornucopiaRedPacketDialog"));
        float before = CornucopiaConfig.getInstance().getTotalCoin();
        completeDialogs();
        assertTrue(CornucopiaConfig.getInstance().getTotalCoin() > before);
        // Once the reward is claimed, no type 7 task is left in the list.
        for (com.mc.cpyr.lib_coremodel.model.TaskData.TaskItem task : taskView.getTasks()) {
            assertTrue(task.getType() != 7);
        }
    }

    @Test
    public void homeShowsMainViewTasksAndRules() {
        TopBarBinding binding = fragment.getBinding();
        assertTrue(binding.rightContainer.getChildAt(0) instanceof CornucopiaMainView);
        CornucopiaTaskView taskView = (CornucopiaTaskView) binding.leftContainer.getChildAt(0);
        // Without game config, the list has five tasks. Tapping the title opens the rules dialog.
        assertEquals(5, taskView.getTasks().size());
        binding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragment.getParentFragmentManager().findFragmentByTag("CornucopiaRuleDialog"));
    }
}
