/*
 * Binds the magic camera main screen: app bar, a container, the included camera header, tab
 * layout, ViewPager2, loading bar, load tip and go-top button. Construction maps the view tree
 * into a nine-slot array. Slot 3 is the include's root view, which is wrapped by
 * MagicCameraIncludeBinding.bind, so the header's own views are reached through magicCameraInc.
 * Nothing is bound from data, so the dirty flag only records whether a rebind is pending.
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
 * Binding of layout magic_fragment_main.
 */
public class MagicFragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final android.widget.LinearLayout llInclude;

    /**
     * A nested binding rather than a view: its fields give the header's toolbar, title, list and
     * banner.
     */
    @NonNull
    public final MagicCameraIncludeBinding magicCameraInc;

    @NonNull
    public final com.google.android.material.tabs.TabLayout magicCameraHomeTabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 magicCameraHomeViewPager;

    @NonNull
    public final android.widget.ProgressBar magicCameraHomeLoading;

    @NonNull
    public final android.widget.TextView magicCameraHomeLoadTip;

    @NonNull
    public final android.widget.ImageView magicCameraHomeGoTop;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to its slot in the bindings array; the include's root id takes slot 3 just like
     * a plain view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.magic_app_bar_layout, 1);
        sViewsWithIds.put(R.id.magic_ll_include, 2);
        sViewsWithIds.put(R.id.magic_camera_inc, 3);
        sViewsWithIds.put(R.id.magic_camera_home_tab_layout, 4);
        sViewsWithIds.put(R.id.magic_camera_home_view_pager, 5);
        sViewsWithIds.put(R.id.magic_camera_home_loading, 6);
        sViewsWithIds.put(R.id.magic_camera_home_load_tip, 7);
        sViewsWithIds.put(R.id.magic_camera_home_go_top, 8);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MagicFragmentMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MagicFragmentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.llInclude = (android.widget.LinearLayout) bindings[2];
        // Wrapping the view found in slot 3 builds the header binding over views that are already
        // inflated, so no second header is created.
        this.magicCameraInc = MagicCameraIncludeBinding.bind((View) bindings[3]);
        this.magicCameraHomeTabLayout = (com.google.android.material.tabs.TabLayout) bindings[4];
        this.magicCameraHomeViewPager = (androidx.viewpager2.widget.ViewPager2) bindings[5];
        this.magicCameraHomeLoading = (android.widget.ProgressBar) bindings[6];
        this.magicCameraHomeLoadTip = (android.widget.TextView) bindings[7];
        this.magicCameraHomeGoTop = (android.widget.ImageView) bindings[8];
        // Slot 0 is set only after the casts have read slots 1 to 8.
        bindings[0] = root;
        // Clears the matched layout tag; setRootTag then links the root view to this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 alone marks a pending rebind.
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
        // Clearing the flags ends the pending state; executeBindings does not rebind
        // magicCameraInc.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MagicFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates magic_fragment_main through DataBindingUtil's default component, which returns
        // the root already bound.
        return ViewDataBinding.<MagicFragmentMainBinding>inflateInternal(inflater, R.layout.magic_fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MagicFragmentMainBinding bind(@NonNull View view) {
        // Binds an already inflated root directly, skipping the mapper's tag check.
        return new MagicFragmentMainBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
