/*
 * A mutable holder for one config tab. type is fixed at construction, while the loader, the valid
 * flag and the loaded fragment are set later by whoever prepares the tab. Until then valid is
 * false and loader and fragment are null. Nothing here synchronises access to them.
 */
package com.tz.gg.kits.newtab.bean;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

/**
 * A tab of the config's tab control (type "1".."4"): its content loader, and the fragment once
 * loaded.
 */
public final class TabItem {
    private final String type;
    private Observable<Fragment> loader;
    private boolean valid;
    private Fragment fragment;

    public TabItem(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public Observable<Fragment> getLoader() {
        return loader;
    }

    public void setLoader(Observable<Fragment> loader) {
        this.loader = loader;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
