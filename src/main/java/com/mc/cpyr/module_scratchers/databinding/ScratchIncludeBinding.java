/*
 * Abstract binding for the scratch card body. It holds six final view fields, filled once by the
 * subclass constructor, and the vm variable, held in mVm. getVm returns whatever setVm last
 * stored. setVm is left to the concrete binding, which marks itself dirty and schedules a rebind
 * when the view model changes.
 */
package com.mc.cpyr.module_scratchers.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import com.mc.cpyr.lib_coremodel.reward.ScratchersViewModel;

/**
 * Binding of the scratch card's body (scratch_include); its variable is the game's view model.
 */
public abstract class ScratchIncludeBinding extends ViewDataBinding {

    public final ConstraintLayout scratchSubRoot;
    public final MarqueeView scratchMarqueeView;
    public final LottieAnimationView scratchLottieAnim;
    public final AppCompatImageButton scratchOnBtn;
    public final AppCompatImageView scratchAnimIv;
    public final CompoundButton scratchAutoCb;

    /**
     * Null until setVm is called; code holding the binding reads it through getVm.
     */
    protected ScratchersViewModel mVm;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the concrete body
     * passes 0.
     */
    protected ScratchIncludeBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout scratchSubRoot,
                                    MarqueeView scratchMarqueeView, LottieAnimationView scratchLottieAnim,
                                    AppCompatImageButton scratchOnBtn, AppCompatImageView scratchAnimIv, CompoundButton scratchAutoCb) {
        super(bindingComponent, root, localFieldCount);
        this.scratchSubRoot = scratchSubRoot;
        this.scratchMarqueeView = scratchMarqueeView;
        this.scratchLottieAnim = scratchLottieAnim;
        this.scratchOnBtn = scratchOnBtn;
        this.scratchAnimIv = scratchAnimIv;
        this.scratchAutoCb = scratchAutoCb;
    }

    public ScratchersViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(ScratchersViewModel vm);
}
