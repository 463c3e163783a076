/*
 * Re-exports R.id values of the money tab's bound layouts as static fields, so other code can
 * reach them through one class. Each field holds the R.id of the same name. Each value is read
 * once, when this class is initialised, and never changes afterwards.
 */
package com.mc.cornucopia.vest.base;

/**
 * View ids of the money tab's bound layouts.
 */
public final class ViewIds {
    public static final int contentView = R.id.contentView;
    public static final int backIcon = R.id.backIcon;
    public static final int regionLayout = R.id.regionLayout;
    public static final int backButton = R.id.backButton;
    public static final int titleText = R.id.titleText;
    public static final int rightHolder = R.id.rightHolder;
    public static final int leftHolder = R.id.leftHolder;
    public static final int iconStart = R.id.iconStart;
    public static final int marqueeBar = R.id.marqueeBar;
    public static final int close = R.id.close;
    public static final int title = R.id.title;
    public static final int pbLow = R.id.pbLow;
    public static final int middleIcon = R.id.middleIcon;
    public static final int leftIcon = R.id.leftIcon;
    public static final int rightCenter = R.id.rightCenter;
    public static final int introLink = R.id.introLink;
    public static final int leftText = R.id.leftText;
    public static final int group = R.id.group;
    public static final int shovelCenter = R.id.shovelCenter;
    public static final int pbLoad = R.id.pbLoad;
    public static final int pbZiOne = R.id.pbZiOne;
    public static final int progressDustBinBottom = R.id.progressDustBinBottom;
    public static final int subTitle = R.id.subTitle;
    public static final int shovelTop = R.id.shovelTop;
    public static final int startBtn = R.id.startBtn;
    public static final int bottomLinkText = R.id.bottomLinkText;
    public static final int listContainer = R.id.listContainer;
    public static final int listTopText = R.id.listTopText;
    public static final int recyclerView = R.id.recyclerView;

    /**
     * The private constructor means the class only holds ids and is never instantiated.
     */
    private ViewIds() {
    }
}
