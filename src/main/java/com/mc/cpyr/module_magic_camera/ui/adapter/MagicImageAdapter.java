package com.mc.cpyr.module_magic_camera.ui.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.bitmap.oO0OO_2;
import com.bumptech.glide.load.resource.bitmap.ooO0OOoo;
import com.bumptech.glide.oOOOoOOO.o0000ooO_2;
import com.bumptech.glide.oo00;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.oo0oooO0.oo0oooO0.ooOOOoOo;
import com.dn.vi.app.base.app.AppContextHolder;
import com.mc.cpyr.module_magic_camera.MagicDrawables;
import com.mc.cpyr.module_magic_camera.MagicIds;
import com.mc.cpyr.module_magic_camera.MagicLayouts;
import com.mc.cpyr.module_magic_camera.model.MagicImageItem;

import java.util.List;

/**
 * Adapter for image items. Selection is shown only through the background drawable, not the image.
 */
public final class MagicImageAdapter extends ooOOOoOo<MagicImageItem, BaseViewHolder> {

    public MagicImageAdapter(List<MagicImageItem> data) {
        super(MagicLayouts.IMAGE_ITEM, data);
        oooo00Oo(MagicIds.IMAGE_VIEW);
    }
    @Override
    protected void oooO0oOo(BaseViewHolder holder, MagicImageItem item) {
        AppCompatImageView imageView = holder.getView(MagicIds.IMAGE_VIEW);
        // Both branches set a background, so a recycled row never carries over the previous item's
        // selected look.
        if (item.isSelected()) {
            imageView.setBackgroundResource(MagicDrawables.BG_ITEM_SELECTED);
        } else {
            imageView.setBackgroundResource(MagicDrawables.BG_ITEM_NORMAL);
        }
        // The image loads from the item's URL into this same view. The value 12 is converted with
        // the application context, not the row's context.
        oo00.ooOOo0oo(imageView).o000ooo0(item.getImageUrl()).oo0oooO0(new o0000ooO_2()
                .O0O000(new oO0OO_2(), new ooO0OOoo(org.jetbrains.anko.ooOOOoOo.ooOOOoOo(AppContextHolder.INSTANCE.getContext(), 12))))
                .ooO0OO(imageView);

        // The title is set on every bind, like the image, so recycled rows show the current item.
        holder.setText(MagicIds.IMAGE_TITLE_TEXT, item.getTitle());
    }
}
