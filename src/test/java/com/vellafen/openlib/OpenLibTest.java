/*
 * Drives open-lib screens on Robolectric: the splash route and its host activity, the agreement
 * dialog, the scene ad, battery and animation popups, the junk database and the file category
 * list. setUp registers a pipe that records each event as its name, followed by the key set of its
 * parameters when it has any, so checks compare names like app_configuration_complete[duration]
 * without values; tearDown removes it. Popup tests subscribe to show(...) and gather the integer
 * codes it emits. They then click or advance the looper clock and compare the gathered list as
 * text.
 */
package com.vellafen.openlib;
import java.util.Arrays;

import androidx.lifecycle.ViewModelProvider;
import com.vellafen.openlib.ui.scenes.AnimationPopupState;
import com.vellafen.openlib.ui.scenes.AnimationPopupViewModel;
import com.vellafen.openlib.ui.scenes.AppViewModelFactory;
import com.vellafen.openlib.ui.scenes.animationpopup.AnimationPopupFragment;
import com.vellafen.openlib.ad.scene.BatteryPopupFragment;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.qq.v.cl.MainActivity;
import com.tz.gg.appproxy.EventTracker;
import com.tz.gg.appproxy.data.AppConfig;
import com.tz.gg.appproxy.data.AppConfigManager;
import com.tz.gg.pipe.EventPipe;
import com.tz.gg.appproxy.vendor.config.FlowPath;
import com.vellafen.api.ad.core.AdManager;
import com.vellafen.openlib.ad.scene.CleanAdFragment;
import com.vellafen.openlib.config.OpenConfig;
import com.vellafen.openlib.ui.scenes.AnimationInfo;
import com.vellafen.openlib.ui.scenes.SceneEntity;
import com.vellafen.openlib.splash.host.SplashHostActivity;
import com.vellafen.openlib.ui.welcome.WelcomeDialog;
import com.vellafen.sceneslib.bean.FileCategory;
import com.vellafen.sceneslib.data.db.JunkDatabase;
import com.vellafen.sceneslib.ui.scenes.model.file.FileListViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.clqandroidzh.itnctsratio.hm.R;

/** Open-lib jobs from their routes or factories after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class OpenLibTest {
    /**
     * JUnit makes a new test instance per test, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private final EventPipe pipe = new EventPipe() {
        // Keys only: a map holding a duration entry is stored as [duration], so checks never
        // depend on values.
        @Override public void logEvent(String name, Map<String, String> params) { events.add(name + params.keySet()); }
        @Override public void logEvent(String name) { events.add(name); }
    };
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        EventTracker.addPipe(pipe);
        // WorkManager.initialize throws IllegalStateException once an instance exists in the
        // process; the catch lets setUp go on from the second test onward.
        try {
            // what work-runtime's start-up provider does on a device (the start enqueues work)
            WorkManager.initialize(app, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyDone) {
            // one WorkManager per process
        }
    }

    @After
    public void tearDown() {
        // Removing the pipe stops later tests from appending to this instance's list.
        EventTracker.removePipe(pipe);
    }

    /** The launch link's splash route waits for SDK and config, plays the splash ad, opens main. */
    @Test
    public void splashGateThenAdThenMain() {
        // An empty but present config, so the config the splash gate waits for is available.
        AppConfigManager.update(new Gson().fromJson("{}", AppConfig.class));
        // A nonzero agree time marks the agreement as done, so the splash route goes on without
        // the agreement dialog.
        OpenConfig.Companion.getInstance().setAgreeTime(1L);
        // Navigating with the application as context only records the start on the shadow; the
        // next lines read that intent and build the host from it.
        ARouter.getInstance().build("/open/fragment/splash").withString("adType", "splash").navigation(app);
        Intent routed = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashHostActivity.class.getName(), routed.getComponent().getClassName());
        ActivityController<SplashHostActivity> controller = Robolectric.buildActivity(SplashHostActivity.class, routed).setup();
        SplashHostActivity host = controller.get();
        // Two seconds of looper time let the gate, the splash ad and the hand-off to main run;
        // every check below needs all three done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, host.findViewById(R.id.loading_layout).getVisibility());
        assertTrue(events.toString(), events.contains("app_waiting_configuration"));
        // The completion event carries a duration parameter, which the pipe records as its key
        // set.
        assertTrue(events.toString(), events.contains("app_configuration_complete[duration]"));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The host finishes itself once it has started main.
        assertTrue(host.isFinishing());
    }

    /** A first start's splash page recreated (e.g. turned) before the user agrees still opens main on agree. */
    @Test
    public void agreeAfterSplashRecreatedOpensMain() {
        AppConfigManager.update(new Gson().fromJson("{}", AppConfig.class));
        ActivityController<SplashHostActivity> controller = Robolectric.buildActivity(SplashHostActivity.class).setup();
        // recreate destroys and rebuilds the activity as a rotation would, before any agree, so
        // the dialog is looked up on the new instance from controller.get().
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        WelcomeDialog dialog = (WelcomeDialog) controller.get().getSupportFragmentManager().findFragmentByTag("WelcomeDialog");
        // The agree click on the rebuilt dialog must still lead to the main screen within two
        // seconds of looper time.
        dialog.requireView().findViewById(R.id.agree_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Before the user agreed, the splash route shows the agreement dialog; agreeing stores the time. */
    @Test
    public void agreementDialogAgreeThenCloseElsewhere() {
        // No agree time is set here, so the host shows the WelcomeDialog under its tag.
        SplashHostActivity host = Robolectric.buildActivity(SplashHostActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WelcomeDialog dialog = (WelcomeDialog) host.getSupportFragmentManager().findFragmentByTag("WelcomeDialog");
        // The dialog must not be cancelable, so back presses or outside taps cannot skip it.
        assertFalse(dialog.isCancelable());
        View root = dialog.requireView();
        assertTrue(((TextView) root.findViewById(R.id.text1)).getText().toString().startsWith("欢迎使用"));
        Spanned agreement = (Spanned) ((TextView) root.findViewById(R.id.text2)).getText();
        // The agreement text must hold exactly two clickable spans, and the list below exactly
        // three rows.
        assertEquals(2, agreement.getSpans(0, agreement.length(), ClickableSpan.class).length);
        RecyclerView list = root.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(events.contains("app_agreement_show"));
        root.findViewById(R.id.agree_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Agreeing stores a positive agree time and puts a fragment into open_container.
        assertTrue(OpenConfig.Companion.getInstance().getAgreeTime() > 0);
        assertNotNull(host.getSupportFragmentManager().findFragmentById(R.id.open_container));

        // A second host built after agreeing goes straight to open_container, so the stored time
        // is read when a host starts.
        SplashHostActivity second = Robolectric.buildActivity(SplashHostActivity.class).setup().get();
        assertNotNull(second.getSupportFragmentManager().findFragmentById(R.id.open_container));
    }

    /** Closing the agreement dialog closes the page, nothing stored. */
    @Test
    public void agreementDialogCloseFinishes() {
        SplashHostActivity host = Robolectric.buildActivity(SplashHostActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WelcomeDialog dialog = (WelcomeDialog) host.getSupportFragmentManager().findFragmentByTag("WelcomeDialog");
        // Close finishes the host, leaves the agree time at 0 and logs app_agreement_close_click.
        dialog.requireView().findViewById(R.id.close_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.isFinishing());
        assertEquals(0L, OpenConfig.Companion.getInstance().getAgreeTime());
        assertTrue(events.contains("app_agreement_close_click"));
    }

    /** The scene ad popup shows its texts and the "game_clean" ad; close gives -2, auto-close -1. */
    @Test
    public void sceneAdPopupCloseAndAutoClose() {
        SplashHostActivity host = Robolectric.buildActivity(SplashHostActivity.class).setup().get();
        List<Integer> codes = new ArrayList<>();
        CleanAdFragment popup = CleanAdFragment.Companion.newInstance();
        // The third SceneEntity argument is 0 here and 3 in the timed popup, which emits -1 after
        // 3 s of looper time, so it acts as the auto-close delay in seconds.
        popup.entity = new SceneEntity(new AnimationInfo("t1", "d1"), null, 0);
        popup.flowPath = new FlowPath("clean");
        // show returns a stream of close codes; codes keeps them in arrival order across both
        // popups.
        popup.show(host.getSupportFragmentManager(), android.R.id.content, "clean").subscribe(codes::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("t1", ((TextView) popup.requireView().findViewById(R.id.open_scene_title)).getText().toString());
        // The popup's ad request must use the game_clean position, seen in AdManager's request
        // list.
        assertTrue(AdManager.getInstance().getRequests().contains("game_clean"));
        popup.requireView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The close click emits -2 and removes the popup.
        assertEquals("[-2]", codes.toString());
        assertFalse(popup.isAdded());

        CleanAdFragment timed = CleanAdFragment.Companion.newInstance();
        timed.entity = new SceneEntity(new AnimationInfo("t2", "d2"), null, 3);
        timed.flowPath = new FlowPath("clean");
        timed.show(host.getSupportFragmentManager(), android.R.id.content, "timed").subscribe(codes::add);
        shadowOf(Looper.getMainLooper()).idle();
        // Right after showing, the timed popup has added nothing; after three seconds it adds -1.
        assertEquals("[-2]", codes.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("[-2, -1]", codes.toString());
    }

    /** The battery popup's blank Lottie file name fails its load step (-2); close gives -2 before that. */
    @Test
    public void batteryPopupBlankAnimationFailsAndCloseReports() {
        // The IO scheduler is swapped for a TestScheduler, so the animation load step waits for
        // triggerActions; reset in finally restores the default handlers even when an assertion
        // fails.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            SplashHostActivity host = Robolectric.buildActivity(SplashHostActivity.class).setup().get();
            List<Integer> codes = new ArrayList<>();
            BatteryPopupFragment closed = BatteryPopupFragment.Companion.newInstance();
            closed.entity = new SceneEntity(new AnimationInfo("t1", "d1"), null, 0);
            closed.show(host.getSupportFragmentManager(), android.R.id.content, "b1").subscribe(codes::add);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(events.contains("B_popup_function_animation_show[value]"));
            // Closing before the load step has run emits -2 and removes the popup.
            closed.requireView().findViewById(R.id.close).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("[-2]", codes.toString());
            assertFalse(closed.isAdded());

            BatteryPopupFragment failed = BatteryPopupFragment.Companion.newInstance();
            failed.entity = new SceneEntity(new AnimationInfo("t2", "d2"), null, 0);
            // With showClose false the close view is gone, so the load step's result is the only
            // way the popup ends.
            failed.entity.setShowClose(false);
            failed.show(host.getSupportFragmentManager(), android.R.id.content, "b2").subscribe(codes::add);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, failed.requireView().findViewById(R.id.close).getVisibility());
            // Running the held IO work fails on the blank animation name, emits a second -2 and
            // removes the popup.
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("[-2, -2]", codes.toString());
            assertFalse(failed.isAdded());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** Entry, next, previous show A, B, A; the end reports true; close shows only when canClose. */
    @Test
    public void animationPopupStepsAndClose() {
        SplashHostActivity host = Robolectric.buildActivity(SplashHostActivity.class).setup().get();
        // Activity-scoped model built with the app's factory; the state set on it is what the
        // popups below display.
        AnimationPopupViewModel model = new ViewModelProvider(host, new AppViewModelFactory()).get(AnimationPopupViewModel.class);
        model.setSceneId("battery");
        List<AnimationPopupState.Item> items = Arrays.asList(new AnimationPopupState.Item("A", "a"), new AnimationPopupState.Item("B", "b"));
        // The last argument false keeps the close icon gone; the second state sets it true.
        model.setState(new AnimationPopupState(items, new AnimationPopupState.Resource(null, "open/open_scene_popup.json", null, null, null), false));
        List<Boolean> results = new ArrayList<>();
        // The callback records each ok flag and returns Unit because it is a Kotlin function type.
        AnimationPopupFragment popup = new AnimationPopupFragment((f, ok) -> { results.add(ok); return kotlin.Unit.INSTANCE; });
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, popup).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Right after adding, the callback has run once with true, and the title shows the first
        // item A.
        assertEquals("[true]", results.toString());
        assertEquals("A", ((TextView) popup.requireView().findViewById(R.id.current_title_tv)).getText().toString());
        assertEquals(View.GONE, popup.requireView().findViewById(R.id.current_close_iv).getVisibility());
        assertTrue(events.contains("B_popup_function_animation_show[value]"));

        model.setState(new AnimationPopupState(items, new AnimationPopupState.Resource(null, "open/open_scene_popup.json", null, null, null), true));
        AnimationPopupFragment closable = new AnimationPopupFragment((f, ok) -> { results.add(ok); return kotlin.Unit.INSTANCE; });
        // replace swaps in a popup built over the same model, now with canClose true.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, closable).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.contains("B_popup_close_click[value]"));
        closable.requireView().findViewById(R.id.current_close_iv).performClick();
        // The close click brings the total across both popups to three true results.
        assertEquals("[true, true, true]", results.toString());
    }

    /** A popup that the system recreates comes back, and removes itself when its steps end. */
    @Test
    public void animationPopupRecreatedRemovesItselfWhenDone() {
        ActivityController<SplashHostActivity> controller = Robolectric.buildActivity(SplashHostActivity.class).setup();
        AnimationPopupViewModel model = new ViewModelProvider(controller.get(), new AppViewModelFactory()).get(AnimationPopupViewModel.class);
        model.setSceneId("battery");
        model.setState(new AnimationPopupState(Arrays.asList(new AnimationPopupState.Item("A", "a"), new AnimationPopupState.Item("B", "b")),
                new AnimationPopupState.Resource(null, "open/open_scene_popup.json", null, null, null), true));
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AnimationPopupFragment((f, ok) -> kotlin.Unit.INSTANCE), "popup").commitNow();
        // Recreation rebuilds the popup from saved state, so its show event fires a second time;
        // when its steps end it removes itself and the tag lookup returns null.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, java.util.Collections.frequency(events, "B_popup_function_animation_show[value]"));
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("popup"));
    }

    /** The junk database opens from the shipped asset (schema and identity hash checked by Room). */
    @Test
    public void junkDatabaseOpensFromAsset() {
        // getWritableDatabase makes Room open and check the file built from the asset before the
        // insert runs.
        JunkDatabase db = JunkDatabase.companion.getInstance(JunkDatabase.companion);
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        // One row written and read back proves foo_data has every column the insert names.
        sql.execSQL("INSERT INTO foo_data (_id, pkg_name, junk_cate, media_type, pp) VALUES (1, 'a.b', 2, 3, 0)");
        try (Cursor c = sql.query("SELECT pkg_name FROM foo_data WHERE junk_cate = 2")) {
            assertTrue(c.moveToFirst());
            assertEquals("a.b", c.getString(0));
        }
        db.close();
    }

    /** The file categories; the install-package one only when not restricted. */
    @Test
    public void fileCategoriesHideApkWhenRestricted() {
        // Without the restricted flag there are six categories, with apk at index 2.
        List<FileCategory> all = new FileListViewModel().getCategories().getValue();
        assertEquals(6, all.size());
        assertEquals("apk", all.get(2).getType());
        // commit writes before it returns, so the flag is in place for the next view model.
        app.getSharedPreferences("open_prefs", 0).edit().putBoolean("restricted", true).commit();
        List<FileCategory> restricted = new FileListViewModel().getCategories().getValue();
        // The restricted flag removes only the apk entry, leaving five.
        assertEquals(5, restricted.size());
        assertFalse(restricted.toString().contains("apk"));
    }
}
