package com.google.android.material.tabs;

/**
 * The app's own helper, in Material's package for the tab layout's text size (package-private
 * there): the tabs keep a text enlarged by a ratio when they are laid out again.
 */
public final class TabTextScaler {
    private TabTextScaler() {
    }

    public static void scale(TabLayout tabs, float ratio) {
        tabs.tabTextSize = tabs.tabTextSize * ratio;
        tabs.requestLayout();
    }
}
