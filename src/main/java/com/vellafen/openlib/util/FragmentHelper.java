package com.vellafen.openlib.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts a fragment into a container of a fragment manager.
 */
public final class FragmentHelper {
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    private FragmentHelper() {
    }

    /** Replaces the container's fragment with this one, under the tag (the class name when null). */
    public final void replaceFragment(FragmentManager fm, Fragment fragment, int containerId, String tag) {
        fm.beginTransaction()
                .replace(containerId, fragment, tag != null ? tag : fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** The Kotlin default-argument form callers use: bit 8 of mask leaves the tag to its default. */
    public static void replaceFragment$default(FragmentHelper helper, FragmentManager fm, Fragment fragment,
                                               int containerId, String tag, int mask, Object marker) {
        if ((mask & 8) != 0) {
            tag = null;
        }
        helper.replaceFragment(fm, fragment, containerId, tag);
    }
}
