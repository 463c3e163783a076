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
