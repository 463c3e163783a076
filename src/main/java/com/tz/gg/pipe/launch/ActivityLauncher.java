package com.tz.gg.pipe.launch;

import android.content.Context;
import android.content.Intent;

/**
 * Starts activities from any context (a non-activity context needs a new task).
 */
public final class ActivityLauncher {
    public static final ActivityLauncher INSTANCE = new ActivityLauncher();

    private ActivityLauncher() {
    }

    public void launch(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
