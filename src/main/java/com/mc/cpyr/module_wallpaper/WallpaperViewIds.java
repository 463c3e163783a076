/*
 * Re-exports the module's view ids as public int constants, each named exactly like its R.id
 * entry. The class has no instances and is used only through its static fields.
 */
package com.mc.cpyr.module_wallpaper;

/**
 * View ids of the wallpaper module's layouts.
 */
public final class WallpaperViewIds {
    /**
     * Names mix camelCase and snake_case because each constant keeps its id's name. If an id is
     * renamed in a layout, the R.id reference here no longer compiles until it is renamed too.
     */
    public static final int clParentLayout = R.id.clParentLayout;
    public static final int empty_action_button = R.id.empty_action_button;
    public static final int item_image = R.id.item_image;
    public static final int ivCover = R.id.ivCover;
    public static final int list_action_button = R.id.list_action_button;
    public static final int list_back_button = R.id.list_back_button;
    public static final int list_background = R.id.list_background;
    public static final int list_close_button = R.id.list_close_button;
    public static final int list_date = R.id.list_date;
    public static final int list_group = R.id.list_group;
    public static final int list_next_button = R.id.list_next_button;
    public static final int list_recycler = R.id.list_recycler;
    public static final int list_thumbnail = R.id.list_thumbnail;
    public static final int list_title = R.id.list_title;
    public static final int lottie_animation = R.id.lottie_animation;
    public static final int lottie_text = R.id.lottie_text;
    public static final int mediaContainer = R.id.mediaContainer;
    public static final int pager_loading_text = R.id.pager_loading_text;
    public static final int pager_spin_kit = R.id.pager_spin_kit;
    public static final int pager_tab_layout = R.id.pager_tab_layout;
    public static final int pager_title = R.id.pager_title;
    public static final int pager_view_pager = R.id.pager_view_pager;
    public static final int recycler_list = R.id.recycler_list;
    public static final int text_caption = R.id.text_caption;
    public static final int text_footer = R.id.text_footer;
    public static final int text_subtitle = R.id.text_subtitle;
    public static final int text_title = R.id.text_title;

    private WallpaperViewIds() {
    }
}
