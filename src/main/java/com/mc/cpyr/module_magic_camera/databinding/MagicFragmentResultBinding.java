/*
 * Binds the magic camera result screen. Its only view with an id is the included result layout,
 * which is exposed as a nested MagicResultIncludeBinding. Construction maps a two-slot array,
 * wraps slot 1 with the include's bind method, tags the root and requests a first rebind. Nothing
 * is bound from data after that.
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
 * Binding of layout magic_fragment_result.
 */
public class MagicFragmentResultBinding extends ViewDataBinding {
    @NonNull
    public final MagicResultIncludeBinding cameraResultInc;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the include's root has an id here, and it takes slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.camera_result_inc, 1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MagicFragmentResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the include's root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MagicFragmentResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The result views are reached through cameraResultInc's fields, not through fields of
        // this class.
        this.cameraResultInc = MagicResultIncludeBinding.bind((View) bindings[1]);
        // Slot 0 is set after slot 1 has been read.
        bindings[0] = root;
        // Clears the matched layout tag; setRootTag then links the root view to this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 marks a pending rebind; no other bits are used.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the rebind instead of running it here.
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
        // Clearing the flags is the whole rebind: nothing is bound from data, and cameraResultInc
        // is not rebound from here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MagicFragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates magic_fragment_result through DataBindingUtil's default component.
        return ViewDataBinding.<MagicFragmentResultBinding>inflateInternal(inflater, R.layout.magic_fragment_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MagicFragmentResultBinding bind(@NonNull View view) {
        // Wraps a root that is already inflated, with no tag check.
        return new MagicFragmentResultBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
