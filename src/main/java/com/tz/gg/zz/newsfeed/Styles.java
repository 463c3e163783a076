package com.tz.gg.zz.newsfeed;

import cn.clqandroidzh.itnctsratio.hm.R;

/**
 * Styles of the card screen.
 */
public final class Styles {
    public static final int cs_dialog = R.style.cs_dialog;

    private Styles() {
    }
}
