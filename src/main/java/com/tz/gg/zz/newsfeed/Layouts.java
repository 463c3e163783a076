package com.tz.gg.zz.newsfeed;

import cn.clqandroidzh.itnctsratio.hm.R;

/**
 * Layouts of the card screen.
 */
public final class Layouts {
    public static final int cs_settings_pop = R.layout.cs_settings_pop;

    private Layouts() {
    }
}
