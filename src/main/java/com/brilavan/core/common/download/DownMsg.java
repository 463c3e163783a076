package com.brilavan.core.common.download;

/**
 * A download's state change: 0 started, 1 progress, 2 finished, -1 failed.
 */
public class DownMsg {
    private final long id;
    private final int state;
    private final int progress;
    private final String path;

    public DownMsg(long id, int state, int progress, String path) {
        this.id = id;
        this.state = state;
        this.progress = progress;
        this.path = path;
    }

    public long getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public int getProgress() {
        return progress;
    }

    public String getPath() {
        return path;
    }
}
