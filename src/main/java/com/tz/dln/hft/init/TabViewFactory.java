/*
 * Builds the view for each new-tab entry from a context, a TabLayout tab and the TabItem. The item
 * whose id is "700" gets an icon-only view, and every other item gets a view with both its icon
 * and its name.
 */
package com.tz.dln.hft.init;

import android.content.Context;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.vellafen.api.function.TriFunction;
import com.tz.dln.hft.widget.IconTabView;
import com.tz.dln.hft.widget.IconTextTabView;
import com.tz.gg.kits.newtab.entity.TabItem;

import kotlin.jvm.internal.Intrinsics;

final class TabViewFactory implements TriFunction<Context, TabLayout.Tab, TabItem, View> {
    public static final TabViewFactory INSTANCE = new TabViewFactory();

    @Override
    public final View apply(Context context, TabLayout.Tab tab, TabItem tabItem) {
        // Tab "700" gets a view without a name label
        if (Intrinsics.areEqual(tabItem.getId(), String.valueOf(700))) {
            // The icon resource is the only data this view takes, so the name and id of item "700"
            // are not shown.
            IconTabView iconTabView = new IconTabView(context, null, 0, 6, null);
            iconTabView.setMResId(tabItem.getResId());
            return iconTabView;
        }
        IconTextTabView iconTextTabView = new IconTextTabView(context, null, 0, 6, null);
        iconTextTabView.setMResId(tabItem.getResId());
        iconTextTabView.setMName(tabItem.getName());
        // The item id is also passed as the view's type, so one view class can serve every
        // non-"700" tab.
        iconTextTabView.setType(tabItem.getId());
        return iconTextTabView;
    }
}
