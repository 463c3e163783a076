/*
 * Routes to /app/scale/camera through ARouter with the main activity as context and attaches the
 * returned fragment to the activity's content view. It then waits until that fragment has child
 * fragments. Finally it checks that the child in its content layout is a BgMainFragment and that
 * its loading layout is gone. The cast to CameraScaleFragment means any other fragment type from
 * the route fails the test with a ClassCastException.
 */
package com.tz.dln.hft.manager.tab.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.lib_camera.CameraTestSupport;
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment;
import com.qq.v.cl.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The page at /app/scale/camera shows the background page (/change/background/bg) in its content. */
@RunWith(RobolectricTestRunner.class)
public class CameraScaleFragmentTest {
    @Test
    public void routedPageHostsTheBackgroundPage() throws Exception {
        CameraTestSupport.useLocalCatalogue();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment page = (Fragment) ARouter.getInstance().build("/app/scale/camera").navigation(activity);
        // commitNow attaches the page synchronously, so its view and child fragment manager exist
        // before the wait starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The child fragment can arrive after the commit, so the lookup below waits until at least
        // one child is present; checking at once could see an empty manager.
        CameraTestSupport.waitFor(() -> !page.getChildFragmentManager().getFragments().isEmpty());
        CameraScaleFragment camera = (CameraScaleFragment) page;
        Fragment content = page.getChildFragmentManager().findFragmentById(camera.getBinding().contentLayout.getId());
        assertTrue(content instanceof BgMainFragment);
        assertEquals(View.GONE, camera.getBinding().loadingLayout.getVisibility());
    }
}
