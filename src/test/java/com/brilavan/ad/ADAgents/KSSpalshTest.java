/*
 * Tests KSSpalsh.openSplash under Robolectric. With an app id, the load succeeds, a DNReport log
 * line containing LOADSUCC is written, and KSSplashActivity is started from the application
 * context. That activity finishes itself once the main looper has run. With a null app id, no
 * activity is started.
 */
package com.brilavan.ad.ADAgents;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KSSpalshTest {
    @Test
    public void loadedSplashOpensItsActivityWhichClosesWhenTheAdEnds() {
        Application app = ApplicationProvider.getApplicationContext();
        // The load result arrives through work posted to the main looper, so the test idles the
        // looper before reading the started intent.
        new KSSpalsh().openSplash("4000001", "ks-app", "key");
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(KSSplashActivity.class.getName(), started.getComponent().getClassName());
        // The activity is started from the application context rather than from an activity, which
        // is why the intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(ShadowLog.getLogsForTag("DNReport").stream().anyMatch(l -> l.msg.contains("LOADSUCC")));

        // The activity is built from the captured intent so it receives the same extras the splash
        // code put in. After one more idle, it is expected to be finishing.
        KSSplashActivity activity = Robolectric.buildActivity(KSSplashActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingAppIdLoadsNothing() {
        Application app = ApplicationProvider.getApplicationContext();
        new KSSpalsh().openSplash("4000001", null, "key");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
