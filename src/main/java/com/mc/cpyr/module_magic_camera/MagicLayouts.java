package com.mc.cpyr.module_magic_camera;

/** Item layouts of the magic camera lists. */
public final class MagicLayouts {
    public static final int ANIMATION_ITEM = R.layout.magic_item_animation;
    public static final int IMAGE_ITEM = R.layout.magic_item_image;

    private MagicLayouts() {
    }
}
