/*
 * Loads a splash-screen ad through the KsAdSDK load manager and, when one arrives, parks it in a
 * static field and launches KSSplashActivity to show it. openSplash checks its inputs, records the
 * placement id as adCode, initialises the SDK through KSAgent and builds a scene from the numeric
 * id. Each load result is passed to ADParam.splashTrack together with that adCode.
 */
package com.brilavan.ad.ADAgents;

import android.content.Intent;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.SDKManager;

public class KSSpalsh {
    private String TAG  = "KuaiShouSpalsh";
    public static String adCode;

    static public KsSplashScreenAd ksSplashScreenAd;

    /**
     * The ad reaches the activity through the static field, not the intent, so the field is set
     * before startActivity. NEW_TASK is required because the launch uses the application context
     * rather than an Activity.
     */
    static void startSplashActivity(KsSplashScreenAd ad, ADParam adParam){
        ksSplashScreenAd = ad;
        Intent intent = new Intent(SDKManager.getInstance().getApplication(), KSSplashActivity.class);
        if (adParam != null) {
            intent.putExtra("AD_PARAM", adParam);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SDKManager.getInstance().getApplication().startActivity(intent);
    }

    public void openSplash(String id , String appId ,String appKey){
        Log.i(TAG, "openSplash - id = " + id + " appId = " + appId + "  appKey = " + appKey);
        // appKey is only logged. A null id would make Long.parseLong below throw, and a
        // non-numeric id would still throw there.
        if (id == null || appId == null) {
            Log.i(TAG, "appId or code is null");
            return;
        }
        Log.i(TAG, "Start load Splash");
        // adCode is static and shared, and the callbacks read it when they run, so a later
        // openSplash call changes the code that an earlier load reports.
        adCode = id;
        KSAgent.initKsSDK(SDKManager.getInstance().getApplication(), appId);
        KsScene scene = new KsScene.Builder(Long.parseLong(id)).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.i(TAG, "Splash load failed;"+"errorCode="+i+",errorMsg="+s);
                ADParam.splashTrack("kuaishou", ADParam.EVENTStatus.LOADFAIL,adCode);
            }
            @Override
            public void onRequestResult(int i) {
                Log.i(TAG,"Splash onRequestResult "+i );
            }
            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                if (ksSplashScreenAd != null) {
                    Log.i(TAG,"Splash load success");
                    // No ADParam is passed, so the intent carries no AD_PARAM extra; success is
                    // tracked after the activity launch is requested.
                    startSplashActivity(ksSplashScreenAd,null);
                    ADParam.splashTrack("kuaishou", ADParam.EVENTStatus.LOADSUCC,adCode);
                } else {
                    Log.i(TAG, "Splash loaded,but is not ready");
                    ADParam.splashTrack("kuaishou", ADParam.EVENTStatus.LOADFAIL,adCode);
                }
            }
        });
    }
}
