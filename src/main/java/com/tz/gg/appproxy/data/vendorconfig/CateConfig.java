package com.tz.gg.appproxy.data.vendorconfig;

import com.google.gson.annotations.SerializedName;

import com.tz.gg.zz.newsfeed.CateTab;

import java.util.List;

/** News categories of the app config ("cateCfg"). */
public final class CateConfig {
    @SerializedName("cateList")
    private List<Item> cateList;

    public final List<Item> getCateList() {
        return cateList;
    }

    /** A category of the list: the feed's {@link CateTab}. */
    public static final class Item extends CateTab {
    }
}
