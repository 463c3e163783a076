/*
 * Binds each image item to a row: the background marks selection, Glide loads the item's image
 * with a center crop and rounded corners, and the title goes into the text view.
 */
package com.mc.cpyr.module_magic_camera.ui.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dn.vi.app.base.app.AppContextHolder;
import com.mc.cpyr.module_magic_camera.MagicDrawables;
import com.mc.cpyr.module_magic_camera.MagicIds;
import com.mc.cpyr.module_magic_camera.MagicLayouts;
import com.mc.cpyr.module_magic_camera.bean.MagicImageItem;

import java.util.List;

public final class MagicImageAdapter extends BaseQuickAdapter<MagicImageItem, BaseViewHolder> {

    public MagicImageAdapter(List<MagicImageItem> data) {
        super(MagicLayouts.IMAGE_ITEM, data);
        addChildClickViewIds(MagicIds.IMAGE_VIEW);
    }
    @Override
    protected void convert(BaseViewHolder holder, MagicImageItem item) {
        AppCompatImageView imageView = holder.getView(MagicIds.IMAGE_VIEW);
        // Both branches set a background so a recycled row never keeps the previous item's
        // highlight.
        if (item.isSelected()) {
            imageView.setBackgroundResource(MagicDrawables.BG_ITEM_SELECTED);
        } else {
            imageView.setBackgroundResource(MagicDrawables.BG_ITEM_NORMAL);
        }
        // CenterCrop runs before RoundedCorners so the corners are cut on the cropped bitmap; the
        // 12dp radius becomes pixels through the app context, e.g. 24 px at density 2.
        Glide.with(imageView).load(item.getImageUrl()).apply(new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(org.jetbrains.anko.DimensionsKt.dip(AppContextHolder.INSTANCE.getContext(), 12))))
                .into(imageView);

        holder.setText(MagicIds.IMAGE_TITLE_TEXT, item.getTitle());
    }
}
