package com.brilavan.core.common.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.brilavan.core.common.pattern.SingletonParent;
import com.brilavan.core.common.task.TaskManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class PictureLoader extends SingletonParent {
    private float memoryClassMb = 0;
    int sizeTiny = 128;
    private int sizeSmall = 256;
    private int sizeMedium = 512;
    private int sizeLarge = 1024;
    private int sizeHuge = 2048;

    /**
     * Maps url to the saved PNG path, holding at most 500 entries. Evicting an entry does not
     * delete its file.
     */
    LruCache<String, String> pathCache = new LruCache<>(500);

    public static PictureLoader getInstance() {
        return (PictureLoader) SingletonParent.getInstance(PictureLoader.class);
    }

    private boolean hasCached(String url) {
        return pathCache.get(url) != null;
    }

    private void loadFromCache(String url, PictureBitmapListener listener) {
        // Re-checked because the entry can be evicted after hasCached. In that case failure is
        // reported on the calling thread.
        if (pathCache != null && pathCache.get(url) != null) {
            TaskManager.getInstance().run(new PictureLoader$DiskLoadTask(this, url, listener));
        } else {
            listener.onLoadFail(url, "查无缓存");
        }
    }

    /**
     * Static counter naming files abc1, abc2 and so on. Only the first save in a process empties
     * the directory, removing files from earlier runs.
     */
    private static int fileSequence;

    final void saveBitmap(Context context, String url, Bitmap bitmap) {
        fileSequence++;
        File dir = context.getDir("VigameBitmaps", Context.MODE_PRIVATE);
        if (!dir.exists()) {
            dir.mkdirs();
        } else {
            if (fileSequence == 1) {
                File[] files = dir.listFiles();
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        file.delete();
                    }
                }
            }
        }
        FileOutputStream fos;
        try {
            File file = new File(dir.getAbsolutePath(), "abc" + fileSequence);
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            // The path is cached only after the write finishes. On IOException the url stays
            // uncached and will be downloaded again.
            pathCache.put(url, file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rounds the max heap in MB up to a tier and caches it. For example, a 192 MB heap gives 256,
     * and anything over 1024 gives 2048.
     */
    final int computeCacheSize() {
        if (memoryClassMb == 0) {
            memoryClassMb = (float) (Runtime.getRuntime().maxMemory() * 1.0 / (1024 * 1024));
        }
        if (memoryClassMb <= sizeTiny) {
            return sizeTiny;

        } else if (memoryClassMb <= sizeSmall) {
            return sizeSmall;

        } else if (memoryClassMb <= sizeMedium) {
            return sizeMedium;

        } else if (memoryClassMb <= sizeLarge) {
            return sizeLarge;

        } else {
            return sizeHuge;
        }
    }

    public void getPictureBitmap(final Context context, final String url, PictureBitmapListener listener) {
        if (hasCached(url)) {
            loadFromCache(url, listener);
            return;
        }
        try {
            // A new client is built for every download. Errors thrown while building the request
            // are reported as failure below.
            OkHttpClient httpClient = new OkHttpClient();
            Request request = new Request.Builder().get().url(url).build();
            httpClient.newCall(request).enqueue(new PictureLoader$DownloadCallback(this, listener, url, context));
        } catch (Exception e) {
            e.printStackTrace();
            listener.onLoadFail(url, "Get bitmap exception2:=" + e.getMessage());
        }
    }


    public interface PictureBitmapListener {
        void onLoadSuccess(String url, Bitmap bitmap);

        void onLoadFail(String url, String msg);
    }
}
