/*
 * Robolectric tests of the calendar page reached through MainActivity's tab tagged 600, on a tall
 * screen. Before each test the shared date is set to today and the tab is selected. Setup then
 * waits until the almanac, luck and tips rows show text from the test server. Helpers lay out the
 * list on demand to reach a row, read row text only when it is visible, and take the last decor
 * child as the open picker. Tests cover the date and star pickers, failure and retry while the
 * server is stopped, and the pull-to-cover gesture.
 */
package com.test.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.calendar.module.data.CalendarStore;
import app.calendar.module.data.DateInfo;
import app.calendar.server.CalendarServer;
import com.bigkoo.pickerview.utils.LunarCalendar;
import com.contrarywind.view.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.qq.v.cl.MainActivity;
import com.tool.calendar.ui.CalendarFragment;
import com.tool.calendar.widget.PullCoverLayout;
import com.vellafen.api.ad.core.AdManager;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CalendarPageTest {
    private CalendarServer server;
    private MainActivity activity;
    private View page;

    @Before
    public void openCalendarTab() throws Exception {
        server = CalendarTestServer.get();
        // The date is set before the activity is built, so the page loads today even if an earlier
        // test moved the shared store to another day.
        CalendarStore.getInstance().dateLiveData().setValue(DateInfo.from(Calendar.getInstance()));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(cn.clqandroidzh.itnctsratio.hm.R.id.main_bottom_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The tag's string form is matched on 600, so the calendar tab is selected wherever it
            // sits in the bar.
            if (String.valueOf(tabs.getTabAt(i).getTag()).contains("600")) tabs.getTabAt(i).select();
        }
        waitFor(() -> calendar() != null && calendar().getView() != null);
        page = calendar().getView();
        waitFor(() -> rowText(1, R.id.tv_yinli).length() > 0 && rowText(3, R.id.tv_luck).length() > 0
                && rowText(5, R.id.tv_tips).length() > 0);
    }

    private Fragment calendar() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CalendarFragment) return f;
        }
        return null;
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds, give
     * background network work time to post its results; the final assert fails the test if the
     * condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * A fixed 1080 by 5000 measure and layout makes the RecyclerView bind rows down to position 5;
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and itemView
     * would then throw.
     */
    private View row(int position) {
        RecyclerView list = page.findViewById(R.id.recycle_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(int position, int id) {
        View row = row(position);
        TextView text = row.findViewById(id);
        // Hidden text counts as empty, so waits on length() > 0 pass only once the row really
        // shows its data.
        return text.getVisibility() == View.VISIBLE ? text.getText().toString() : "";
    }

    /**
     * Valid only right after the click that opens a picker, since it takes whatever view was added
     * last to the decor view.
     */
    private View shownPicker() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    @Test
    public void pageShowsTodayFromTheServer() {
        Calendar now = Calendar.getInstance();
        DateInfo today = DateInfo.from(now);
        String title = today.getYear() + "年" + today.getMonth() + "月" + today.getDay() + "日 周" + today.getWeek();
        assertEquals(title, ((TextView) page.findViewById(R.id.title_iv)).getText().toString());
        // The third element of solarToLunar's result is the lunar day, whose name must end the
        // yinli row's text.
        int[] lunar = LunarCalendar.solarToLunar(today.getYear(), today.getMonth(), today.getDay());
        assertTrue(rowText(1, R.id.tv_yinli).endsWith(LunarCalendar.dayName(lunar[2])));
        assertEquals("白羊座", rowText(3, R.id.btn_star));
        assertTrue(rowText(3, R.id.tv_luck).contains("%"));
        assertTrue(AdManager.getInstance().getRequests().contains("weather_msg"));
    }

    private static void pick(WheelView wheel, String label) {
        for (int i = 0; i < wheel.getItemsCount(); i++) {
            // Selects the item whose label matches; with no match the wheel keeps its current
            // item.
            if (wheel.getItem(i).equals(label)) wheel.setCurrentItem(i);
        }
    }

    @Test
    public void lunarPickReloadsTheAlmanacForThatDay() throws Exception {
        row(0).findViewById(R.id.btn_time).performClick();
        View picker = shownPicker();
        // tv_tradition switches the picker to lunar wheels, whose labels are picked below.
        picker.findViewById(R.id.tv_tradition).performClick();
        pick(picker.findViewById(R.id.year), "2024年");
        pick(picker.findViewById(R.id.month), "正月");
        pick(picker.findViewById(R.id.day), "初一");
        picker.findViewById(R.id.btn_confirm).performClick();
        assertFalse(picker.isAttachedToWindow());
        // The picked lunar labels resolve to the solar date 2024-02-10 shown in the toast, and the
        // title then shows that date with its weekday.
        assertEquals("2024-02-10 00:00:00", ShadowToast.getTextOfLatestToast());
        waitFor(() -> rowText(1, R.id.tv_yinli).equals("甲辰年正月初一"));
        assertEquals("2024年2月10日 周六", ((TextView) page.findViewById(R.id.title_iv)).getText().toString());
    }

    @Test
    public void starPickIsStoredAndItsLuckLoaded() throws Exception {
        row(3).findViewById(R.id.btn_star).performClick();
        View picker = shownPicker();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(2);
        picker.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> rowText(3, R.id.btn_star).equals("双子座(5.21-6.21)"));
        assertEquals("双子座", com.dn.vi.app.repo.kv.KvStore.INSTANCE.get("calendar:star").getValue());
    }

    @Test
    public void knowledgeShowsThePlaqueAdThenFailedReloadShowsTheError() throws Exception {
        // With the server stopped the reload fails; the finally block starts it again so the
        // following tests find it running.
        server.stop();
        try {
            row(5).findViewById(R.id.btn_knowledge).performClick();
            waitFor(() -> row(5).findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
            // The plaque ad is requested on the knowledge click even though the reload fails.
            assertTrue(AdManager.getInstance().getRequests().contains("jkzs_plaque"));
        } finally {
            server.start(Integer.parseInt(server.url().replaceAll("\\D", "")));
        }
    }

    @Test
    public void swipeRefreshRetriesTheAlmanacThatFailed() throws Exception {
        server.stop();
        try {
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
            // Moving the shared date to tomorrow starts a new almanac load while the server is
            // down, so row 1 shows its error view.
            CalendarStore.getInstance().dateLiveData().setValue(DateInfo.from(tomorrow));
            waitFor(() -> row(1).findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
        } finally {
            server.start(Integer.parseInt(server.url().replaceAll("\\D", "")));
        }
        // A pull ends in the layout's refresh listener once its spinner animation is over, which
        // Robolectric's view animations never report: the listener is called as the layout calls it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.findViewById(R.id.refreshing))).onRefresh();
        waitFor(() -> rowText(1, R.id.tv_yinli).length() > 0);
        // After the retry the row shows text again and its error view is gone.
        assertEquals(View.GONE, row(1).findViewById(R.id.tv_error).getVisibility());
    }

    /**
     * Down time and event time share the current uptime, x is fixed at 100, and the looper is
     * idled after each event so the layout handles it before the next one.
     */
    private void touch(View v, int action, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pullingPastTheThresholdCoversAndResetReturns() {
        PullCoverLayout cover = page.findViewById(R.id.pull_cover);
        cover.setEnableScroll(false);
        View toolbar = page.findViewById(R.id.toolbar);
        View coverBar = page.findViewById(R.id.new_top_layout);
        // A drag of 60 pixels, from 400 to 340, stays short of the cover. After 600 ms of
        // animation the cover bar is still gone and the first child is back at top 0.
        touch(cover, MotionEvent.ACTION_DOWN, 400f);
        touch(cover, MotionEvent.ACTION_MOVE, 390f);
        touch(cover, MotionEvent.ACTION_MOVE, 340f);
        touch(cover, MotionEvent.ACTION_UP, 340f);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(View.GONE, coverBar.getVisibility());
        assertEquals(0, cover.getChildAt(0).getTop());

        // A drag of 200 pixels, from 400 to 200, goes past it. The first child ends at minus its
        // own height, the cover bar shows and the toolbar is hidden.
        touch(cover, MotionEvent.ACTION_DOWN, 400f);
        touch(cover, MotionEvent.ACTION_MOVE, 390f);
        touch(cover, MotionEvent.ACTION_MOVE, 200f);
        touch(cover, MotionEvent.ACTION_UP, 200f);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(View.VISIBLE, coverBar.getVisibility());
        assertEquals(View.INVISIBLE, toolbar.getVisibility());
        assertEquals(-cover.getChildAt(0).getHeight(), cover.getChildAt(0).getTop());

        // reset_button undoes the cover: the cover bar is gone and the toolbar shows again.
        page.findViewById(R.id.reset_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(View.GONE, coverBar.getVisibility());
        assertEquals(View.VISIBLE, toolbar.getVisibility());
    }
}
