/*
 * Static shortcut to the application Context held by AppContextHolder.
 */
package com.tz.gg.lock;

import android.content.Context;

import com.dn.vi.app.base.app.AppContextHolder;

public final class AppContextProvider {
  public static final Context getContext() {
    return AppContextHolder.instance.getContext();
  }
}
