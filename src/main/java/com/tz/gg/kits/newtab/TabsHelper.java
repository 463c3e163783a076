/*
 * Builds the home screen's tab list from the app config's four tab slots, then loads each tab's
 * content and drives its badges. createTabs walks getAllTabs and lets buildTab pair each
 * configured entry with the TabSet item of the same type, giving that item a fragment loader from
 * loadTabContent when it has none. loadValidTabsSync then blocks on each loader, and
 * filterValidTabs drops tabs that got no fragment. The badge helpers find a TabLayout tab by the
 * type's position in that same list, so the list must follow the TabLayout's tab order.
 */
package com.tz.gg.kits.newtab;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dn.vi.app.base.activity.ViActivity;
import com.google.android.material.tabs.TabLayout;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.data.AppConfig;
import com.tz.gg.appproxy.data.AppConfigManager;
import com.tz.gg.appproxy.vendorconfig.AdTabConfig;
import com.tz.gg.kits.loader.NewsTabLoader;
import com.tz.gg.kits.loader.ViTabLoader;
import com.tz.gg.kits.log.AppLogger;
import com.tz.gg.kits.newtab.bean.TabItem;
import com.tz.gg.kits.newtab.view.BadgeTabView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state besides INSTANCE, so results depend only on the arguments and the global app
 * config read at call time.
 */
public final class TabsHelper {
    public static final TabsHelper INSTANCE = new TabsHelper();

    private TabsHelper() {
    }

    /**
     * Position is within the given list, not the slot number: for types ["1","3","4"], asking for
     * "3" gives 1, and a missing type gives -1.
     */
    private final int indexOfType(List<TabItem> list, String type) {
        int i = 0;
        for (TabItem tab : list) {
            if (Intrinsics.areEqual(tab.getType(), type)) {
                return i;
            }
            i++;
        }
        return -1;
    }


    /**
     * Returns null for a null config entry, for any type other than "1" to "4", or when the TabSet
     * has no item for that slot. The TabSet item itself is changed and returned, not a copy.
     */
    private TabItem buildTab(FragmentActivity activity, TabSet tabSet, AdTabConfig.TabItem tabItem) {
        if (tabItem == null) {
            return null;
        }
        TabItem tab = null;
        String type = tabItem.getType();
        // Switches on the hash first and confirms with equals; "1" hashes to 49, through "4" at
        // 52.
        switch (type.hashCode()) {
            case 49:
                if (type.equals("1")) {
                    tab = tabSet.getItem1();
                    break;
                }
                break;
            case 50:
                if (type.equals("2")) {
                    tab = tabSet.getItem2();
                    break;
                }
                break;
            case 51:
                if (type.equals("3")) {
                    tab = tabSet.getItem3();
                    break;
                }
                break;
            case 52:
                if (type.equals("4")) {
                    tab = tabSet.getItem4();
                    break;
                }
                break;
        }
        if (tab == null) {
            return null;
        }
        // A loader the TabSet already set is kept; otherwise mask 4 forces wrap to true. For types
        // "1" and "2" the default is the "nothing to load" error Observable, which is still
        // non-null, so such a tab passes here and is only dropped after loading fails.
        if (tab.getLoader() == null) {
            tab.setLoader(TabsHelper.loadTabContentDefaults(this, activity, tabItem, false, 4, null));
        }

        if (tab.getLoader() == null) {
            return null;
        }
        // Marks the shared TabSet item as usable.
        tab.setValid(true);
        return tab;
    }

    // Bit 4 of the mask means "use the default", which turns wrap on.
    public static Observable loadTabContentDefaults(TabsHelper tabsHelper, FragmentActivity fragmentActivity, AdTabConfig.TabItem tabItem, boolean wrap, int mask, Object marker) {
        // Any other mask keeps the caller's wrap.
        if ((mask & 4) != 0) {
            wrap = true;
        }
        // The marker argument is not used.
        return tabsHelper.loadTabContent(fragmentActivity, tabItem, wrap);
    }


    /**
     * Reads the current config on each call; null when no configured slot has that type.
     */
    public final AdTabConfig.TabItem findTab(String type) {
        return findTabInList(getAllTabs(), type);
    }

    /**
     * Only receivers registered with LocalBroadcastManager in this process see the
     * "message_tabs_badge" action with its type and badge_able extras.
     */
    public final void sendBadgeMessage(Context context, String type, boolean badgeAble) {
        AppLogger.INSTANCE.d("TabsHelper", "sendBadgeMessage: type:" + type + " badgeAble:" + badgeAble);
        Intent intent = new Intent("message_tabs_badge");
        intent.putExtra("type", type);
        intent.putExtra("badge_able", badgeAble);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public final AdTabConfig.TabItem findTabInList(List<AdTabConfig.TabItem> list, String type) {
        Iterator<AdTabConfig.TabItem> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            AdTabConfig.TabItem tabItem = (AdTabConfig.TabItem) next;
            // Null entries, meaning unconfigured slots, never match and are skipped; the first
            // match wins.
            if (Intrinsics.areEqual(tabItem != null ? tabItem.getType() : null, type)) {
                return (AdTabConfig.TabItem) next;
            }
        }
    }

    // Configured tabs 1 to 4 in order; an entry is null where it isn't configured.
    public final List<AdTabConfig.TabItem> getAllTabs() {
        List<AdTabConfig.TabItem> arrayList = new ArrayList<>();
        // The config is re-read for each slot, and exactly four entries are added whatever is
        // configured.
        AppConfig appConfig = AppConfigManager.INSTANCE.getAppConfig();
        AdTabConfig tabControl = appConfig != null ? appConfig.getTabControl() : null;
        arrayList.add(tabControl != null ? tabControl.getTab1() : null);
        AppConfig appConfig2 = AppConfigManager.INSTANCE.getAppConfig();
        AdTabConfig tabControl2 = appConfig2 != null ? appConfig2.getTabControl() : null;
        arrayList.add(tabControl2 != null ? tabControl2.getTab2() : null);
        AppConfig appConfig3 = AppConfigManager.INSTANCE.getAppConfig();
        AdTabConfig tabControl3 = appConfig3 != null ? appConfig3.getTabControl() : null;
        arrayList.add(tabControl3 != null ? tabControl3.getTab3() : null);
        AppConfig appConfig4 = AppConfigManager.INSTANCE.getAppConfig();
        AdTabConfig tabControl4 = appConfig4 != null ? appConfig4.getTabControl() : null;
        arrayList.add(tabControl4 != null ? tabControl4.getTab4() : null);
        return arrayList;
    }

    /**
     * Does nothing when the type is not in the list or the tab's custom view is not a
     * BadgeTabView.
     */
    public final void setBadgeCount(TabLayout tabLayout, List<TabItem> list, String type, int count) {
        TabLayout.Tab tab = getTab(tabLayout, list, type);
        if (tab == null) {
            AppLogger.INSTANCE.d("TabsHelper", "getTab error: tab is null, type:" + type);
            return;
        }
        View customView = tab.getCustomView();
        if (customView instanceof BadgeTabView) {
            ((BadgeTabView) customView).setBadge(count);
        }
    }

    /**
     * Same lookup as setBadgeCount, but toggles the badge instead of setting a number.
     */
    public final void setBadgeVisible(TabLayout tabLayout, List<TabItem> list, String type, boolean visible) {
        TabLayout.Tab tab = getTab(tabLayout, list, type);
        if (tab == null) {
            AppLogger.INSTANCE.d("TabsHelper", "getTab error: tab is null, type:" + type);
            return;
        }
        View customView = tab.getCustomView();
        if (customView instanceof BadgeTabView) {
            ((BadgeTabView) customView).setBadge(visible);
        }
    }

    /**
     * Blocks the calling thread until each pending loader emits its first fragment.
     */
    public final void loadValidTabsSync(List<TabItem> list) {
        AppLogger.INSTANCE.d("TabsHelper", "loadValidTabListSync: start");
        for (TabItem tabItem : list) {
            // Tabs that already hold a fragment are skipped, so calling this again does not reload
            // them.
            if (tabItem.getFragment() == null) {
                Fragment fragment = null;
                try {
                    Observable<Fragment> loader = tabItem.getLoader();
                    if (loader != null) {
                        // waits for the loader's fragment
                        fragment = loader.blockingFirst();
                    }
                } catch (Throwable th) {
                    // Any loader error, including the error Observables from loadTabContent,
                    // leaves the fragment null so filterValidTabs removes that tab.
                    th.printStackTrace();
                }
                tabItem.setFragment(fragment);
            }
        }
        AppLogger.INSTANCE.d("TabsHelper", "loadValidTabListSync: end");
    }

    /**
     * Works on a copy, so the caller's list is unchanged.
     */
    public final List<TabItem> filterValidTabs(List<TabItem> list) {
        List mutableList = CollectionsKt.toMutableList(list);
        Iterator it = mutableList.iterator();
        while (it.hasNext()) {
            if (((TabItem) it.next()).getFragment() == null) {
                it.remove();
            }
        }
        return mutableList;
    }

    /**
     * Only type "3" (with a ViActivity) and type "4" (with audit off) give real content; every
     * other case returns an error Observable rather than null, so callers always get something to
     * subscribe to.
     */
    public final Observable<Fragment> loadTabContent(FragmentActivity activity, AdTabConfig.TabItem tab, boolean wrap) {
        String type = tab.getType();
        switch (type.hashCode()) {
            case 51:
                if (type.equals("3")) {
                    if (activity instanceof ViActivity) {
                        return new ViTabLoader((ViActivity) activity, tab).load();
                    }
                    // Type "3" needs a ViActivity because ViTabLoader takes one.
                    Observable<Fragment> error = Observable.error(new IllegalStateException("activity not is ViActivity"));
                    return error;
                }
                break;
            case 52:
                if (type.equals("4")) {
                    if (!AppProxy.Audit.isAuditOn()) {
                        return new NewsTabLoader(tab, activity, wrap, false, false, false, 48, null).load();
                    }
                    // With audit on, news tabs fail on purpose and are later filtered out.
                    Observable<Fragment> error2 = Observable.error(new IllegalStateException("audit on, no news"));
                    return error2;
                }
                break;
        }
        Observable<Fragment> error3 = Observable.error(new IllegalStateException("nothing to load"));
        return error3;
    }

    /**
     * Keeps slot order 1 to 4 and leaves out the slots buildTab rejected, so list positions can
     * differ from slot numbers.
     */
    public final List<TabItem> createTabs(FragmentActivity activity, TabSet tabView) {
        ArrayList<TabItem> arrayList = new ArrayList<>();
        for (AdTabConfig.TabItem tabItem : getAllTabs()) {
            TabItem buildTab = INSTANCE.buildTab(activity, tabView, tabItem);
            if (buildTab != null) {
                arrayList.add(buildTab);
            }
        }
        return arrayList;
    }

    public final TabLayout.Tab getTab(TabLayout tabLayout, List<TabItem> list, String type) {
        int indexOfType = indexOfType(list, type);
        if (indexOfType < 0) {
            AppLogger.INSTANCE.d("TabsHelper", "getTab error: index < 0, type:" + type);
            return null;
        }
        // The list position is used as the TabLayout index, which holds only if the TabLayout was
        // filled from this same list in the same order.
        return tabLayout.getTabAt(indexOfType);
    }
}
