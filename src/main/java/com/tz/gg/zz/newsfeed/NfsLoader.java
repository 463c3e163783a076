package com.tz.gg.zz.newsfeed;

import androidx.fragment.app.FragmentActivity;

/** The news feed loader of an activity, with its params. */
public final class NfsLoader {
    private final FragmentActivity activity;
    private final NfsParams params;

    public NfsLoader(FragmentActivity activity, NfsParams params) {
        this.activity = activity;
        this.params = params;
    }

    public NfsParams getParams() {
        return params;
    }
}
