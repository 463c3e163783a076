package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import app.calendar.server.CalendarServer;
import com.mc.cpyr.lib_camera.server.CatalogueServer;
import com.qq.v.cl.MainActivity;
import com.tz.gg.appproxy.AppEnv;
import com.tz.gg.appproxy.server.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cn.clqandroidzh.itnctsratio.hm.R;

/**
 * The start command (README): starts the app and its launcher activity (the splash page) on a
 * connected network, agrees to the agreement, follows each page the app starts until the main
 * screen runs, prints each screen's visible texts and writes target/screen.png of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The servers the app calls: their local replacements (stubs/), at the addresses the settings name.
        CalendarServer calendar = new CalendarServer(CalendarServer.DEFAULT_DATA, AppEnv.INSTANCE.getAppKey()).start(0);
        System.setProperty("calendar.base.url", calendar.url());
        System.setProperty("appproxy.config.url",
                ConfigServer.start(Paths.get("stubs/appconfig/app_config.json"), 0).getBaseUrl());
        System.setProperty("catalogue.base.url",
                CatalogueServer.start(Paths.get("stubs/catalogue/catalogue.json"), 0).getBaseUrl());
        Application app = ApplicationProvider.getApplicationContext();
        HostSupport.connectNetwork(app);
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity;
        View root;
        while (true) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            System.out.println("== " + activity.getClass().getName() + " ==");
            print(root);
            if (activity instanceof MainActivity) break;
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog ==");
                print(dialog.getWindow().getDecorView());
                // The first start's agreement: agree, as a user would.
                View agree = dialog.findViewById(R.id.agree_button);
                if (agree != null) agree.performClick();
            }
            // The page goes on by itself (the start gate waits for the config); time runs as on a device.
            long end = System.currentTimeMillis() + 30_000;
            while ((next = shadowOf(app).getNextStartedActivity()) == null) {
                if (System.currentTimeMillis() > end) throw new AssertionError("no page after " + activity);
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // A pager keeps its neighbour pages laid out beside the one on screen.
                if (group instanceof ViewPager && child.getLeft() != group.getScrollX()) continue;
                print(child);
            }
        }
    }
}
