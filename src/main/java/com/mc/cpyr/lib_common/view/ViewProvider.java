package com.mc.cpyr.lib_common.view;

import android.view.ViewGroup;

/**
 * Something that supplies a view to be added to a container.
 */
public interface ViewProvider {
    ViewGroup getView();
}
