package com.mc.cpyr.molule_change_background.view.fragment;

import java.util.ArrayList;
import java.util.List;

import oo0oOO0.oo00O0oo.oO000Oo0.oOoOOO_2;
import oo0oOO0.oo00O0oo.oo00.oo0oooO0;

 final class TabFragmentList extends oOoOOO_2<List<ChangeBgTabFragment>> implements oo0oooO0<List<ChangeBgTabFragment>> {

   /**
    * Stateless factory, so one shared instance is enough.
    */
   public static final TabFragmentList INSTANCE = new TabFragmentList();

    TabFragmentList() {
        super(0);
    }

    @Override
    public final List<ChangeBgTabFragment> invoke() {
        // Returns a fresh, empty list on each call, so every holder gets its own.
        return new ArrayList();
    }
}
