/*
 * Robolectric tests of the lock screen chain. Each test feeds a screen event to the
 * LockScreenReceiver singleton and reads the outcome from the started activity and from the events
 * logged through a pipe added to EventTracker. setUp installs a lock config with a show limit of 2
 * and a style percent of 60, which single tests replace to force a failure. A stopped chain starts
 * no activity and logs B_lock_screen_fail, with its errCode appended after a colon.
 */
package com.tz.dln.hft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dn.vi.app.repo.kv.KvStore;
import com.google.gson.Gson;
import com.qq.zone.lock.LockScreenActivity;
import com.tz.gg.appproxy.EventTracker;
import com.tz.gg.lock.LockPluginManager;
import com.tz.gg.lock.LockScreenReceiver;
import com.tz.gg.lock.LockerImpl;
import com.tz.gg.lock.ScreenStateListener;
import com.tz.gg.appproxy.data.AppConfigManager;
import com.tz.gg.pipe.core.PipeManager;
import com.tz.gg.appproxy.data.AppConfig;
import com.tz.gg.pipe.EventPipe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** The locker, once enabled, runs the lock chain from the screen broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class LockProcessTest {
    private final List<String> events = new ArrayList<>();
    private final EventPipe pipe = new EventPipe() {
        @Override
        public void logEvent(String name, Map<String, String> params) {
            // Events without an errCode param are stored by name alone, so contains checks can
            // match either form.
            events.add(params.containsKey("errCode") ? name + ":" + params.get("errCode") : name);
        }

        @Override
        public void logEvent(String name) {
            events.add(name);
        }
    };
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        EventTracker.addPipe(pipe);
        config("{\"lockControl\":{\"styleOn\":true,\"styleEnabled\":true,\"showLimit\":2,\"styles\":[{\"percent\":60}]}}");
    }

    /**
     * Removing the pipe keeps later tests from writing into this instance's list.
     */
    @After
    public void tearDown() {
        EventTracker.removePipe(pipe);
    }

    /**
     * Parses the JSON into AppConfig with Gson and makes it the current config; fields the JSON
     * leaves out keep their defaults.
     */
    private void config(String json) {
        AppConfigManager.update(new Gson().fromJson(json, AppConfig.class));
    }

    /** The screen-off flow of the receiver the watcher registered (one per process). */
    private Intent screenOffFlow() {
        // Calls the receiver's screen-off handler directly and drains the main looper so posted
        // work runs. It returns the next started activity, or null when the chain stopped.
        LockScreenReceiver.getInstance().onScreenOff();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void userPresentStartsLockScreen() {
        // the app's start in its lock process enables the locker, which starts the screen watcher
        new App.AppDelegate(app).onProcessStart(app.getPackageName() + ":lock", false);
        assertTrue(PipeManager.INSTANCE.isLockWatcherStarted());
        LockScreenReceiver.getInstance().onReceive(app, new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(events.toString(), started);
        assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());
        // The lock screen intent must carry a positive lk_taskid; 0 is the default read back when
        // the extra is missing.
        assertTrue(started.getIntExtra("lk_taskid", 0) > 0);
        assertTrue(events.contains("B_lock_screen_start"));
        // The locker is looked up by its route path; turning it off at the end checks that
        // setEnabled clears the flag.
        LockerImpl locker = (LockerImpl) com.tz.gg.pipe.PipeServices.INSTANCE.find("/locks/locker");
        assertTrue(locker.isEnabled());
        locker.setEnabled(false);
        assertFalse(locker.isEnabled());
    }

    @Test
    public void styleOfflineStopsWithErrCode3() {
        // A style percent of 0 replaces setUp's 60, and the flow is expected to stop with errCode
        // 3.
        config("{\"lockControl\":{\"styleOn\":true,\"styleEnabled\":true,\"styles\":[{\"percent\":0}]}}");
        assertNull(screenOffFlow());
        assertTrue(events.toString(), events.contains("B_lock_screen_fail:3"));
    }

    @Test
    public void callInProgressStopsWithErrCode7() {
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setMode(AudioManager.MODE_IN_CALL);
        assertNull(screenOffFlow());
        assertTrue(events.toString(), events.contains("B_lock_screen_fail:7"));
    }

    @Test
    public void dailyCountLimitStopsUntilNextDay() {
        // as many shows today as the limit (2) allows: no more
        KvStore.dao().putInt("lock:show:count", 2).blockingAwait();
        // Count 2 equals the limit and count 3 is over it; both stop the flow, and the assert then
        // finds errCode 140.
        assertNull(screenOffFlow());
        KvStore.dao().putInt("lock:show:count", 3).blockingAwait();
        assertNull(screenOffFlow());
        assertTrue(events.toString(), events.contains("B_lock_screen_fail:140"));
        // the same count stored on this day of last year: a new day too
        Calendar lastYear = Calendar.getInstance();
        int day = lastYear.get(Calendar.DAY_OF_YEAR);
        lastYear.add(Calendar.YEAR, -1);
        lastYear.set(Calendar.DAY_OF_YEAR, day);
        // The count's save time is kept under the same key plus #t. A time on this day of the year
        // but one year back must still count as a new day, so the year, not only the day, is
        // compared, and the lock screen starts again.
        app.getSharedPreferences("kv_store", 0).edit().putLong("lock:show:count#t", lastYear.getTimeInMillis()).commit();
        assertNotNull(screenOffFlow());
        // Puts the count back over the limit before the yesterday case, which then overwrites its
        // saved time.
        KvStore.dao().putInt("lock:show:count", 3).blockingAwait();
        // the same count stored yesterday: a new day resets it
        app.getSharedPreferences("kv_store", 0).edit()
                .putLong("lock:show:count#t", System.currentTimeMillis() - Duration.ofDays(1).toMillis()).commit();
        assertNotNull(screenOffFlow());
    }

    @Test
    public void pluginsHearScreenEventsInAddOrder() {
        List<String> heard = new ArrayList<>();
        // Plugins are expected to hear the event in the order they were added, as the joined list
        // shows.
        LockPluginManager.INSTANCE.addPlugin(new Plugin("a", heard));
        LockPluginManager.INSTANCE.addPlugin(new Plugin("b", heard));
        LockScreenReceiver.getInstance().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertEquals("[a:on, b:on]", heard.toString());
    }

    /**
     * Records only screen-on calls, tagged with its name, into the shared list.
     */
    private static final class Plugin implements ScreenStateListener {
        private final String name;
        private final List<String> heard;

        Plugin(String name, List<String> heard) {
            this.name = name;
            this.heard = heard;
        }

        @Override public void onPresent() { }
        @Override public void onScreenConsider(boolean z) { }
        @Override public void onScreenError(Throwable th) { }
        @Override public void onScreenOff() { }
        @Override public void onScreenOn() { heard.add(name + ":on"); }
    }
}
