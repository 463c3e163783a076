/*
 * Gives each tab its label for a TabLayoutMediator by taking the entry at the tab's position from
 * the title list passed in at construction.
 */
package com.mc.cpyr.molule_change_background.view.fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    final List tabTitles;

    TabConfigurator(List tabTitles) {

        this.tabTitles = tabTitles;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The position must be smaller than the list size; a larger one throws
        // IndexOutOfBoundsException.
        tab.setText((CharSequence) this.tabTitles.get(position));
    }
}
