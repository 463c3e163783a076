/*
 * Reacts to screen-on, screen-off and user-present broadcasts by deciding whether to show the
 * lock-screen activity, and forwards each event to LockKit, LockPluginManager and LockEnvManager
 * listeners. A lock attempt starts in onScreenOff and passes a chain of asynchronous gates:
 * enabled switches, boot delay, lock count, online style, local style, restriction, the 24-hour
 * and default-state check, and finally call and ad blocking. Each gate that fails tracks
 * B_lock_screen_fail with its own errCode and stops the chain. The needsLockScreen flag carries
 * the day check's decision into evaluateLock.
 */
package com.tz.gg.lock;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.dn.vi.app.base.app.AppContextHolder;
import com.qq.kit.call.CallMonitor;
import com.qq.zone.route.LockActivities;
import com.tz.gg.appproxy.DebugConfig;
import com.tz.gg.appproxy.EventTracker;
import com.tz.gg.kits.lock.LockKit;
import com.tz.gg.zz.lock.task.Registry;
import com.tz.gg.zz.lock.task.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.blankj.utilcode.util.RomUtils;
import com.vellafen.openlib.util.AppConfig;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiFunction;

public class LockScreenReceiver extends BroadcastReceiver {
  /**
   * Volatile so the double-checked locking in getInstance publishes a fully built receiver to
   * other threads.
   */
  private static volatile LockScreenReceiver instance;
  /**
   * Set true only once the day check decides to lock, and cleared at the start of each sequence
   * and after a launch. When isLockBlocked stops a lock, the true value is left in place and
   * discarded by the next runLockSequence.
   */
  private boolean needsLockScreen = false;

  public static LockScreenReceiver getInstance() {
    if (instance == null) {
      synchronized (LockScreenReceiver.class) {
        if (instance == null) {
          instance = new LockScreenReceiver();
        }
      }
    }
    return instance;
  }

  private void runLockSequence(final Action o) {
    LockLog.log().debug("s-ls-a");
    needsLockScreen = false;

    // Each step runs the next one only when its own check passes.
    Action restrictCheck = () -> checkRestrictedApp();
    Action styleCheck = () -> runIfAllowed(restrictCheck);
    Action switchCheck = () -> chainChecks(o, styleCheck);
    Action countCheck = () -> waitForSwitch(switchCheck);
    // Built from the inside out, so the checks run in this order: display delay, count, online
    // style, local style, restriction, then the day check. The action o goes to chainChecks and
    // runs when the online style check finishes, even when that check fails.
    Action displayCheck = () -> checkDisplaySwitch(countCheck);

    // Only synchronous throws from starting the first check land here; later steps run inside Rx
    // callbacks.
    try {
      displayCheck.run();
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  private void checkDayElapsed() {
    final LockEnvManager env = LockEnvManager.INSTANCE;
    // An already-locked state skips the time and default-state checks and goes straight to
    // evaluateLock.
    if (env.getLocked()) {
      needsLockScreen = true;
      evaluateLock();
      return;
    }

    final long now = System.currentTimeMillis();
    Single.zip(
        // 数据判断
        env.defaultLockState(),
        // 上一次锁屏时间与当前时间间隔是否超过24小时
        env.loadBootTime().map(new io.reactivex.rxjava3.functions.Function<Long, Boolean>() {
          @Override
          public Boolean apply(Long aLong) {
            // Example: a loaded time 25 hours before now gives a gap of 90,000,000 ms, which is at
            // least 86,400,000, so the timestamp flag is set and false is emitted. Because of
            // abs(), a time 25 hours ahead counts the same way.
            if (Math.abs(now - aLong) >= TimeUnit.HOURS.toMillis(24)) {
              LockEnvManager.INSTANCE.setLockTimestamp(true);
              return false;
            }
            return true;
          }
        }),
        // 综合判断条件
        new BiFunction<Boolean, Boolean, Boolean>() {
          @Override
          public Boolean apply(Boolean aBoolean, Boolean bBoolean) {
            // Either true means skip, so the lock proceeds only when the default state is false
            // and at least 24 hours have passed.
            return aBoolean || bBoolean;
          }
        }
    ).observeOn(AndroidSchedulers.mainThread())
        .onErrorReturnItem(false)
        .subscribe(aBoolean -> handleLockCheck(aBoolean),
            throwable -> LockLog.log().error(throwable, "consider sl error"));
  }

  private void handleLockCheck(Boolean shouldSkip) {
    if (shouldSkip) {
      LockLog.log().warn("u-c-n");
      EventTracker.track("B_lock_screen_fail", buildErrorParams(5));
      return;
    }
    needsLockScreen = true;
    evaluateLock();
  }

  public void onScreenDismissed() {

  }

  private void evaluateLock() {
    // A block takes priority over needsLockScreen, and the flag is left unchanged in that case.
    if (isLockBlocked()) {
      finishLockScreen();
    } else if (needsLockScreen) {
      startLockTask();
      needsLockScreen = false;
    }
  }

  private void finishLockScreen() {

  }

  private void startLockTask() {
    // The Bundle is shared: setupTask writes the task id into it, and the task's callback later
    // launches the activity with it. The launch therefore happens only when Registry runs that
    // callback.
    final Bundle bundle = new Bundle();
    final Runnable action = new Runnable() {
      @Override
      public void run() {
        launchLockActivity(bundle);
      }
    };

    final Runnable setupTask = new Runnable() {
      @Override
      public void run() {
        Task task = new Task("djl", 2);
        int tid = task.getTaskId();
        bundle.putInt("lk_taskid", tid);
        task.setCallback(action);
        Registry.instance.register(task);
      }
    };

    // On OPPO ROMs the registration is posted to the main thread 500 ms later; elsewhere it runs
    // at once on the calling thread.
    if (RomUtils.isOppo()) {
      AndroidSchedulers.mainThread()
          .scheduleDirect(setupTask, 500L, TimeUnit.MILLISECONDS);
    } else {
      setupTask.run();
    }
  }

  private void launchLockActivity(Bundle extras) {
    Class<? extends Activity> target = getLockActivityClass();
    Intent intent = new Intent(AppContextProvider.getContext(), target);
    // Once setupTask has run, the extras hold lk_taskid, so the task id reaches the launched
    // activity.
    if (!extras.isEmpty()) {
      intent.putExtras(extras);
    }

    if (!dispatchIntent(intent)) {
      EventTracker.track("B_lock_screen_fail", buildErrorParams(10));
    }
    // The start event is tracked after every dispatch attempt.
    EventTracker.track("B_lock_screen_start", emptyParams());
  }

  private Class<? extends Activity> getLockActivityClass() {
    // Legacy devices get a separate activity class, chosen by the same ScreenPolicy check that
    // decides where onScreenOff is triggered.
    if (ScreenPolicy.isLegacyDevice()) {
      return (Class<? extends Activity>) LockActivities.instance.legacyLockActivity();
    } else {
      return (Class<? extends Activity>) LockActivities.instance.lockActivity();
    }
  }

  private boolean dispatchIntent(Intent intent) {
    // The class name and keyguard state are logged only in debug builds; the component is
    // null-checked because an intent may have none.
    if (DebugConfig.flags.isDebug()) {
      ComponentName component = intent.getComponent();
      String clzName = component == null ? null : component.getClassName();
      LockLog.log().debug("ja,l=" + isDeviceLocked() + ",clz=" + clzName);
    }
    com.tz.gg.kits.intent.IntentPreparer.prepare(intent);
    com.tz.gg.pipe.launch.ActivityLauncher.INSTANCE.launch(AppContextHolder.instance.getContext(), intent);
    return true;
  }

  private Map<String, String> buildErrorParams(int errorCode) {
    final String FIELD_ERR_CODE = "errCode";
    LockLog.log().info("need common analyse params. ec: " + errorCode);
    Map<String, String> out = new HashMap<String, String>(4);
    // Example: buildErrorParams(236) returns {errCode="236"}, and every call also logs the code at
    // info level.
    out.put(FIELD_ERR_CODE, String.valueOf(errorCode));
    return out;
  }

  private boolean isLockBlocked() {
    boolean callInAction = CallMonitor.isInCall();
    boolean splashPlaying = LockKit.get().isPlaying();
    boolean adPlaying = LockKit.get().isAdShowing();
    boolean shouldSkip = false;
    // Only a call or a showing ad blocks the lock; the splash-playing flag is logged but never
    // blocks.
    if (callInAction || adPlaying) {
      shouldSkip = true;
    }
    if (shouldSkip) {
      LockLog.log().warnf("ls interrupted. c: %b, p: %b, a: %b",
          callInAction, splashPlaying, adPlaying);
    }
    // A call and an ad at the same time track both code 7 and code 9.
    if (callInAction) {
      // 电话中
      EventTracker.track("B_lock_screen_fail", buildErrorParams(7));
    }
    if (adPlaying) {
      // 广告中
      EventTracker.track("B_lock_screen_fail", buildErrorParams(9));
    }
    return shouldSkip;
  }

  private void chainChecks(Action rest, Action next) {
    // An error is reported (code 6 and a plugin onScreenError) and then turned into false, so
    // onSwitchChecked still runs and, when not locked, also tracks code 3. doFinally runs the rest
    // action after either outcome.
    LockEnvManager.INSTANCE.observeLockStyleOnline()
        .doOnError(throwable -> onSwitchError(throwable))
        .onErrorReturnItem(false)
        .doFinally(rest)
        .subscribe(aBoolean -> onSwitchChecked(next, aBoolean), throwable -> {
        });
  }

  private void onSwitchError(Throwable e) {
    EventTracker.track("B_lock_screen_fail", buildErrorParams(6));
    LockLog.log().error(e, "kl switch error");
    LockPluginManager.INSTANCE.onScreenError(e);
  }

  private void onSwitchChecked(Action moreWork, Boolean featureEnabled) throws Throwable {
    // Plugins receive the online switch value before the gate decides, even when the chain stops
    // here.
    LockPluginManager.INSTANCE.onScreenConsider(featureEnabled);
    // A locked state lets the chain continue even when the online switch is off.
    if (!featureEnabled && !LockEnvManager.INSTANCE.getLocked()) {
      LockLog.log().warn("s off");
      EventTracker.track("B_lock_screen_fail", buildErrorParams(3));
      return;
    }

    LockLog.log().debug("NEWS_SPLASH_SWITCH_ON");
    moreWork.run();
  }

  private void runIfAllowed(Action next) throws Throwable {
    // The local style setting is a second, synchronous gate after the online one; when it is off,
    // code 131 is tracked.
    if (LockEnvManager.INSTANCE.isLockStyleEnabled()) {
      next.run();
    } else {
      EventTracker.track("B_lock_screen_fail", buildErrorParams(131));
    }
  }

  private void checkRestrictedApp() {
    if (AppConfig.INSTANCE.isRestricted()) {
      LockLog.log().warn("block by R");
      EventTracker.track("B_lock_screen_fail", buildErrorParams(236));
      return;
    }
    checkDayElapsed();
  }

  private void checkDisplaySwitch(Action next) {
    // Errors from observeBootDelay are swallowed, which ends the chain without tracking a failure;
    // the same holds for the count check.
    LockEnvManager.INSTANCE.observeBootDelay()
        .subscribe(aBoolean -> onDisplaySwitchChecked(next, aBoolean), throwable -> {
        });
  }

  private void onDisplaySwitchChecked(Action next, Boolean enabled) {
    if (!enabled) {
      LockLog.log().warn("d-s");
      EventTracker.track("B_lock_screen_fail", buildErrorParams(4));
      return;
    }

    try {
      next.run();
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  private void waitForSwitch(Action next) {
    LockEnvManager.INSTANCE.isLockCountLimited()
        .subscribe(aBoolean -> onCountChecked(next, aBoolean), throwable -> {
        });
  }

  private void onCountChecked(Action next, Boolean limitReached) {
    // The chain continues only when isLockCountLimited emits true; false tracks code 140.
    if (!limitReached) {
      LockLog.log().warn("count l");
      EventTracker.track("B_lock_screen_fail", buildErrorParams(140));
      return;
    }

    try {
      next.run();
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  public void onUserPresent() {
    // Present events are dropped as too fast when getLastPresentTime() is below 1500, before any
    // state changes.
    if (LockKit.get().getLastPresentTime() < 1500L) {
      LockLog.log().debug("onUserPresent, too fast");
      return;
    }

    LockKit.get().recordPresent();
    LockKit.get().resetUnlockState();
    if (ScreenPolicy.shouldMarkLock()) {
      LockKit.get().markLockShown();
    }

    showOverLockScreen();
    // Non-legacy devices start the lock flow here on unlock, while legacy devices start it from
    // SCREEN_OFF in handleScreenAction, so each kind of device starts it from one place.
    if (!ScreenPolicy.isLegacyDevice()) {
      onScreenOff();
    }
    LockPluginManager.INSTANCE.onPresent();
  }

  private void showOverLockScreen() {
    final Runnable action = new Runnable() {
      @Override
      public void run() {
        Activity activity = com.tz.gg.appproxy.activity.ActivityTracker.get().getTopActivity();
        // setShowWhenLocked needs API 27 (O_MR1); the flag is turned on around onUnlockFinished
        // and turned off again right after.
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
          activity.setShowWhenLocked(true);
        }
        onUnlockFinished();
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
          activity.setShowWhenLocked(false);
        }
      }
    };
    // The action runs only when the online lock style emits true; an error only logs its message.
    LockEnvManager.INSTANCE.observeLockStyleOnline()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aBoolean -> {
          if (!aBoolean) {
            LockLog.log().info("u-s-of");
            return;
          }
          action.run();
        }, throwable -> LockLog.log().info("u-s-of:" + throwable.getMessage()));
  }

  private void onUnlockFinished() {

  }

  private void resetState() {

  }

  public void onScreenOff() {
    EventTracker.track("B_lock_screen_onaction_screenoff", emptyParams());
    final Runnable next = new Runnable() {
      @Override
      public void run() {
        runScreenOffFlow();
      }
    };
    LockEnvManager lm = LockEnvManager.INSTANCE;
    // The flow runs when either observeTrue or the online style is true; errors end it silently.
    Single.zip(
        lm.observeTrue(),
        lm.observeLockStyleOnline(),
        new BiFunction<Boolean, Boolean, Boolean>() {
          @Override
          public Boolean apply(Boolean aBoolean, Boolean bBoolean) {
            return aBoolean || bBoolean;
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aBoolean -> runIfEnabled(next, aBoolean), throwable -> {
        });
  }

  private void runScreenOffFlow() {
    Activity activity = com.tz.gg.appproxy.activity.ActivityTracker.get().getTopActivity();
    Action updateSplash = () -> {
    };

    Action delayedTask = () -> {
    };

    try {
      delayedTask.run();
    } catch (Throwable t) {
      t.printStackTrace();
    }

    // runLockSequence resets needsLockScreen and starts the gate chain.
    runLockSequence(updateSplash);
  }

  private void runIfEnabled(Runnable next, Boolean permitted) {
    if (!permitted) {
      // 开关未开
      LockLog.log().info("lock splash & unlock ad switch off");
      EventTracker.track("B_lock_screen_fail", buildErrorParams(2));
      return;
    }
    next.run();
  }

  public Map<String, String> emptyParams() {
    return Collections.emptyMap();
  }

  public boolean isDeviceLocked() {
    KeyguardManager km = (KeyguardManager) AppContextHolder.instance.getContext()
        .getSystemService(Context.KEYGUARD_SERVICE);
    // A missing keyguard service reads as unlocked.
    return km != null ? km.isKeyguardLocked() : false;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // A null intent stops before logging, action handling and listener dispatch.
    if (intent == null) return;
    {
      LockLog.logInfo("ls->action=" + intent.getAction());
      if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
        EventTracker.track("B_lock_screen_receive_screenoff", emptyParams());
        resetState();
      }
    }
    // Handling errors are logged so that the listener loop below still runs.
    try {
      handleScreenAction(intent);
    } catch (Throwable e) {
      LockLog.INSTANCE.lockLog().error(e, "ls onReceive:" + e.toString());
    }
    // Each listener gets its own try, so one failing listener does not stop the rest; they run
    // after this receiver's own handling.
    for (LockEnvManager.LockEventListener lisener : LockEnvManager.INSTANCE.getListeners()) {
      try {
        lisener.onReceive(context, intent);
      } catch (Exception e) {
        LockLog.INSTANCE.lockLog().error(e, "ls error on dispatch receive to:" + lisener);
      }
    }
  }

  private void handleScreenAction(Intent intent) {
    String action = intent.getAction();
    if (action == null) {
      return;
    }
    LockLog.log().debug("lsr->:" + intent.getAction());
    switch (action) {
      case Intent.ACTION_SCREEN_ON:
        LockKit.get().onScreenOn();
        onScreenDismissed();
        LockPluginManager.INSTANCE.onScreenOn();
        return;
      case Intent.ACTION_SCREEN_OFF:
        // Failures from LockKit.onScreenOff are ignored so that plugins are still told about the
        // screen turning off.
        try {
          LockKit.get().onScreenOff();
        } catch (Exception e) {
        }
        if (ScreenPolicy.isLegacyDevice()) {
          onScreenOff();
        }
        LockPluginManager.INSTANCE.onScreenOff();
        return;
      case Intent.ACTION_USER_PRESENT:
        onUserPresent();
        return;
      default:
        return;
    }
  }
}
