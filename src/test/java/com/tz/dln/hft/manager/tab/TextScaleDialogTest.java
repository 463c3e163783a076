/*
 * Robolectric tests of the text size chooser opened from the news page's header icon. The news
 * page is fetched through ARouter by path and added to a bare AppCompatActivity. The icon click
 * opens a TextScaleDialog in the page's child fragment manager. The tests check the seek bar, the
 * step stored in AppSettings and the events logged through a pipe. tearDown removes the pipe and
 * puts the stored step back to 1, so the next test starts from it.
 */
package com.tz.dln.hft.manager.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.appproxy.EventTracker;
import com.tz.gg.pipe.EventPipe;
import com.tz.gg.pipe.settings.AppSettings;
import com.vellafen.openlib.splash.dialog.textscale.TextScaleDialog;

import cn.clqandroidzh.itnctsratio.hm.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The news page's text-size icon opens the chooser; a step is stored and the header follows. */
@RunWith(RobolectricTestRunner.class)
public class TextScaleDialogTest {
    /**
     * Event names only, in arrival order, so a test can check which event came first.
     */
    private final List<String> events = new ArrayList<>();
    private final EventPipe pipe = new EventPipe() {
        @Override
        public void logEvent(String event, Map<String, String> map) {
            events.add(event);
        }

        @Override
        public void logEvent(String event) {
            events.add(event);
        }
    };

    @After
    public void tearDown() {
        EventTracker.removePipe(pipe);
        AppSettings.getInstance().setTextScale(1);
    }

    @Test
    public void openingOverAStoredLargeStepKeepsIt() {
        EventTracker.addPipe(pipe);
        // A stored step of 2 must survive opening the dialog: the seek bar shows 2, the setting
        // stays 2, and font_switch_mini is not logged.
        AppSettings.getInstance().setTextScale(2);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment news = (Fragment) ARouter.getInstance().build("/app/scale/news").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        news.requireView().findViewById(R.id.title_text_scale_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextScaleDialog dialog = (TextScaleDialog) news.getChildFragmentManager().findFragmentByTag("ChooseTextScaleDialogFragment");
        assertEquals(2, ((SeekBar) dialog.requireView().findViewById(R.id.text_scale_seekbar)).getProgress());
        assertEquals(2, AppSettings.getInstance().getTextScale());
        assertFalse(events.toString(), events.contains("font_switch_mini"));
    }

    @Test
    public void chosenStepIsStoredAndScalesHeader() {
        EventTracker.addPipe(pipe);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment news = (Fragment) ARouter.getInstance().build("/app/scale/news").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        TextView time = news.requireView().findViewById(R.id.title_time_tv);
        // The header size at the default step 1 is the baseline for the scaling check.
        float middleSize = time.getTextSize();

        news.requireView().findViewById(R.id.title_text_scale_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextScaleDialog dialog = (TextScaleDialog) news.getChildFragmentManager().findFragmentByTag("ChooseTextScaleDialogFragment");
        assertNotNull(dialog);
        SeekBar seekBar = dialog.requireView().findViewById(R.id.text_scale_seekbar);
        // Steps run from 0 to 2, with 2 the largest.
        assertEquals(2, seekBar.getMax());
        // Setting the progress from code still calls the seek bar's change listener. That listener
        // stores the step and resizes the header at once, before the close button is pressed.
        seekBar.setProgress(2);
        assertEquals(2, AppSettings.getInstance().getTextScale());
        assertTrue(dialog.requireView().findViewById(R.id.text_scale_large_layout).isSelected());
        // Step 2 is expected to give 1.2 times the step-1 size. For a 16 px base that is 19.2 px,
        // and 0.5 px is allowed for rounding.
        assertEquals(middleSize * 1.2f, time.getTextSize(), 0.5f);

        // The close button dismisses the dialog, so its tag lookup returns null. The events must
        // start with the icon click and include the step switch and the close.
        dialog.requireView().findViewById(R.id.text_scale_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(news.getChildFragmentManager().findFragmentByTag("ChooseTextScaleDialogFragment"));
        assertEquals("top_font_click", events.get(0));
        assertTrue(events.toString(), events.contains("font_switch_max"));
        assertTrue(events.toString(), events.contains("font_switch_pop_close"));
    }
}
