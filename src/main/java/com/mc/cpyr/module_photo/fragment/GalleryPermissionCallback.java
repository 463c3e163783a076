/*
 * Handles the answer to the storage permission request made by the camera page's gallery button: a
 * grant opens the gallery route, and a denial shows a short toast.
 */
package com.mc.cpyr.module_photo.fragment;

import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.AppContextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class GalleryPermissionCallback implements Function1<Boolean, Unit> {
    /**
     * Holds no state, so one shared instance serves every request.
     */
    public static final GalleryPermissionCallback INSTANCE = new GalleryPermissionCallback();

    @Override
    public Unit invoke(Boolean granted) {
        this.onResult(granted);
        return Unit.INSTANCE;
    }

    public final void onResult(boolean it) {
        if (it) {
            ARouter.getInstance().build("/photo/gallery").navigation();
        } else {
            // Uses the application context because the callback holds no fragment or activity.
            Toast toast = Toast.makeText(AppContextHolder.INSTANCE.getContext(), "没有读写权限", Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    GalleryPermissionCallback() {
    }
}
