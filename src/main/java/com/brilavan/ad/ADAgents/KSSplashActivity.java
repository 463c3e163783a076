/*
 * The activity takes the splash ad from a static field on KSSpalsh and finishes at once when the
 * field is null; otherwise the ad's view becomes the whole content.
 */
package com.brilavan.ad.ADAgents;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * Shows the splash ad KSSpalsh loaded, and closes when the ad ends, is skipped or fails to show.
 */
public class KSSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KsSplashScreenAd ad = KSSpalsh.ksSplashScreenAd;
        if (ad == null) {
            finish();
            return;
        }
        // Clicks and show start take no action here.
        View view = ad.getView(this, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShowError(int code, String msg) {
                finish();
            }

            @Override
            public void onAdShowEnd() {
                finish();
            }

            @Override
            public void onAdShowStart() {
            }

            @Override
            public void onSkippedAd() {
                finish();
            }
        });
        setContentView(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static field on destroy releases the ad, so a later launch without a new
        // load finishes right away.
        KSSpalsh.ksSplashScreenAd = null;
    }
}
