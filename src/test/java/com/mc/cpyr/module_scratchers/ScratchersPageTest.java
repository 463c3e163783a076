/*
 * Opens the scratch-card page through the app's own route and checks its header, its marquee and
 * one scratch's award. setUp makes Rx io work run inline, points the ARouter context at this
 * test's application, sends "m_action_scratch" from MainActivity and builds the ScratchersActivity
 * it started. It then keeps the ScratchersFragment found among that activity's fragments. tearDown
 * resets the Rx hooks so later tests get the normal io scheduler back.
 */
package com.mc.cpyr.module_scratchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.qq.v.cl.MainActivity;
import com.mc.cpyr.lib_common.page.config.CornucopiaConfig;
import com.mc.cpyr.lib_coremodel.reward.ScratchersViewModel;
import com.mc.cpyr.module_scratchers.view.activity.ScratchersActivity;
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchersPageTest {

    private ScratchersActivity activity;
    private ScratchersFragment page;

    /**
     * Advances the clock and then runs any tasks that have become due without moving the clock
     * further.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() throws Exception {
        // The trampoline scheduler runs io work on the calling thread, so its results are in place
        // once the looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The main screen opens the page on "m_action_scratch" / "wifi_action_lottery_card".
        Application app = ApplicationProvider.getApplicationContext();
        // ARouter keeps the application it first met; each test has its own.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is static, which is why set takes null as the instance.
        context.setAccessible(true);
        context.set(null, app);
        Robolectric.buildActivity(MainActivity.class).setup();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("m_action_scratch"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        while (open != null && !ScratchersActivity.class.getName().equals(open.getComponent().getClassName())) {
            open = shadowOf(app).getNextStartedActivity();
        }
        // Fails here, rather than in a later null dereference, when no ScratchersActivity was
        // started.
        assertNotNull(open);
        activity = Robolectric.buildActivity(ScratchersActivity.class, open).setup().get();
        idle(100);
        // The last ScratchersFragment found wins; page stays null if there is none, which the
        // first test asserts against.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ScratchersFragment) {
                page = (ScratchersFragment) f;
            }
        }
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void pageShowsHeaderMoneyAndMarquee() {
        assertNotNull(page);
        idle(1500);
        TextView money = page.getBinding().scratchToolbar.findViewById(com.mc.cpyr.lib_common.R.id.headerMoney);
        // The header must show convertMoney of the current money followed by the yuan sign.
        assertEquals(CornucopiaConfig.getInstance().convertMoney(CornucopiaConfig.getInstance().getCurMoney()) + "元",
                money.getText().toString());
        // The marquee is expected to hold exactly 26 messages.
        assertEquals(26, page.getBinding().scratchInc.scratchMarqueeView.getMessages().size());
    }

    @Test
    public void scratchedCardAwardsAndCountsTheDay() {
        // The view model is scoped to the activity.
        ScratchersViewModel vm = new ViewModelProvider(activity).get(ScratchersViewModel.class);
        float money = CornucopiaConfig.getInstance().getMoney();
        float coins = CornucopiaConfig.getInstance().getTotalCoin();
        // Calling onScratchAnimEnd directly skips the scratch gesture and goes straight to the
        // award step.
        vm.onScratchAnimEnd(page.getBinding().scratchInc.scratchOnBtn);
        idle(1000);
        assertEquals(1, vm.todayCount());
        assertEquals(1, vm.getCardStyle());
        androidx.fragment.app.FragmentManager fm = page.getParentFragmentManager();
        // Any one of three award dialogs is accepted.
        boolean shown = fm.findFragmentByTag("GameRedPacketAwardDialog") != null
                || fm.findFragmentByTag("GameGoldAwardDialog") != null
                || fm.findFragmentByTag("GameGiftBagAwardDialog") != null;
        assertTrue(shown);
        // The award may raise either the money or the coin total, so either one is enough.
        assertTrue(CornucopiaConfig.getInstance().getMoney() > money || CornucopiaConfig.getInstance().getTotalCoin() > coins);
    }
}
