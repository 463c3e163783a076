/*
 * Holds resource ids of the magic camera's drawables as named constants: a selected and a normal
 * item background, plus two icons.
 */
package com.mc.cpyr.module_magic_camera;

/** Drawables of the magic camera screens. */
public final class MagicDrawables {
    public static final int BG_ITEM_SELECTED = R.drawable.magic_bg_item_selected;
    public static final int BG_ITEM_NORMAL = R.drawable.magic_bg_item_normal;
    public static final int childhoodIcon = R.drawable.magic_ic_childhood;
    public static final int swapGenderIcon = R.drawable.magic_ic_swap_gender;

    /**
     * Constants only; the private constructor blocks instances.
     */
    private MagicDrawables() {
    }
}
