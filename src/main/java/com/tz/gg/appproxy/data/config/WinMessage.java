/*
 * Gson model of one winMsg entry, with title and content left as empty strings when their keys are
 * absent from the JSON.
 */
package com.tz.gg.appproxy.data.config;

import com.google.gson.annotations.SerializedName;

/** One entry of the config's "winMsg" list. */
public final class WinMessage {
    @SerializedName("title")
    private String title = "";
    @SerializedName("content")
    private String content = "";

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }
}
