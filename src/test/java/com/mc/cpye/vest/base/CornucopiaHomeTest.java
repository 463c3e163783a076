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

    private AppCompatActivity activity;
    private CornucopiaHomeFragment fragment;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = (CornucopiaHomeFragment) ARouter.getInstance().build("/vest/cornucopia/fm/home").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the primary button of each dialog shown, until none is left. */
    private void completeDialogs() {
        int[] buttons = {com.mc.cpyr.lib_common.R.id.awardRedPacketOpenIv, com.mc.cpyr.lib_common.R.id.dialogSimpleBtn,
                com.mc.cpyr.lib_common.R.id.awardBtnIv, com.mc.cpyr.lib_common.R.id.openRedPacketBtn,
                com.mc.cpyr.lib_common.R.id.guideBtn, com.mc.cpyr.lib_common.R.id.confirmButton};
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
            idle(1000);
        }
    }

    @Test
    public void makeMoneyPlaysAnimationThenAwardsAndAdvances() {
        CornucopiaMainView mainView = (CornucopiaMainView) fragment.getBinding().rightContainer.getChildAt(0);
        android.view.View button = mainView.findViewById(R.id.startBtn);
        float before = CornucopiaConfig.getInstance().getMoney();
        button.performClick();
        assertTrue(!button.isEnabled());
        idle(3000);
        assertTrue(button.isEnabled());
        completeDialogs();
        CornucopiaViewModel vm = new ViewModelProvider(activity).get(CornucopiaViewModel.class);
        assertEquals(49, vm.progressLiveData().getValue().getStepCount());
        assertTrue(CornucopiaConfig.getInstance().getMoney() > before);
        assertTrue(activity.getSharedPreferences("kv_store", 0).getString("cornucopia:main:db", "").contains("\"remainingCount\":49"));
    }

    @Test
    public void homeShowsMainViewTasksAndRules() {
        TopBarBinding binding = fragment.getBinding();
        assertTrue(binding.rightContainer.getChildAt(0) instanceof CornucopiaMainView);
        CornucopiaTaskView taskView = (CornucopiaTaskView) binding.leftContainer.getChildAt(0);
        assertEquals(5, taskView.getTasks().size());
        binding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragment.getParentFragmentManager().findFragmentByTag("CornucopiaRuleDialog"));
    }
}
