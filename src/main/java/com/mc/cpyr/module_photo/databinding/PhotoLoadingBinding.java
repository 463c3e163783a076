/*
 * Holds typed references to the loading screen's views: a back button, two images, a progress bar
 * and three text views. A subclass hands every view to the protected constructor in a fixed order,
 * and the constructor stores them in public fields whose names differ from the parameter names.
 * The inflate pair works like the other bindings and ends in inflateInternal with
 * R.layout.photo_loading.
 */
package com.mc.cpyr.module_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.R;
import com.mc.cpyr.module_photo.widgets.RotateLoading;

public abstract class PhotoLoadingBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageButton backButton;

    public final androidx.appcompat.widget.AppCompatImageView coverImage;

    public final ProgressBar loadingResultScanProgress;

    public final AppCompatImageView loadingResultScanFaceIv;

    public final AppCompatTextView loadingResultTitle;

    public final AppCompatTextView loadingResultScanProgressTv;

    public final AppCompatTextView loadingResultScanTextTip;

    /**
     * Assignments follow parameter position: loadingResultScanFaceIv takes thumbnailImage,
     * loadingResultTitle takes titleText, loadingResultScanProgressTv takes subtitleText and
     * loadingResultScanTextTip takes hintText. Swapping two arguments of the same type still
     * compiles but exposes the wrong view under a field.
     */
    protected PhotoLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton backButton, RotateLoading rotateLoading,
            AppCompatImageView coverImage, AppCompatImageView thumbnailImage,
            ProgressBar progressBar, AppCompatTextView messageText, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView hintText, ConstraintLayout root,
            RotateLoading rotateLoading1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.coverImage = coverImage;
        this.loadingResultScanFaceIv = thumbnailImage;
        this.loadingResultScanProgress = progressBar;
        this.loadingResultTitle = titleText;
        this.loadingResultScanProgressTv = subtitleText;
        this.loadingResultScanTextTip = hintText;
    }

    public static PhotoLoadingBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object here and is passed on unchanged to inflateInternal.
     */
    @Deprecated
    public static PhotoLoadingBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.photo_loading,
                root, attachToRoot, component);
    }
}
