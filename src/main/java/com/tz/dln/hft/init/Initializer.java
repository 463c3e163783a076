/*
 * Registers the calendar, camera, money, news and video tab modules with the shared ModuleManager,
 * then gives TabViewFactory to the NewTabManager singleton so that it builds each tab's view.
 */
package com.tz.dln.hft.init;

import com.mc.cpyr.appinclude.module.ModuleManager;
import com.tz.dln.hft.nav.tab.item.CalendarTab;
import com.tz.dln.hft.nav.tab.item.CameraTab;
import com.tz.dln.hft.nav.tab.item.MoneyTab;
import com.tz.dln.hft.nav.tab.item.NewsTab;
import com.tz.dln.hft.nav.tab.item.VideoTab;
import com.tz.gg.kits.newtab.manager.NewTabManager;

public final class Initializer {
    /**
     * The single shared instance; the private constructor keeps any other instance from being
     * made.
     */
    public static final Initializer INSTANCE = new Initializer();

    private Initializer() {
    }

    public final void registerModules() {
        ModuleManager.Companion companion = ModuleManager.Companion;
        companion.getInstance().register(new CalendarTab());
        companion.getInstance().register(new CameraTab());
        companion.getInstance().register(new MoneyTab());
        companion.getInstance().register(new NewsTab());
        companion.getInstance().register(new VideoTab());
        NewTabManager.Companion.getInstance().setTabViewFactory(TabViewFactory.INSTANCE);
    }
}
