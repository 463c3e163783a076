package com.dn.vi.app.base.theme;

/**
 * The app's themes for its screens.
 */
public final class ThemeConfig {

    public static final ThemeConfig Default = new ThemeConfig();

    private ThemeConfig() {
    }

    /** Dialogs: no title, transparent window. */
    public int getDialogTheme() {
        return androidx.appcompat.R.style.Theme_AppCompat_Dialog;
    }
}
