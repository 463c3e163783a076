package com.vellafen.openlib;

import cn.clqandroidzh.itnctsratio.hm.R;

/**
 * Colours of the open library.
 */
public final class AppColors {
    public static final int agreement_link = R.color.agreement_link;

    private AppColors() {
    }
}
