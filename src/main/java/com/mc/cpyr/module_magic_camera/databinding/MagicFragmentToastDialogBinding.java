/*
 * Gives typed access to the two views of the magic_fragment_toast_dialog layout: a Lottie
 * animation and a tip text. The abstract class only holds the view references. A subclass
 * constructor passes them in after the data-binding runtime has found them, and inflate hands the
 * layout to that runtime, which builds the concrete binding.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_magic_camera.R;

/**
 * Binding of layout magic_fragment_toast_dialog (its Impl is MagicItemBindingImpl).
 */
public abstract class MagicFragmentToastDialogBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatTextView magicToastTips;

    /**
     * The views arrive already found by the subclass. This constructor only stores them, so each
     * field is set once and stays final.
     */
    protected MagicFragmentToastDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                              LottieAnimationView animationView, AppCompatTextView magicToastTips) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.magicToastTips = magicToastTips;
    }

    /**
     * inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
     * It then returns the binding that the runtime's mapper builds for that layout, cast to this
     * type, using the default component.
     */
    @NonNull
    public static MagicFragmentToastDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MagicFragmentToastDialogBinding>inflateInternal(inflater, R.layout.magic_fragment_toast_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
