/*
 * Plays catalogue clips through AmazingVideoPlayer inside a bare FragmentActivity. The play helper
 * hands the player a container and a full URL, and it records in states every PlayStatus that the
 * player's LiveData emits. runUntil advances the main-looper clock and real time together until a
 * state shows up. The tests then check when the PlayerView is added, how looping behaves, the
 * state order that lifecycle calls produce, and how a missing file fails.
 */
package com.mc.cpyr.module_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mc.cpyr.lib_camera.CameraTestSupport;
import com.mc.cpyr.lib_camera.wallpaper.CatalogueSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AmazingVideoPlayerTest {
    private final List<PlayStatus> states = new ArrayList<>();
    private ActivityController<FragmentActivity> page;
    private FrameLayout container;

    @Before
    public void setUp() throws Exception {
        CameraTestSupport.useLocalCatalogue();
        page = Robolectric.buildActivity(FragmentActivity.class).setup();
        container = new FrameLayout(page.get());
        page.get().setContentView(container);
    }

    private AmazingVideoPlayer play(String path) {
        // The same activity is passed as both constructor arguments.
        AmazingVideoPlayer player = new AmazingVideoPlayer(page.get(), page.get());
        player.playVideo(container, CatalogueSettings.getBaseUrl() + path, live -> {
            // observeForever is not tied to a lifecycle, so states emitted while the activity is
            // stopped and destroyed are still recorded.
            live.observeForever(s -> states.add(s.getState()));
            // The callback is a Kotlin function type, so Java has to return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        return player;
    }

    /** Lets the player's threads and the clock run until the condition holds. */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 600 rounds of 50 ms advance at most 30 s of looper time, with at least 6 s of real
        // sleep.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep lets the player's background threads make progress between clock
            // steps.
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void videoIsShownAtReadyLoopsAndFollowsTheLifecycle() throws Exception {
        play("video/wp9.mp4");
        // The PlayerView is added to the container only once the player is ready.
        assertEquals(0, container.getChildCount());
        runUntil(() -> states.contains(PlayStatus.READY));
        assertTrue(states.indexOf(PlayStatus.BUFFERING) >= 0 && states.indexOf(PlayStatus.BUFFERING) < states.indexOf(PlayStatus.READY));
        assertTrue(container.getChildAt(0) instanceof PlayerView);

        // The clip lasts one second; in repeat-one mode it starts again instead of completing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(states.contains(PlayStatus.COMPLETE));
        assertEquals(1, container.getChildCount());

        // Clearing the list leaves only the states caused by the lifecycle calls below for the
        // comparison.
        states.clear();
        page.pause();
        page.resume();
        page.pause().stop().destroy();
        // Stopping puts the player back to idle, which the player reports as ERROR before COMPLETE.
        assertEquals(List.of(PlayStatus.PAUSE, PlayStatus.PLAYING, PlayStatus.PAUSE, PlayStatus.ERROR, PlayStatus.COMPLETE), states);
    }

    @Test
    public void missingVideoReportsErrorAndAddsNoView() throws Exception {
        play("video/none.webm");
        runUntil(() -> states.contains(PlayStatus.ERROR));
        // On error, the player adds no view at all.
        assertEquals(0, container.getChildCount());
    }
}
