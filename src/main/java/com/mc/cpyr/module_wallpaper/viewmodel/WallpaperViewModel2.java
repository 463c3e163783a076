/*
 * Holds a single Bitmap in a MutableLiveData so one part of a screen can publish a bitmap and
 * observers receive it.
 */
package com.mc.cpyr.module_wallpaper.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.mc.cpyr.lib_common.base.BaseViewModel;

public final class WallpaperViewModel2 extends BaseViewModel {
    private MutableLiveData<Bitmap> bitmap = new MutableLiveData<>();

    public final MutableLiveData<Bitmap> getBitmap() {
        return bitmap;
    }
}
