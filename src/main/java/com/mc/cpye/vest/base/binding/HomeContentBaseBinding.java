/*
 * Abstract data-binding base that receives nineteen views from a subclass constructor and keeps
 * twelve as public final fields, each assigned once. Field names often differ from the parameter
 * they are read from. The subclass passes views positionally, so the order of parameters here must
 * match its argument order exactly, or views land in the wrong fields or fail their casts.
 */
package com.mc.cpye.vest.base.binding;

import android.view.View;

import androidx.constraintlayout.widget.Group;

public abstract class HomeContentBaseBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.Group group;

    public final androidx.appcompat.widget.AppCompatImageView leftIcon;

    public final androidx.appcompat.widget.AppCompatImageView rightIcon;

    public final com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView marqueeView;

    public final android.widget.LinearLayout container;

    public final androidx.appcompat.widget.AppCompatButton actionButton;

    public final androidx.appcompat.widget.AppCompatImageView badgeIcon;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatImageView closeIcon;

    public final android.widget.ProgressBar progressBar;

    public final com.airbnb.lottie.LottieAnimationView animationView;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /**
     * Parameter positions define the contract with subclasses: for example, middleIcon is the
     * sixth view argument, and its value becomes rightIcon.
     */
    protected HomeContentBaseBinding(Object bindingComponent,
                                     View root,
                                     int localFieldCount,
                                     Group group,
                                     androidx.appcompat.widget.AppCompatImageView leftIcon,
                                     androidx.appcompat.widget.AppCompatImageView rightCenter,
                                     androidx.appcompat.widget.AppCompatTextView leftText,
                                     androidx.appcompat.widget.AppCompatTextView introLink,
                                     androidx.appcompat.widget.AppCompatImageView middleIcon,
                                     androidx.appcompat.widget.AppCompatTextView bottomLinkText,
                                     com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView marqueeBar,
                                     androidx.appcompat.widget.AppCompatImageView iconStart,
                                     android.widget.LinearLayout progressDustBinBottom,
                                     androidx.appcompat.widget.AppCompatButton startBtn,
                                     androidx.appcompat.widget.AppCompatImageView shovelCenter,
                                     androidx.appcompat.widget.AppCompatTextView shovelTop,
                                     androidx.appcompat.widget.AppCompatTextView subTitle,
                                     androidx.appcompat.widget.AppCompatImageView close,
                                     android.widget.ProgressBar pbLow,
                                     com.airbnb.lottie.LottieAnimationView pbZiOne,
                                     com.airbnb.lottie.LottieAnimationView pbLoad,
                                     androidx.appcompat.widget.AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.group = group;
        this.leftIcon = leftIcon;
        // rightIcon is read from the middleIcon argument, not from rightCenter.
        this.rightIcon = middleIcon;
        this.marqueeView = marqueeBar;
        // container holds the LinearLayout passed as progressDustBinBottom.
        this.container = progressDustBinBottom;
        this.actionButton = startBtn;
        this.badgeIcon = shovelCenter;
        // titleText holds the subTitle argument, while subtitleText below holds title, so the
        // names are crossed relative to the parameters.
        this.titleText = subTitle;
        this.closeIcon = close;
        this.progressBar = pbLow;
        // animationView takes pbLoad, the second of the two Lottie views passed in.
        this.animationView = pbLoad;
        this.subtitleText = title;
    }

}
