/*
 * Routes page requests to the main activity.
 */
package com.tz.dln.hft;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.qq.v.cl.MainActivity;
import com.tz.gg.pipe.router.PageRouter;

public final class IntentRouter implements PageRouter {
    /**
     * Starts the main activity, passing on the data of the given intent.
     */
    @Override
    public int open(Context context, Intent intent) {
        // The new intent targets MainActivity directly; only the data Uri of the incoming intent
        // is copied, and a null intent or a missing Uri still opens the activity.
        Intent in = new Intent(context, MainActivity.class);
        if (intent != null) {
            Uri uri = intent.getData();
            if (null != uri) {
                in.setData(uri);
            }

        }
        context.startActivity(in);
        // Returns 0 once the start is requested.
        return 0;
    }

    @Override
    public int openAlternate(Context context, Intent intent) {
        // Starts nothing and returns 0.
        return 0;
    }
}
