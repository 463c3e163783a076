/*
 * Wires fragment_main's views into the binding: mapBindings fills the slot array from the inflated
 * tree using sViewsWithIds, and the private constructor casts each slot to the field type the
 * parent expects. mDirtyFlags records whether a rebind is pending and is guarded by the object's
 * monitor. With nothing to bind, executeBindings only clears it.
 */
package com.mc.cpyr.module_phrase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_phrase.R;

/**
 * Binds fragment_main: the root at slot 0 and the nine views by id; there are no variables.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phrase_header, 1);
        sViewsWithIds.put(R.id.phrase_content_layout, 2);
        sViewsWithIds.put(R.id.phrase_day_remaining_count_tv, 3);
        sViewsWithIds.put(R.id.phrase_total_right_count_tv, 4);
        sViewsWithIds.put(R.id.phrase_recycler, 5);
        sViewsWithIds.put(R.id.phrase_answer_recycler, 6);
        sViewsWithIds.put(R.id.phrase_reward_iv, 7);
        sViewsWithIds.put(R.id.phrase_day_reward_remaining_count_tv, 8);
        sViewsWithIds.put(R.id.phrase_ad_layout, 9);
    }

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root's slot 0 plus the nine id slots, 1 to 9, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the root's tag before setRootTag marks the root as belonging to this binding;
        // invalidateAll then schedules the first, empty, binding pass.
        this.phraseRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses, and any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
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
        // No variable id is recognised, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to evaluate, so a binding pass just marks the state clean.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
