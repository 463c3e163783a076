/*
 * A plain mutable record of one download's state, with a setter and a getter for each field and no
 * checks. A new task has status, mode and progress all at 0 and null strings until its setters
 * run. With mode at 0, a fresh task counts as a video.
 */
package com.fenvirix.appunion.sdk.newapi;

import java.util.ArrayList;
import java.util.List;

/**
 * One download: its url, mode (0 video, 1 apk), status (-1 not downloaded or failed, 1 downloading,
 * 2 downloaded, 3 installed), progress, file and the installed app's name and package.
 */
public class DownloadTask {
    private String url;
    private int status;
    private int mode;
    private int progress;
    private String filePath;
    private String packageName;
    private String appName;
    /**
     * getListeners returns this same list rather than a copy. Callers add and remove listeners on
     * it directly, and every task owns its own list.
     */
    private final List<NativeDownloader.DownloadListener2> listeners = new ArrayList<>();

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is stored. Callers must keep to -1, 1, 2 or 3 for the meanings listed above.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Stored exactly as given, with no range check here.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public List<NativeDownloader.DownloadListener2> getListeners() {
        return listeners;
    }
}
