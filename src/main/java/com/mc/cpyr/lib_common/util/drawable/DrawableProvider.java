package com.mc.cpyr.lib_common.util.drawable;

import android.graphics.drawable.Drawable;

/**
 * A view that can hand out the drawable it shows, e.g. for a flying copy of it.
 */
public interface DrawableProvider {
    Drawable getDrawable();
}
