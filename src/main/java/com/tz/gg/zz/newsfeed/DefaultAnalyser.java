package com.tz.gg.zz.newsfeed;

import com.tz.gg.lock.LockLog;

import feed.FeedAnalyser;

/** The feed's analyser for the given scene: a load error is logged with it. */
public final class DefaultAnalyser implements FeedAnalyser {
    private final String scene;

    public DefaultAnalyser(String scene) {
        this.scene = scene;
    }

    @Override
    public void onLoadError() {
        LockLog.log().warn("news feed load error [" + scene + "]");
    }
}
