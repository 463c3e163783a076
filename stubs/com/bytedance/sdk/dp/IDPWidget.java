package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/** Stand-in for a DP SDK widget (not served here): its page is a plain, empty fragment. */
public class IDPWidget {
    private Fragment fragment = new Fragment();

    public Fragment getFragment() {
        return fragment;
    }

    public void destroy() {
        fragment = null;
    }
}
