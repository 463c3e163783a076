/*
 * Holds typed references to the views of the camera layout and builds instances through the data
 * binding library. Because the class is abstract, a subclass supplies the views through the
 * protected constructor, which stores them in public final fields. Callers then reach the buttons,
 * the beauty seek bar, the measure frame and the title through those fields. Both static inflate
 * methods end in ViewDataBinding.inflateInternal with R.layout.camera, and the three-argument form
 * fills in the default binding component.
 */
package com.mc.cpyr.module_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.R;
import com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout;

public abstract class CameraBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageButton btnBack;

    public final ImageButton cameraSwitchButton;

    public final ImageButton splashLight;

    public final ImageButton gridButton;

    public final SeekBar beautySeek;

    public final com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout measureFrame;

    public final ImageButton galleryButton;

    public final ImageButton cameraCaptureButton;

    public final android.widget.TextView title;

    /**
     * Fields are filled by argument position, not by matching names. For example, splashLight
     * takes flashButton, galleryButton takes settingsButton, cameraCaptureButton takes helpButton
     * and title takes hintText, so a subclass must pass the views in exactly this parameter order.
     */
    protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SeekBar seekBar, AppCompatImageButton backButton, ImageButton flashButton,
            ImageButton gridButton, ImageButton helpButton, ImageView previewImage,
            ImageButton settingsButton, CameraMeasureFrameLayout measureFrame,
            RelativeLayout topBar, RelativeLayout bottomBar, ImageButton switchButton,
            TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = backButton;
        this.cameraSwitchButton = switchButton;
        this.splashLight = flashButton;
        this.gridButton = gridButton;
        this.beautySeek = seekBar;
        this.measureFrame = measureFrame;
        this.galleryButton = settingsButton;
        this.cameraCaptureButton = helpButton;
        this.title = hintText;
    }

    public static CameraBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CameraBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns a generic binding type, which the declared return type fixes to
        // CameraBinding. The library picks the concrete subclass registered for R.layout.camera.
        return ViewDataBinding.inflateInternal(inflater, R.layout.camera, root,
                attachToRoot, component);
    }
}
