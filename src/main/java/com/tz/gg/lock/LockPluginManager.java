/*
 * Singleton that fans screen-state events out to registered plugins through one static
 * ScreenStateDispatcher shared by all callers, such as the lock-screen receiver. Plugins are added
 * with addPlugin. Each event method forwards to the dispatcher inside a try and logs any
 * Exception, so a failing dispatch does not reach the caller. Throwables that are not Exceptions
 * still propagate.
 */
package com.tz.gg.lock;

import com.dn.vi.app.cm.log.Logger;

public final class LockPluginManager implements ScreenStateListener {
  public static final LockPluginManager INSTANCE = new LockPluginManager();
  private static final ScreenStateDispatcher delegate = new ScreenStateDispatcher();

  private LockPluginManager() {}

  public final void addPlugin(ScreenStateListener plugin) {
    delegate.addListener(plugin);
  }

  @Override
  public void onScreenConsider(boolean show) {
    try {
      delegate.onScreenConsider(show);
    } catch (Exception e) {
      Logger.error(e, "");
    }
  }

  @Override
  public void onScreenOff() {
    try {
      delegate.onScreenOff();
    } catch (Exception e) {
      Logger.error(e, "");
    }
  }

  @Override
  public void onScreenError(Throwable e) {
    try {
      delegate.onScreenError(e);
    } catch (Exception error) {
      Logger.error(error, "");
    }
  }

  @Override
  public void onScreenOn() {
    try {
      delegate.onScreenOn();
    } catch (Exception e) {
      Logger.error(e, "");
    }
  }

  @Override
  public void onPresent() {
    try {
      delegate.onPresent();
    } catch (Exception e) {
      Logger.error(e, "");
    }
  }
}
