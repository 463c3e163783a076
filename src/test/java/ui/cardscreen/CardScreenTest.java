/*
 * Two Robolectric tests drive LockScreenActivity, opened with "lk_taskid" 3, through its card
 * screen. The first plants a battery broadcast of 57 out of 100 and collects tracked event names
 * through an EventPipe. It then waits for the percent label, checks the show event and the nested
 * ad cards fragment, and walks setting button, popup close item and confirmation dialog. It
 * expects an unlock timestamp to be stored and the page to finish. The second recreates the page
 * and counts the ad card children of the card screen fragment.
 */
package ui.cardscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.qq.zone.lock.LockScreenActivity;
import com.tz.gg.appproxy.EventTracker;
import com.tz.gg.pipe.EventPipe;
import com.vellafen.openlib.prefs.OpenPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.clqandroidzh.itnctsratio.hm.R;

/** The lock page's card screen shows the battery level and closes through its settings. */
@RunWith(RobolectricTestRunner.class)
public class CardScreenTest {
    @Test
    public void batteryShownThenSettingsCloseFinishesPage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        List<String> events = new ArrayList<>();
        // The pipe keeps names only and drops the params, so the assertions below can check event
        // names but nothing about their values.
        EventPipe pipe = new EventPipe() {
            @Override public void logEvent(String name, Map<String, String> params) { events.add(name); }
            @Override public void logEvent(String name) { events.add(name); }
        };
        // Registered before the activity is built, so events fired during setup(), such as the
        // card screen show event, reach the list.
        EventTracker.addPipe(pipe);
        // A sticky broadcast stays in place, so a receiver the page registers later for
        // ACTION_BATTERY_CHANGED gets it at once. A level of 57 on a scale of 100 is what yields
        // "57%".
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100));
        ActivityController<LockScreenActivity> controller = Robolectric.buildActivity(LockScreenActivity.class,
                new Intent(app, LockScreenActivity.class).putExtra("lk_taskid", 3)).setup();
        LockScreenActivity activity = controller.get();
        TextView percent = activity.findViewById(R.id.tv_battery_percent);
        // The label becomes visible only after posted work runs. The loop waits at most 50 rounds
        // of a 20 ms sleep plus a main looper idle, about one second, and stops early once the
        // label is visible.
        for (int i = 0; i < 50 && percent.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("57%", percent.getText().toString());
        assertTrue(events.contains("B_lock_card_screen_show"));
        // The ad cards fragment sits in the card screen fragment's child manager, not in the
        // activity's, so it is looked up there.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("CardScreenFragment")
                .getChildFragmentManager().findFragmentByTag("AdCardsFragment"));

        View setting = activity.findViewById(R.id.setting);
        setting.performClick();
        // The click is taken as handled by checking that the setting view turned itself off.
        assertFalse(setting.isEnabled());
        // The settings menu is added to the window manager as a window of its own. The shadow
        // lists the added views, and the last one is taken as the newest, which holds the close
        // item.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        View close = windows.get(windows.size() - 1).findViewById(R.id.close_card_screen);
        close.performClick();
        // The cast requires the confirmation to be an AppCompat AlertDialog and fails on any other
        // dialog type.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets work posted by the positive button run before the stored timestamp and the
        // finishing state are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only checks that some unlock time was stored, not which one.
        assertTrue(OpenPrefs.getInstance().getUnlockTimestamp() > 0);
        assertTrue(activity.isFinishing());
        EventTracker.removePipe(pipe);
    }

    @Test
    public void recreatedPageHoldsOneAdCardList() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<LockScreenActivity> controller = Robolectric.buildActivity(LockScreenActivity.class,
                new Intent(app, LockScreenActivity.class).putExtra("lk_taskid", 3)).setup();
        // recreate() destroys and rebuilds the activity while the fragment manager restores saved
        // fragments. Requiring exactly one AdCardsFragment fails if a restored child and a newly
        // added one both exist.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<androidx.fragment.app.Fragment> children = controller.get().getSupportFragmentManager()
                .findFragmentByTag("CardScreenFragment").getChildFragmentManager().getFragments();
        assertEquals(1, children.stream().filter(f -> "AdCardsFragment".equals(f.getTag())).count());
    }
}
