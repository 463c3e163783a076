/*
 * Abstract binding base for a frame layout; its constructor forwards the component, root view and
 * local field count to ViewDataBinding.
 */
package com.mc.cpyr.module_photo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoFrameBinding extends ViewDataBinding {

    protected PhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
