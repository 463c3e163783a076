/*
 * Central place for the lock module's logging: it hands out Logger scopes tagged ul, kl and kh,
 * getting a fresh scope from Logger.scoped on each call, and builds tracking parameters. log() and
 * logInfo() both use the kl scope, and errorParams(5) returns the one-entry map {errCode="5"}.
 */
package com.tz.gg.lock;

import com.dn.vi.app.cm.log.Logger;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class LockLog {
  public static final LockLog INSTANCE = new LockLog();
  private LockLog() {}
  public static final Logger.Scope log() {
    return INSTANCE.lockLog();
  }

  public static final void logInfo(String msg) {
    INSTANCE.lockLog().verbose(msg);
  }

  public static final Map<String, String> errorParams(int code) {
    return MapsKt.mapOf(TuplesKt.to("errCode", String.valueOf(code)));
  }

  public final Logger.Scope unlockLog() {
    Logger.Scope s = Logger.scoped("ul");
    return s;
  }

  public final Logger.Scope lockLog() {
    Logger.Scope s = Logger.scoped("kl");
    return s;
  }

  public final Logger.Scope homeLog() {
    Logger.Scope s = Logger.scoped("kh");
    return s;
  }
}
