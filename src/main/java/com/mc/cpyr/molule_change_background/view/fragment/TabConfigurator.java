package com.mc.cpyr.molule_change_background.view.fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.ooOOOoOo;

import java.util.List;

import oo0oOO0.oo00O0oo.oO000Oo0.o000ooo0_2;

final class TabConfigurator implements ooOOOoOo.ooOOOoOo_2 {
    final List tabTitles;

    TabConfigurator(List tabTitles) {

        this.tabTitles = tabTitles;
    }

    @Override
    public final void oo0oooO0(TabLayout.oooo00Oo_2 tab, int position) {
        o000ooo0_2.o0000ooO(tab, "tab");
        // The title is the key itself. position must be a valid index into the list.
        tab.ooOO0ooO((CharSequence) this.tabTitles.get(position));
    }
}
