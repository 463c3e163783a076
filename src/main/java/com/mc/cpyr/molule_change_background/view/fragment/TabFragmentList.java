/*
 * Serves as the initializer for a Kotlin lazy value: the single INSTANCE is passed to LazyKt.lazy
 * and produces an empty list of tab fragments.
 */
package com.mc.cpyr.molule_change_background.view.fragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

 final class TabFragmentList extends Lambda<List<ChangeBgTabFragment>> implements Function0<List<ChangeBgTabFragment>> {

   public static final TabFragmentList INSTANCE = new TabFragmentList();

    TabFragmentList() {
        super(0);
    }

    @Override
    public final List<ChangeBgTabFragment> invoke() {
        // A new list is made on each call, and the lazy wrapper calls this once for each owning
        // fragment.
        return new ArrayList();
    }
}
