package com.tz.gg.zz.newsfeed;

import cn.clqandroidzh.itnctsratio.hm.R;

/**
 * View ids of the card screen.
 */
public final class Ids {
    public static final int ad_cards_container = R.id.ad_cards_container;
    public static final int close_card_screen = R.id.close_card_screen;

    private Ids() {
    }
}
