/*
 * Concrete binding for the LinearLayout-rooted text layout. mapBindings fills 5 slots, the root at
 * 0 and four text views at 1 to 4. The private constructor reorders them into
 * WallpaperTextBaseBinding's title, subtitle, caption, footer order. No variables or observed
 * fields exist, so mDirtyFlags only records a requested rebind. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WallpaperTextBinding extends WallpaperTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits set until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.text_caption, 1);
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.text_subtitle, 2);
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.text_footer, 3);
        // Slot order differs from field order. The constructor maps slot 4 to title, 2 to
        // subtitle, 1 to caption and 3 to footer.
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.text_title, 4);
    }

    public WallpaperTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    private WallpaperTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot is cast to AppCompatTextView, so a mismatch between slot and field gives no
        // error, only a wrongly assigned view. For example, passing bindings[1] first would make
        // titleView the caption.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the scheduled rebind sees the finished binding.
        invalidateAll();
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // Accepts every variable id and ignores its value.
        return true;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never mark this binding dirty.
        return false;
    }
}
