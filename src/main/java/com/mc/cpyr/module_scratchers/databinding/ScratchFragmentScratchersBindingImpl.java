/*
 * Concrete page binding. The constructor walks the view tree once with mapBindings, filling a
 * four-slot array: the root, the page ConstraintLayout, the toolbar found by id, and the included
 * body's binding. It hands these to the base constructor. The page has no variables of its own;
 * its dirty flag only records that a rebind is pending. Executing, invalidating and checking for
 * pending work each pass on to the body's binding.
 */
package com.mc.cpyr.module_scratchers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.module_scratchers.R;

/**
 * Binds scratch_fragment_scratchers; the card's body comes from the included scratch_include.
 */
public class ScratchFragmentScratchersBindingImpl extends ScratchFragmentScratchersBinding {

    /**
     * Slot 1 holds the include. The scratch_include layout found there is bound and stored in slot
     * 3.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
    private static final SparseIntArray ID_INDEX = new SparseIntArray();

    static {
        INCLUDES.setIncludes(1, new String[]{"scratch_include"}, new int[]{3}, new int[]{R.layout.scratch_include});
        // The toolbar carries no binding tag, so it is found by view id and stored in slot 2.
        ID_INDEX.put(R.id.scratchToolbar, 2);
    }

    /**
     * -1 sets every bit, so a new binding counts as pending until its first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ScratchFragmentScratchersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, ID_INDEX));
    }

    private ScratchFragmentScratchersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (FrameLayout) bindings[2],
                (ScratchIncludeBinding) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Tags used only to find views are cleared once mapping is done.
        this.scratchRoot.setTag(null);
        // Registers the body as a contained binding so it follows this page's lifecycle owner.
        setContainedBinding(this.scratchInc);
        setRootTag(root);
        // Marks both this page and the body dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The page has no expressions of its own, so the only work is running the body's pending
        // bindings.
        executeBindingsOn(scratchInc);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Invalidation passes down to the body so both rebind on the same request.
        scratchInc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either the page or the body has work.
        return scratchInc.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never trigger a rebind here.
        return false;
    }
}
