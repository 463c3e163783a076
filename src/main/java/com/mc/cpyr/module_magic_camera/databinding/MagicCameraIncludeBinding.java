/*
 * Binds the magic_camera_include layout's toolbar, title, three image views, list and Lottie
 * banner to typed fields. The public constructor walks the view tree once through mapBindings,
 * filling an eight-slot array whose slots 1 to 7 come from sViewsWithIds. The private constructor
 * then casts each slot into its field, tags the root and marks the binding dirty. Nothing is bound
 * from data, so executeBindings only clears the dirty flag.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_magic_camera.R;

/**
 * Binding of layout magic_camera_include.
 */
public class MagicCameraIncludeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar magicCameraToolbar;

    @NonNull
    public final android.widget.TextView magicCameraTitle;

    @NonNull
    public final android.widget.ImageView magicCameraHongBao;

    @NonNull
    public final android.widget.ImageView magicCameraMore;

    @NonNull
    public final android.widget.ImageView magicCameraSetting;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView magicCameraList;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView magicBannerAnim;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * indexes start at 1 and run to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.magic_camera_toolbar, 1);
        sViewsWithIds.put(R.id.magic_camera_title, 2);
        sViewsWithIds.put(R.id.magic_camera_hong_bao, 3);
        sViewsWithIds.put(R.id.magic_camera_more, 4);
        sViewsWithIds.put(R.id.magic_camera_setting, 5);
        sViewsWithIds.put(R.id.magic_camera_list, 6);
        sViewsWithIds.put(R.id.magic_banner_anim, 7);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MagicCameraIncludeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MagicCameraIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast relies on the slot numbers in sViewsWithIds; changing a view's type or id in
        // the layout without changing these lines fails with ClassCastException.
        this.magicCameraToolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.magicCameraTitle = (android.widget.TextView) bindings[2];
        this.magicCameraHongBao = (android.widget.ImageView) bindings[3];
        this.magicCameraMore = (android.widget.ImageView) bindings[4];
        this.magicCameraSetting = (android.widget.ImageView) bindings[5];
        this.magicCameraList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.magicBannerAnim = (com.airbnb.lottie.LottieAnimationView) bindings[7];
        // Slot 0 is filled with the root only after the casts, which read slots 1 to 7.
        bindings[0] = root;
        // The root's layout tag has already been matched; clearing it and calling setRootTag lets
        // ViewDataBinding find this binding from the root view later.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since no variables are tracked: bit 0 just means a rebind is
            // pending.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to update; clearing the flags makes hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MagicCameraIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil's default component, so the root comes back already
        // wrapped in this binding.
        return ViewDataBinding.<MagicCameraIncludeBinding>inflateInternal(inflater, R.layout.magic_camera_include, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MagicCameraIncludeBinding bind(@NonNull View view) {
        // Binds a view that is already inflated by calling the constructor directly, with no tag
        // check from the mapper; MagicFragmentMainBinding wraps its include this way.
        return new MagicCameraIncludeBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
