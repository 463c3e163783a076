/*
 * Abstract binding for the camera scale fragment layout that keeps its content container and
 * loading views as public fields, while accepting and discarding the three title views. inflate
 * passes the default DataBindingComponent to inflateInternal, which inflates fragment_camera_scale
 * through ViewDataBinding and casts the result to this type.
 */
package com.tz.dln.hft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.clqandroidzh.itnctsratio.hm.R;

import com.vellafen.openlib.widget.EmptyStatusBarView;
import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class CameraScaleBinding extends ViewDataBinding {
    public final FrameLayout contentLayout;
    public final LinearLayout loadingLayout;
    public final ProgressBar loadingProgress;
    public final TextView loadingText;

    /**
     * Subclasses must pass views in exactly this parameter order, since each argument is assigned
     * by position; titleLayout, titleStatus and titleTimeTv are never stored.
     */
    protected CameraScaleBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout contentLayout
        , LinearLayout loadingLayout
        , ProgressBar loadingProgress
        , TextView loadingText
        , ConstraintLayout titleLayout
        , EmptyStatusBarView titleStatus
        , TextScaleTextView titleTimeTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
    }

    @Deprecated
    public static CameraScaleBinding inflateInternal(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast fails with ClassCastException if the binding created for this layout is not a
        // CameraScaleBinding.
        return (CameraScaleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera_scale,
            root, attachToRoot, component);
    }

    public static CameraScaleBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
