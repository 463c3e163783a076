package com.mc.cpyr.lib_common.page;

import com.tz.gg.appproxy.PageStore;

import oo0oOO0.o00O0Oo.oo00;

/**
 * setPageData is final and keeps no state, so calling it has no effect.
 */
public abstract class PageHost {

    public final void setPageData(PageStore.Pages<oo00> pages) {
        // The passed value is not retained.
    }
}
