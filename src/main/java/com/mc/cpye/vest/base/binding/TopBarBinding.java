/*
 * Abstract binding for the top-bar layout. It exposes the left and right FrameLayout holders, the
 * title text and the back button as public final fields, set once by a subclass constructor. The
 * static methods inflate the layout by its id through the data binding library, which chooses the
 * concrete binding class. inflate delegates to inflateWithComponent, supplying the library's
 * default component.
 */
package com.mc.cpye.vest.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class TopBarBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout leftContainer;

    public final android.widget.FrameLayout rightContainer;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatImageButton backButton;

    /**
     * Subclasses pass views positionally, so this parameter order is what they must match.
     */
    protected TopBarBinding(Object bindingComponent,
                            View root,
                            int localFieldCount,
                            androidx.appcompat.widget.AppCompatImageView backIcon,
                            android.widget.FrameLayout leftHolder,
                            android.widget.FrameLayout rightHolder,
                            com.tz.gg.pipe.view.AutoInsetView contentView,
                            android.widget.LinearLayout regionLayout,
                            androidx.appcompat.widget.AppCompatTextView titleText,
                            androidx.appcompat.widget.AppCompatImageButton backButton) {
        super(bindingComponent, root, localFieldCount);
        this.leftContainer = leftHolder;
        this.rightContainer = rightHolder;
        this.titleText = titleText;
        this.backButton = backButton;
    }

    @Deprecated
    public static TopBarBinding inflateWithComponent(LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     boolean attachToParent,
                                                     Object bindingComponent) {
        // inflateInternal's generic return type is inferred as TopBarBinding. If attachToParent is
        // true, the inflated root is added to parent; otherwise parent only supplies layout
        // parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.mc.cornucopia.vest.base.LayoutIds.topBar,
                parent,
                attachToParent,
                bindingComponent);
    }

    public static TopBarBinding inflate(LayoutInflater inflater,
                                        ViewGroup parent,
                                        boolean attachToParent) {
        // getDefaultComponent returns the component set through
        // DataBindingUtil.setDefaultComponent, or null if none was set.
        return inflateWithComponent(inflater,
                parent,
                attachToParent,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
