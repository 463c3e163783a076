package com.mc.cornucopia.vest.base;

/**
 * Layouts of the money tab bound by data binding.
 */
public final class LayoutIds {
    public static final int topBar = R.layout.cornucopia_fragment_home;

    private LayoutIds() {
    }
}
