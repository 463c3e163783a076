package com.tz.gg.thrid.kuaishou;

/** What happened to a content video. */
public enum KuaishouVideoAction {
    COMPLETED, ERROR, PAUSED, RESUME, START
}
