package com.tz.gg.kits.intent;

import android.content.Intent;

/**
 * Readies an intent that starts a page from the background (own task, no history animation).
 */
public final class IntentPreparer {
    private IntentPreparer() {
    }

    public static void prepare(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }
}
