package com.dn.vi.app.base.helper;

import com.dn.vi.app.base.app.ScreenUtils;

import android.view.ViewGroup;

/**
 * The default size of a dialog window: 85% of the screen's width, as high as its content.
 */
public final class DialogSizes {
    public static final DialogSizes Companion = new DialogSizes();

    private DialogSizes() {
    }

    public static int getDefaultWidth() {
        return ScreenUtils.getScreenWidth() * 85 / 100;
    }

    public static int getDefaultHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
