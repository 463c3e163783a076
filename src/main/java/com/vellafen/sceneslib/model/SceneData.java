package com.vellafen.sceneslib.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What one scene run shows: its id, title and start time, and the result texts the scene writes at
 * its end. Shared by the scene pages through SceneState.
 */
public final class SceneData {
    private int id;
    private String title;
    private long startTime;
    private String resultTitle;
    private String resultDesc;

    public SceneData(int id, String title, long startTime) {
        this.id = id;
        this.title = title;
        this.startTime = startTime;
    }

    /** The defaults form: bit 1 id 0, bit 2 title null, bit 4 start time 0. */
    public SceneData(int id, String title, long startTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? 0L : startTime);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    /** Back to the defaults, for the next scene. */
    public void clear() {
        id = 0;
        title = null;
        startTime = 0L;
        resultTitle = null;
        resultDesc = null;
    }
}
