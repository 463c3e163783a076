package com.tz.gg.thrid.kuaishou;

/** What happened to a content page. */
public enum KuaishouPageAction {
    ENTER, LEAVE, PAUSE, RESUME
}
