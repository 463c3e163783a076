package com.mc.cpyr.lib_common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A bound fragment that, once its view is created, sets up the observers of its view model.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupObservers();
    }

    protected void setupObservers() {
    }
}
