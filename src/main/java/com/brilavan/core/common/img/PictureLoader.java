/*
 * Fetches images by URL with OkHttp, decodes them at half resolution, saves each one as a PNG in a
 * private app directory and records url to file path in a 500-entry LruCache. Later requests for a
 * cached URL are decoded from disk by a TaskManager worker. Download and disk results reach the
 * PictureBitmapListener through runnables posted on HandlerUtil's handler. After a successful
 * download the bitmap is saved before the listener is told, so the path is cached by the time the
 * listener runs.
 */
package com.brilavan.core.common.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.brilavan.core.common.pattern.SingletonParent;
import com.brilavan.core.common.task.TaskManager;
import com.brilavan.core.common.task.Worker;
import com.brilavan.core.common.utils.HandlerUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PictureLoader extends SingletonParent {
    /**
     * Maximum heap in MB, computed lazily in computeCacheSize; 0 means it has not been computed
     * yet.
     */
    private float memoryClassMb = 0;
    /**
     * Package-private so DownloadCallback can compare computeCacheSize's result against it.
     */
    int sizeTiny = 128;
    private int sizeSmall = 256;
    private int sizeMedium = 512;
    private int sizeLarge = 1024;
    private int sizeHuge = 2048;

    /**
     * Default LruCache sizing counts entries, so this holds at most 500 paths; evicted entries
     * leave their files on disk.
     */
    LruCache<String, String> pathCache = new LruCache<>(500);

    public static PictureLoader getInstance() {
        return (PictureLoader) SingletonParent.getInstance(PictureLoader.class);
    }

    private boolean hasCached(String url) {
        return pathCache.get(url) != null;
    }

    private void loadFromCache(String url, PictureBitmapListener listener) {
        if (pathCache != null && pathCache.get(url) != null) {
            TaskManager.getInstance().run(new DiskLoadTask(this, url, listener));
        } else {
            listener.onLoadFail(url, "查无缓存");
        }
    }

    /**
     * Static sequence that names saved files abc1, abc2 and so on, and is never reset within a
     * process.
     */
    private static int fileSequence;

    /**
     * Called from SuccessRunnable on the handler's thread with a successfully decoded bitmap.
     */
    final void saveBitmap(Context context, String url, Bitmap bitmap) {
        fileSequence++;
        File dir = context.getDir("VigameBitmaps", Context.MODE_PRIVATE);
        if (!dir.exists()) {
            dir.mkdirs();
        } else {
            // Only the first save in a process clears the directory, removing files left by
            // earlier runs whose paths are not in the new in-memory cache; a newly created
            // directory has nothing to clear.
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
            // Names come from the counter, not the URL, so downloading the same URL twice writes
            // two files and the cache keeps the newer path.
            File file = new File(dir.getAbsolutePath(), "abc" + fileSequence);
            fos = new FileOutputStream(file);
            // PNG is lossless, so Bitmap.compress ignores the quality value of 90.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            // The path is cached only after the write succeeds; after an IOException the URL stays
            // uncached and the next request downloads it again.
            pathCache.put(url, file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the smallest of 128, 256, 512 and 1024 that is not below the heap size in MB,
     * otherwise 2048. For example, a 192 MB heap gives 256. The result is only compared with
     * sizeTiny.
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

    /**
     * A cache hit goes straight to disk. Otherwise a new OkHttpClient sends an async GET; if
     * building or enqueueing throws, for example because the builder rejects a malformed URL,
     * onLoadFail runs at once on the caller's thread.
     */
    public void getPictureBitmap(final Context context, final String url, PictureBitmapListener listener) {
        if (hasCached(url)) {
            loadFromCache(url, listener);
            return;
        }
        try {
            OkHttpClient httpClient = new OkHttpClient();
            Request request = new Request.Builder().get().url(url).build();
            httpClient.newCall(request).enqueue(new DownloadCallback(this, listener, url, context));
        } catch (Exception e) {
            e.printStackTrace();
            listener.onLoadFail(url, "Get bitmap exception2:=" + e.getMessage());
        }
    }


    static class DiskLoadTask extends Worker {
        final PictureLoader loader;
        final String url;
        final PictureLoader.PictureBitmapListener listener;

        DiskLoadTask(PictureLoader loader, String url, PictureLoader.PictureBitmapListener listener) {
            this.loader = loader;
            this.url = url;
            this.listener = listener;
        }

        @Override
        public void work() {
            // The path is read again on the worker thread, after hasCached saw it on the calling
            // thread.
            File file = new File(loader.pathCache.get(url));
            if (file.exists()) {
                try {
                    FileInputStream fis = new FileInputStream(file);
                    Bitmap bitmap = BitmapFactory.decodeStream(fis);
                    fis.close();
                    HandlerUtil.getHandler().post(new SuccessNotifier(this, bitmap));
                    return;
                } catch (FileNotFoundException ex) {
                    ex.printStackTrace();
                    HandlerUtil.getHandler().post(new FailNotifier(this, "没有找到缓存的图片"));
                    return;
                } catch (IOException ex) {
                    HandlerUtil.getHandler().post(new FailNotifier(this, "图片读写异常"));
                    ex.printStackTrace();
                    return;
                }
            } else {
                // The cached path no longer points to a file, for example because it was deleted
                // after being saved.
                HandlerUtil.getHandler().post(new FailNotifier(this, "图片不存在"));
            }
        }

        static class SuccessNotifier implements Runnable {
            final DiskLoadTask task;
            final Bitmap bitmap;

            SuccessNotifier(DiskLoadTask task, Bitmap bitmap) {
                this.task = task;
                this.bitmap = bitmap;
            }

            @Override
            public void run() {
                task.listener.onLoadSuccess(task.url, this.bitmap);
            }
        }

        /** Delivers a disk-load failure on the handler's thread, as SuccessNotifier does a bitmap. */
        static class FailNotifier implements Runnable {
            final DiskLoadTask task;
            final String msg;

            FailNotifier(DiskLoadTask task, String msg) {
                this.task = task;
                this.msg = msg;
            }

            @Override
            public void run() {
                task.listener.onLoadFail(task.url, this.msg);
            }
        }
    }

    static class DownloadCallback implements Callback {
        final PictureLoader loader;
        final PictureLoader.PictureBitmapListener listener;
        final String url;
        final Context context;

        DownloadCallback(PictureLoader pictureloader, PictureLoader.PictureBitmapListener listener,
                         String url,
                         Context context) {
            this.loader = pictureloader;
            this.listener = listener;
            this.url = url;
            this.context = context;
        }

        @Override
        public void onFailure(Call call, IOException exception) {
            // onFailure runs on OkHttp's thread, so the failure is posted to the handler to reach
            // the listener there.
            HandlerUtil.getHandler().post(new FailRunnable(this, exception));
        }

        @Override
        public void onResponse(Call call, Response response) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // An inSampleSize of 2 halves both dimensions, so a 1000x800 image decodes as 500x400,
            // a quarter of the pixels. On heaps of 128 MB or less, RGB_565 also halves the bytes
            // per pixel compared with ARGB_8888.
            options.inSampleSize = 2;
            if (this.loader.computeCacheSize() == this.loader.sizeTiny) {
                options.inPreferredConfig = Bitmap.Config.RGB_565;
            }
            Bitmap bitmap;
            try {
                // Any response body is decoded; one that is not an image yields null, which
                // SuccessRunnable reports as "Bitmap is null".
                bitmap = BitmapFactory.decodeStream(response.body().byteStream(), null, options);
            } finally {
                // The body is closed even when decoding throws, which releases the connection.
                response.body().close();
            }
            HandlerUtil.getHandler().post(new SuccessRunnable(this, bitmap));
        }

        static class FailRunnable implements Runnable {
            final DownloadCallback callback;

            final IOException exception;

            FailRunnable(DownloadCallback downloadCallback,
                         IOException ioException) {
                this.callback = downloadCallback;
                this.exception = ioException;
            }

            @Override
            public void run() {
                this.callback.listener.onLoadFail(this.callback.url, "Get PictureBitmap exception1:="
                        + this.exception.getMessage());
            }
        }

        static class SuccessRunnable implements Runnable {
            final DownloadCallback callback;
            final Bitmap bitmap;

            SuccessRunnable(DownloadCallback cb, Bitmap bitmap) {
                this.callback = cb;
                this.bitmap = bitmap;
            }

            @Override
            public void run() {
                // Saving comes before notifying, so a listener that asks for the same URL again
                // finds it cached.
                if (bitmap != null) {
                    this.callback.loader.saveBitmap(this.callback.context, this.callback.url, bitmap);
                    this.callback.listener.onLoadSuccess(this.callback.url, bitmap);
                } else {
                    this.callback.listener.onLoadFail(this.callback.url, "Bitmap is null");
                }
            }
        }
    }

    /**
     * Download and disk results arrive on HandlerUtil's handler thread, while the exception path
     * in getPictureBitmap calls onLoadFail directly on the caller's thread.
     */
    public interface PictureBitmapListener {
        void onLoadSuccess(String url, Bitmap bitmap);

        void onLoadFail(String url, String msg);
    }
}
