package com.mc.cpyr.molule_change_background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.lib_camera.CameraTestSupport;
import com.qq.v.cl.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeBackgroundTest {

    @Before
    public void setUp() throws Exception {
        CameraTestSupport.useLocalCatalogue();
    }

    @Test
    public void cameraTabShowsCatalogueCategories() throws Exception {
        MainActivity activity = CameraTestSupport.openTab(700);
        CameraTestSupport.waitFor(() -> CameraTestSupport.find(activity.getWindow().getDecorView(), TabLayout.class, "人像") != null);
        TabLayout tabs = CameraTestSupport.find(activity.getWindow().getDecorView(), TabLayout.class, "人像");
        assertNotNull(tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("风景", tabs.getTabAt(1).getText().toString());
    }
}
