package com.vellafen.openlib;

import cn.clqandroidzh.itnctsratio.hm.R;

/**
 * Strings of the open library.
 */
public final class AppStrings {
    public static final int agreement_content = R.string.agreement_content;

    private AppStrings() {
    }
}
