package com.brilavan.core.common.download;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Downloads apk files into the app's external Downloads folder; state messages go to the listeners
 * of the download id on the main thread.
 */
public class ApkDownloader {
    private static ApkDownloader instance;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicLong nextId = new AtomicLong();
    private final Map<Long, List<DownMsgInterface>> listeners = new HashMap<>();

    private ApkDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ApkDownloader getInstance(Context context) {
        if (instance == null) {
            instance = new ApkDownloader(context);
        }
        return instance;
    }

    public interface DownMsgInterface {
        void downMsgListener(DownMsg msg);
    }

    public static class Builder {
        final String url;
        String title;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    public synchronized void addListener(long id, DownMsgInterface listener) {
        List<DownMsgInterface> list = listeners.get(id);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(id, list);
        }
        list.add(listener);
    }

    /**
     * Starts the download on a worker thread and returns its id. The first message is posted, so a
     * listener added right after this call still hears the start.
     */
    public long download(final Builder builder) {
        final long id = nextId.incrementAndGet();
        new Thread(new Runnable() {
            @Override
            public void run() {
                post(new DownMsg(id, 0, 0, null));
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                String name = builder.title != null ? builder.title : "download" + id + ".apk";
                File file = new File(dir, name);
                try {
                    dir.mkdirs();
                    HttpURLConnection conn = (HttpURLConnection) new URL(builder.url).openConnection();
                    if (conn.getResponseCode() != 200) {
                        throw new java.io.IOException("HTTP " + conn.getResponseCode());
                    }
                    long length = conn.getContentLength();
                    long done = 0;
                    try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            if (length > 0) {
                                post(new DownMsg(id, 1, (int) (done * 100 / length), null));
                            }
                        }
                    }
                    post(new DownMsg(id, 2, 100, file.getAbsolutePath()));
                } catch (Exception e) {
                    post(new DownMsg(id, -1, 0, null));
                }
                release(id);
            }
        }).start();
        return id;
    }

    private void release(final long id) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (ApkDownloader.this) {
                    listeners.remove(id);
                }
            }
        });
    }

    private void post(final DownMsg msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<DownMsgInterface> list;
                synchronized (ApkDownloader.this) {
                    List<DownMsgInterface> l = listeners.get(msg.getId());
                    list = l == null ? new ArrayList<DownMsgInterface>() : new ArrayList<>(l);
                }
                for (DownMsgInterface listener : list) {
                    listener.downMsgListener(msg);
                }
            }
        });
    }
}
