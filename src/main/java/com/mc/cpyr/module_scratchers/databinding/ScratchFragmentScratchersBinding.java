/*
 * Abstract binding for the scratch card page. It holds the page root, the toolbar frame and the
 * included body's binding as final fields, each set once by the constructor. inflate goes through
 * the data-binding inflater with the default component. The result is cast to this type, so the
 * binding created for this layout must be a subclass.
 */
package com.mc.cpyr.module_scratchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_scratchers.R;

/**
 * Binding of the scratch card page (scratch_fragment_scratchers): its root, the header's toolbar
 * and the card's body.
 */
public abstract class ScratchFragmentScratchersBinding extends ViewDataBinding {

    public final ConstraintLayout scratchRoot;
    public final FrameLayout scratchToolbar;
    /**
     * Binding of the included card body. The page's binding registers it as a child, so the
     * child's pending work is checked and run along with the page's.
     */
    public final ScratchIncludeBinding scratchInc;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the concrete page
     * passes 1.
     */
    protected ScratchFragmentScratchersBinding(Object bindingComponent, View root, int localFieldCount,
                                               ConstraintLayout scratchRoot, FrameLayout scratchToolbar,
                                               ScratchIncludeBinding scratchInc) {
        super(bindingComponent, root, localFieldCount);
        this.scratchRoot = scratchRoot;
        this.scratchToolbar = scratchToolbar;
        this.scratchInc = scratchInc;
    }

    public static ScratchFragmentScratchersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // As with LayoutInflater, attachToParent true adds the inflated root to parent.
        return (ScratchFragmentScratchersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scratch_fragment_scratchers,
                parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
