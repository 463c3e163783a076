package com.tz.gg.thrid.kuaishou;

import androidx.fragment.app.Fragment;

/** A Kuaishou content (short video) page. */
public interface KuaishouContentApi {
    Fragment getContentFragment();
}
