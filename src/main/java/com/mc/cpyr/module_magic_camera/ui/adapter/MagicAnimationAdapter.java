/*
 * Shows each animation item as a looping Lottie animation, picking the JSON file and image folder
 * from the item's face-effect type when a row is bound.
 */
package com.mc.cpyr.module_magic_camera.ui.adapter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mc.cpyr.lib_camera.FaceEffect;
import com.mc.cpyr.module_magic_camera.MagicIds;
import com.mc.cpyr.module_magic_camera.MagicLayouts;
import com.mc.cpyr.module_magic_camera.model.MagicAnimationItem;

import java.util.List;

public final class MagicAnimationAdapter extends BaseQuickAdapter<MagicAnimationItem, BaseViewHolder> {

    public MagicAnimationAdapter(List<MagicAnimationItem> data) {
        super(MagicLayouts.ANIMATION_ITEM, data);
        // Registers the animation view for child clicks so taps on it reach the adapter's
        // child-click listener.
        addChildClickViewIds(MagicIds.ITEM_ANIMATION_VIEW);
    }

    @Override
    protected void convert(BaseViewHolder holder, MagicAnimationItem item) {
        LottieAnimationView animationView = holder.getView(MagicIds.ITEM_ANIMATION_VIEW);
        // Any other type sets no new animation, so a recycled view keeps whatever it last loaded
        // before the loop restarts.
        if (item.getType() == FaceEffect.BACK_CHILDHOOD) {
            // 回到童年
            animationView.setAnimation("anim/back_child/data.json");
            animationView.setImageAssetsFolder("anim/back_child/images/");

        } else if (item.getType() == FaceEffect.SWAP_GENDER) {
            // 交换性别
            animationView.setAnimation("anim/change_gender/data.json");
            animationView.setImageAssetsFolder("anim/change_gender/images/");
        }
        // Loops without end; playAnimation runs again on every bind.
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.playAnimation();
    }
}
