/*
 * Drives the phrase page through the app's own route. setUp starts MainActivity, sends the
 * "wifi_action_phrase" local broadcast, takes the OhHEX intent from the activities it started,
 * builds that activity and waits for the view model's first question. The answer and online
 * helpers tap a right or wrong candidate and switch the network state. The tests then read the
 * counter labels, the reward dialog and the header against the values those taps should produce.
 */
package com.mc.cpyr.module_phrase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.qq.v.cl.MainActivity;
import com.brilavan.testing.Wait;
import com.mc.cpyr.lib_common.page.config.CornucopiaConfig;
import com.mc.cpyr.module_phrase.config.impl.PhraseConfigImpl;
import com.mc.cpyr.module_phrase.data.AnswerItem;
import com.mc.cpyr.module_phrase.ui.PhraseViewModel;
import com.mc.cpyr.module_phrase.ui.PhraseViewModelFactory;
import com.qq.z.xp.OhHEX;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * A fixed 360 × 780 dp screen gives the same layout, and so the same RecyclerView children that
 * the tests tap, on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PhrasePageTest {
    private OhHEX page;
    private PhraseViewModel vm;

    @Before
    public void openFromTheRoute() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // MainActivity is set up before the broadcast so that it exists to react to it.
        Robolectric.buildActivity(MainActivity.class).setup();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("wifi_action_phrase"));
        // Local broadcasts are delivered on the main looper, so it must be idled before any
        // started activity can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        // MainActivity may start other activities first; they are skipped until the OhHEX intent
        // comes up.
        while (open != null && !OhHEX.class.getName().equals(open.getComponent().getClassName())) {
            open = shadowOf(app).getNextStartedActivity();
        }
        page = Robolectric.buildActivity(OhHEX.class, open).setup().get();
        // The provider is scoped to the page activity, so the test reads the view model that is
        // held for that page.
        vm = new ViewModelProvider(page, new PhraseViewModelFactory()).get(PhraseViewModel.class);
        Wait.until(() -> vm.getCurrentAnswer() != null);
        // Lets the posted view updates for the first question reach the labels and lists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Taps the candidate that is right (or, with right false, one that is not). */
    private void answer(boolean right) throws Exception {
        // current is captured before the tap so the wait below can tell when a different
        // AnswerItem has replaced it.
        AnswerItem current = vm.getCurrentAnswer();
        RecyclerView answers = page.findViewById(R.id.phrase_answer_recycler);
        for (int i = 0; i < answers.getChildCount(); i++) {
            TextView cell = (TextView) answers.getChildAt(i);
            // A cell matches when whether its text equals the answer text agrees with right; the
            // first match is tapped, and nothing is tapped if no cell matches.
            if (cell.getText().toString().equals(current.getText()) == right) {
                cell.performClick();
                break;
            }
        }
        // The comparison is by identity, so each answer has to bring a new AnswerItem object or
        // this wait does not end.
        Wait.until(() -> vm.getCurrentAnswer() != null && vm.getCurrentAnswer() != current);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void online(boolean on) {
        ConnectivityManager cm = page.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // Without NET_CAPABILITY_INTERNET, the capabilities set on the active network read as
        // offline.
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void offlineTapOnlyToasts() throws Exception {
        online(false);
        RecyclerView answers = page.findViewById(R.id.phrase_answer_recycler);
        answers.getChildAt(0).performClick();
        // Offline, a tap only toasts the network error string and leaves the remaining count at
        // 50.
        assertEquals(page.getString(R.string.network_cnn_err), ShadowToast.getTextOfLatestToast());
        assertEquals("今日剩余答题:50次", text(R.id.phrase_day_remaining_count_tv));
    }

    @Test
    public void answersMoveTheCountersAndEachBringsANewQuestion() throws Exception {
        online(true);
        assertEquals("今日剩余答题:50次", text(R.id.phrase_day_remaining_count_tv));
        assertEquals("再答对5题领奖励", text(R.id.phrase_day_reward_remaining_count_tv));
        RecyclerView grid = page.findViewById(R.id.phrase_recycler);
        assertEquals(16, grid.getAdapter().getItemCount());
        assertFalse(vm.getCurrentAnswer().isShowRight());
        // Five seconds of main-looper time switch the current answer to showing the right one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(vm.getCurrentAnswer().isShowRight());

        answer(true);
        // A right answer uses one of the 50 tries and lowers the reward countdown from 5 to 4.
        assertEquals("今日剩余答题:49次", text(R.id.phrase_day_remaining_count_tv));
        assertEquals("累计答对:1题", text(R.id.phrase_total_right_count_tv));
        assertEquals("再答对4题领奖励", text(R.id.phrase_day_reward_remaining_count_tv));

        // A wrong answer still uses a try (49 to 48) but leaves the right total at 1.
        answer(false);
        assertEquals("今日剩余答题:48次", text(R.id.phrase_day_remaining_count_tv));
        assertEquals("累计答对:1题", text(R.id.phrase_total_right_count_tv));
        // Fresh PhraseConfigImpl instances read the stored config, so the persisted total minus
        // used must also be 48.
        assertEquals(48, new PhraseConfigImpl().getDayConfig().getTotalCount() - new PhraseConfigImpl().getDayConfig().getUsedCount());
    }

    @Test
    public void fiveRightAnswersLetTheRewardBeClaimedThroughTheGoldDialog() throws Exception {
        online(true);
        View claim = page.findViewById(R.id.phrase_day_reward_remaining_count_tv);
        // Before five right answers, tapping the label must not open the gold dialog.
        claim.performClick();
        assertNull(page.getSupportFragmentManager().findFragmentByTag("GameGoldAwardDialog"));
        for (int i = 0; i < 5; i++) answer(true);
        assertEquals("领取奖励", text(R.id.phrase_day_reward_remaining_count_tv));

        float before = CornucopiaConfig.getInstance().getMoney();
        claim.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("GameGoldAwardDialog");
        ((android.view.ViewGroup) dialog.getView()).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CornucopiaConfig.getInstance().getMoney() > before);
        assertEquals("再答对5题领奖励", text(R.id.phrase_day_reward_remaining_count_tv));
    }

    @Test
    public void headerMoneyWithdrawAndGoBackHome() {
        assertEquals(CornucopiaConfig.getInstance().getMyselfMoney(), text(R.id.headerMoney));
        page.findViewById(R.id.headerWithdraw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment withdraw = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("CornucopiaWithdrawCashDialog");
        // The withdraw dialog is opened with 100 as its fill amount.
        assertEquals(100f, withdraw.getArguments().getFloat("key_fill_money"), 0f);
        page.findViewById(R.id.headerBtn).performClick();
        // The header button finishes the page.
        assertTrue(page.isFinishing());
    }
}
