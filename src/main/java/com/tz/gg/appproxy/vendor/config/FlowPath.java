package com.tz.gg.appproxy.vendor.config;

/**
 * Which flow a scene page was opened from (its path in the vendor config).
 */
public class FlowPath {
    private final String path;

    public FlowPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
