package com.brilavan.core.common.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Short toast that may be called from any thread.
 */
public class Toast {
    public static void show(final Context context, final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }
}
