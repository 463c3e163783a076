package com.tz.gg.zz.newsfeed;

import com.dn.vi.app.base.fragment.ActivityHelper;

/** What the news feed loader needs from its host: the activity, held weakly. */
public final class NfsParams {
    private final ActivityHelper activity;

    public NfsParams(ActivityHelper activity) {
        this.activity = activity;
    }

    public ActivityHelper getActivity() {
        return activity;
    }
}
