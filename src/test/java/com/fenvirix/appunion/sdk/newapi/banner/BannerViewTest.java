/*
 * Tests BannerView.loadAd for the code banner_home. Once the main looper runs, the listener
 * receives a view whose title is "Ad banner_home" and whose ad tag is hidden. Tapping the view
 * reports a click, and tapping its close button removes the view from its parent and reports
 * close. The expected event order is loaded, show, click, close.
 */
package com.fenvirix.appunion.sdk.newapi.banner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.fenvirix.appunion.sdk.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BannerViewTest {
    @Test
    public void loadedBannerShowsItsAdAndCloseRemovesIt() {
        Context context = ApplicationProvider.getApplicationContext();
        List<String> events = new ArrayList<>();
        View[] loaded = new View[1];
        new BannerView(context, "banner_home").loadAd(new BannerView.BannerListener() {
            @Override public void onAdLoaded(View adView) { loaded[0] = adView; events.add("loaded"); }
            @Override public void onAdFailed(String error) { events.add("failed " + error); }
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onAdClick() { events.add("click"); }
            @Override public void onAdClose() { events.add("close"); }
        });
        // Loading completes through work posted to the main looper, so loaded[0] is null until
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout host = new FrameLayout(context);
        // The view is given a parent so the close button has something to remove it from. The
        // host's child count then drops to 0.
        host.addView(loaded[0]);
        assertEquals("Ad banner_home", ((TextView) loaded[0].findViewById(R.id.banner_title)).getText().toString());
        assertEquals(View.GONE, loaded[0].findViewById(R.id.banner_ad_tag).getVisibility());
        // A tap on the banner's root view counts as the ad click. The tap on banner_close counts
        // as close, not as a click.
        loaded[0].performClick();
        loaded[0].findViewById(R.id.banner_close).performClick();
        assertEquals(0, host.getChildCount());
        assertEquals(List.of("loaded", "show", "click", "close"), events);
    }
}
