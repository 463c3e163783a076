package com.mc.cpyr.module_magic_camera;

/** Colours of the magic camera screens. */
public final class MagicColors {
    public static final int toolbarBackground = R.color.magic_toolbar_background;

    private MagicColors() {
    }
}
