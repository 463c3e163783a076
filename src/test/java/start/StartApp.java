package start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.calendar.server.CalendarServer;
import com.mc.cpyr.lib_camera.server.CatalogueServer;
import com.qq.v.cl.MainActivity;
import com.tz.gg.appproxy.AppEnv;
import com.tz.gg.appproxy.server.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the app and its launcher activity, prints the screen's visible
 * texts and writes target/screen.png.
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
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + activity.getClass().getName() + " ==");
        print(root);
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
