package com.mc.cpyr.lib_common.ui;

import android.view.ViewGroup;

/**
 * A component's view, as its presenter adds it to the screen.
 */
public interface IView {
    ViewGroup getView();
}
