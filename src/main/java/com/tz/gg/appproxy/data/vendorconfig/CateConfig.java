package com.tz.gg.appproxy.data.vendorconfig;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** News categories of the app config ("cateCfg"). */
public final class CateConfig {
    @SerializedName("cateList")
    private List<Item> cateList;

    public final List<Item> getCateList() {
        return cateList;
    }

    public static final class Item {
        @SerializedName("id")
        private String id = "";
        @SerializedName("name")
        private String name = "";
        @SerializedName("visible")
        private boolean visible = true;

        public final String getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final boolean isVisible() {
            return visible;
        }
    }
}
