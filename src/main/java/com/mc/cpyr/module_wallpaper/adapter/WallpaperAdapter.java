/*
 * Binds each CameraImageItem to a grid cell by loading one of its URLs into the cell's ImageView
 * with Glide. BaseQuickAdapter calls convert for each item shown, and the item's type string
 * chooses which URL is loaded, decoded at the size ScreenInfo reports for the screen.
 */
package com.mc.cpyr.module_wallpaper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dn.vi.app.base.util.ScreenInfo;
import com.mc.cpyr.lib_camera.model.CameraImageItem;
import com.mc.cpyr.module_wallpaper.WallpaperLayoutIds;
import com.mc.cpyr.module_wallpaper.WallpaperViewIds;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperAdapter extends BaseQuickAdapter<CameraImageItem, BaseViewHolder> {

    public WallpaperAdapter(List<CameraImageItem> data) {
        // Every row inflates wallpaper_item, and the given list is passed to BaseQuickAdapter as
        // the adapter's data.
        super(WallpaperLayoutIds.wallpaper_item, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, CameraImageItem cameraImageItem) {
        ImageView imageView = baseViewHolder.getView(WallpaperViewIds.item_image);
        // Type "1" loads imageUrl and type "2" loads videoUrl into the same ImageView. A null or
        // other type clears the view. Both loading paths request a
        // full-screen-sized decode rather than the cell size.
        if (Intrinsics.areEqual(cameraImageItem.getType(), "1")) {
            Glide.with(imageView)
                            .load(cameraImageItem.getImageUrl()).override(ScreenInfo.INSTANCE.getScreenWidth(), ScreenInfo.INSTANCE.getScreenHeight())
                            .into(imageView);
        } else if (Intrinsics.areEqual(cameraImageItem.getType(), "2")) {
            Glide.with(imageView)
                    .load(cameraImageItem.getVideoUrl())
                    .override(ScreenInfo.INSTANCE.getScreenWidth(), ScreenInfo.INSTANCE.getScreenHeight())
                    .into(imageView);
        } else {
            // Holders are recycled, so without this clear a reused cell could keep showing, or
            // finish loading, the image of the item it held before.
            Glide.with(imageView).clear(imageView);
        }
    }

}
