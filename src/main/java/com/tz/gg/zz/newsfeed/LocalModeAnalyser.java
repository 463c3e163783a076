package com.tz.gg.zz.newsfeed;

import com.tz.gg.lock.LockLog;

import feed.FeedAnalyser;

/** The analyser of a feed in local mode: a load error is only logged as local. */
public final class LocalModeAnalyser implements FeedAnalyser {
    @Override
    public void onLoadError() {
        LockLog.log().warn("news feed load error [local]");
    }
}
