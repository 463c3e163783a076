package com.tz.gg.pipe.lock;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.tz.gg.pipe.ScreenWatcher;

/**
 * The lock screen service found by its route; ARouter calls init(Context) when it first hands it out.
 */
public interface Locker extends IProvider {
    void setEnabled(boolean enabled);

    boolean isEnabled();

    ScreenWatcher getScreenWatcher();
}
