package com.tz.gg.appproxy.data.config;

import com.tz.gg.appproxy.data.vendorconfig.LockStyleCtrl;

/** The config's "lockControl": the lock style control under the name AppConfig gives it. */
public final class LockControl extends LockStyleCtrl {
}
