/*
 * Collects the magic camera layouts' view ids as named int constants, so callers look views up
 * without naming each R.id field. The class only holds constants and cannot be instantiated.
 */
package com.mc.cpyr.module_magic_camera;

/** View ids of the magic camera layouts. */
public final class MagicIds {
    public static final int INSET_VIEW = R.id.magic_inset_view;
    public static final int TOOLBAR = R.id.magic_toolbar;
    public static final int CLOSE_IMAGE = R.id.magic_close_image;
    public static final int TITLE_TEXT = R.id.magic_title_text;
    public static final int BACK_IMAGE = R.id.magic_back_image;
    public static final int ANIMATION_VIEW = R.id.magic_animation_view;
    public static final int RECYCLER_VIEW = R.id.magic_recycler_view;
    public static final int SUBTITLE_TEXT = R.id.magic_subtitle_text;
    public static final int TIPS_TEXT = R.id.magic_tips_text;
    /**
     * The TOAST_ constants point at magic_toast_ ids; they are plain aliases and check nothing
     * about which layout holds them.
     */
    public static final int TOAST_DIALOG_ANIMATION = R.id.magic_toast_dialog_animation;
    public static final int TOAST_DIALOG_TIPS = R.id.magic_toast_dialog_tips;
    public static final int TOAST_ICON = R.id.magic_toast_icon;
    public static final int TOAST_MESSAGE = R.id.magic_toast_message;
    public static final int TOAST_BUTTON = R.id.magic_toast_button;
    public static final int ITEM_ANIMATION_VIEW = R.id.magic_item_animation_view;
    /**
     * IMAGE_VIEW and IMAGE_TITLE_TEXT point at the magic_item_ ids, not at magic_image_ ones.
     */
    public static final int IMAGE_VIEW = R.id.magic_item_image_view;
    public static final int IMAGE_TITLE_TEXT = R.id.magic_item_image_title;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private MagicIds() {
    }
}
