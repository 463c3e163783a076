/*
 * Receives deep-link intents and turns the URI path into an in-app navigation, finishing itself in
 * most cases. A path with at least three slash-separated parts is matched against AdType keys and
 * opens the splash route with the ad type and second path. Shorter paths go to DeepLinkRouter,
 * which reports a route string to RouterCallback. RouterCallback finishes the activity and
 * navigates there through ARouter.
 */
package com.qq.deeplink;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.activity.BaseActivity;
import com.dn.vi.app.base.app.kt.ARouterContext;
import com.dn.vi.app.cm.log.VLog;
import com.tz.gg.kits.deeplink.AdType;
import com.tz.gg.kits.deeplink.DeepLinkRouter;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DeepLinkActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        private VLog.Logger getLogger() {
            return VLog.scoped("DeepLinkActivity");
        }
    }

    @Override
    protected void handleDeepLink() {
        String path;
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data != null) {
            path = data.getPath();
        } else {
            path = null;
        }
        // A missing URI, a null path or an empty path all end the activity with an error log.
        boolean hasPath = true;
        if (path == null || path.length() == 0) {
            hasPath = false;
        }
        if (!hasPath) {
            companion.getLogger().e("path error, please use right path!");
            finish();
            return;
        }
        companion.getLogger().i("start parse deeplink path ->" + path);
        // A leading slash yields an empty first element: "/game/home" splits to ["", "game",
        // "home"]. So index 1 is the ad type key and index 2 is the second path.
        List<String> segments = StringsKt.split(path, new String[]{"/"}, false, 0);
        if (segments.size() >= 3) {
            companion.getLogger().i("deeplink adType -> " + segments.get(1) + ", secondPath -> " + segments.get(2));
            AdType[] values = AdType.values();
            int length = values.length;
            AdType adType = null;
            // Linear scan for the first AdType whose key equals the segment; no match leaves
            // adType null.
            for (int i = 0; i < length; i++) {
                AdType value = values[i];
                if (Objects.equals(value.getKey(), segments.get(1))) {
                    adType = value;
                    break;
                }
            }
            if (adType != null) {
                ARouter router = ARouter.getInstance();
                router.build("/open/fragment/splash").withString("adType", adType.getKey()).withString("secondPath", segments.get(2)).navigation();
            } else {
                companion.getLogger().i("error path ->" + path);
            }
            // The activity finishes whether or not an ad type matched.
            finish();
            return;
        }
        // The route string may arrive later through RouterCallback, which handles finishing.
        DeepLinkRouter.Companion.getInstance().resolve(path, new RouterCallback());
    }

    final class RouterCallback implements Function1<String, Unit> {
        RouterCallback() {
        }

        @Override
        public Unit invoke(String router) {
            openRoute(router);
            return Unit.INSTANCE;
        }

        public final void openRoute(String router) {
            boolean hasRouter = true;
            // An empty route navigates nowhere, and this branch does not call finish.
            if (router.length() <= 0) {
                hasRouter = false;
            }
            if (hasRouter) {
                DeepLinkActivity deepLinkActivity = DeepLinkActivity.this;
                ARouterContext context = new ARouterContext(deepLinkActivity);
                Postcard postcard = context.getRouter().build(router);
                postcard.withBoolean("isUnlock", true);
                // Finishes first, then navigates with the activity's base context, which outlives
                // the finished activity. The target receives isUnlock set to true.
                DeepLinkActivity.this.finish();
                postcard.navigation(context.getBaseContext());
            }
        }
    }
}
