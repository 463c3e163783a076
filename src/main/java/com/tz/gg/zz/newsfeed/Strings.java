/*
 * Re-exports the card screen's close-confirmation dialog string resource ids (title, message,
 * confirm and cancel) as constants of this package.
 */
package com.tz.gg.zz.newsfeed;

import cn.clqandroidzh.itnctsratio.hm.R;

/**
 * Strings of the card screen.
 */
public final class Strings {
    public static final int cs_close_dialog_title = R.string.cs_close_dialog_title;
    public static final int cs_close_dialog_message = R.string.cs_close_dialog_message;
    public static final int cs_close_dialog_confirm = R.string.cs_close_dialog_confirm;
    public static final int cs_close_dialog_cancel = R.string.cs_close_dialog_cancel;

    private Strings() {
    }
}
