/*
 * Binds the magic_result_include layout's nine id-bearing views to public fields: two images, a
 * video text link, two constraint groups, the list, save and share buttons and a frame.
 * mapBindings walks the inflated tree once and puts each view in the slot that sViewsWithIds gives
 * its id, with the root in slot 0. The private constructor then casts those slots into the fields.
 * No variables or observed fields exist, so the dirty-flag cycle only marks a rebind as pending
 * and clears it.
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
 * Binding of layout magic_result_include.
 */
public class MagicResultIncludeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cameraResultBackIv;

    @NonNull
    public final android.widget.ImageView cameraResultIv;

    @NonNull
    public final android.widget.TextView cameraResultLookVideoBtn;

    @NonNull
    public final androidx.constraintlayout.widget.Group cameraResultTipsGroup;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cameraResultList;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cameraResultSaveBtn;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cameraResultShareBtn;

    @NonNull
    public final androidx.constraintlayout.widget.Group cameraResultBtnGroup;

    @NonNull
    public final android.widget.FrameLayout cameraResultAd;


    /**
     * There are no included sub-layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 9 match the casts in the
     * private constructor, so a changed number here must change there too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.camera_result_back_iv, 1);
        sViewsWithIds.put(R.id.camera_result_iv, 2);
        sViewsWithIds.put(R.id.camera_result_look_video_btn, 3);
        sViewsWithIds.put(R.id.camera_result_tips_group, 4);
        sViewsWithIds.put(R.id.camera_result_list, 5);
        sViewsWithIds.put(R.id.camera_result_save_btn, 6);
        sViewsWithIds.put(R.id.camera_result_share_btn, 7);
        sViewsWithIds.put(R.id.camera_result_btn_group, 8);
        sViewsWithIds.put(R.id.camera_result_ad, 9);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 10 is the slot count: the root at 0 plus the nine mapped views.
     */
    public MagicResultIncludeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MagicResultIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cameraResultBackIv = (android.widget.ImageView) bindings[1];
        this.cameraResultIv = (android.widget.ImageView) bindings[2];
        this.cameraResultLookVideoBtn = (android.widget.TextView) bindings[3];
        this.cameraResultTipsGroup = (androidx.constraintlayout.widget.Group) bindings[4];
        this.cameraResultList = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.cameraResultSaveBtn = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.cameraResultShareBtn = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.cameraResultBtnGroup = (androidx.constraintlayout.widget.Group) bindings[8];
        this.cameraResultAd = (android.widget.FrameLayout) bindings[9];
        // Slot 0 holds the root view itself.
        bindings[0] = root;
        // Clears the root's plain tag. setRootTag then stores this binding on the root, so
        // DataBindingUtil.getBinding on that view returns this object.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means work is due. Both the initial all-ones value and this single
            // bit mean only that, and executeBindings resets the flag to 0.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and true again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as taken while storing none. executeBindings reads no variables
        // either.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because nothing here writes data into the views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MagicResultIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MagicResultIncludeBinding>inflateInternal(inflater, R.layout.magic_result_include, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MagicResultIncludeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from magic_result_include. mapBindings in the constructor
        // then finds the nine views under it.
        return new MagicResultIncludeBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
