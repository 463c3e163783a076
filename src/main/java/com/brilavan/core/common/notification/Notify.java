package com.brilavan.core.common.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Download notifications, one per download url (its id is the url's hash).
 */
public class Notify {
    private static final String CHANNEL_ID = "vigame_download";
    private static Notify instance;
    private final Context context;
    private final NotificationManager manager;
    private final Map<String, NotificationCompat.Builder> builders = new HashMap<>();

    private Notify(Context context) {
        this.context = context.getApplicationContext();
        manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "download", NotificationManager.IMPORTANCE_LOW));
        }
    }

    public static synchronized Notify getInstance(Context context) {
        if (instance == null) {
            instance = new Notify(context);
        }
        return instance;
    }

    private NotificationCompat.Builder builder(String url) {
        NotificationCompat.Builder b = builders.get(url);
        if (b == null) {
            b = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setOnlyAlertOnce(true);
            builders.put(url, b);
        }
        return b;
    }

    private void post(String url) {
        manager.notify(url.hashCode(), builder(url).build());
    }

    public void show(String title, String text, String url, int max, int progress) {
        builder(url).setContentTitle(title).setContentText(text).setProgress(max, progress, false);
        post(url);
    }

    public void updateProgress(int progress, String url) {
        builder(url).setProgress(100, progress, false).setContentText(progress + "%");
        post(url);
    }

    public void finish(File file, String url) {
        builder(url).setProgress(0, 0, false).setContentText(file.getName())
                .setSmallIcon(android.R.drawable.stat_sys_download_done);
        post(url);
    }

    public void setNotifyTitle(String title, String url) {
        builder(url).setContentTitle(title);
        post(url);
    }

    public void setNotifyIcon(Bitmap icon, String url) {
        builder(url).setLargeIcon(icon);
        post(url);
    }
}
