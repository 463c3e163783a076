package com.brilavan.core.common.img;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brilavan.core.common.task.Worker;
import com.brilavan.core.common.utils.HandlerUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

class PictureLoader$DiskLoadTask extends Worker {
    final PictureLoader loader;
    final String url;
    final PictureLoader.PictureBitmapListener listener;

    PictureLoader$DiskLoadTask(PictureLoader loader, String url, PictureLoader.PictureBitmapListener listener) {
        this.loader = loader;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void work() {
        // The path is looked up again here, and the file may have been removed since it was saved.
        File file = new File(loader.pathCache.get(url));
        if (file.exists()) {
            try {
                FileInputStream fis = new FileInputStream(file);
                // Decoded without options because the saved file already holds the downscaled
                // bitmap.
                Bitmap bitmap = BitmapFactory.decodeStream(fis);
                fis.close();
                HandlerUtil.getHandler().post(new PictureLoader$DiskLoadTask$SuccessNotifier(this, bitmap));
                return;
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
                listener.onLoadFail(url, "没有找到缓存的图片");
                return;
            } catch (IOException ex) {
                listener.onLoadFail(url, "图片读写异常");
                ex.printStackTrace();
                return;
            }
        } else {
            listener.onLoadFail(url, "图片不存在");
        }
    }
}
