/*
 * A Gson-mapped category tab. Gson uses the no-argument constructor, so fields missing from the
 * JSON keep their defaults: an empty id and name, and visible set to true.
 */
package com.tz.gg.zz.newsfeed;

import com.google.gson.annotations.SerializedName;

/** One news category tab: its id, its name and whether it is shown. */
public class CateTab {
    @SerializedName("id")
    private String id = "";
    @SerializedName("name")
    private String name = "";
    @SerializedName("visible")
    private boolean visible = true;

    public CateTab() {
    }

    /**
     * Values are kept as given; a null id or name is not replaced by the empty default.
     */
    public CateTab(String id, String name, boolean visible) {
        this.id = id;
        this.name = name;
        this.visible = visible;
    }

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
