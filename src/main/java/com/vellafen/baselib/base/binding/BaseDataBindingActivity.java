/*
 * Inflates the activity layout through data binding and pairs it with a view model that
 * createViewModel builds on first use. initContentView stores the binding, makes this activity its
 * lifecycle owner and starts watching the view model's finish event. The binding is unbound in
 * onDestroy, and getBinding throws if it is called before initContentView has run.
 */
package com.vellafen.baselib.base.binding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.vellafen.baselib.base.BaseActivity;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Activity version: the layout from getLayoutId is set through data binding, and finishEvent
 * closes the page through finishPage.
 */
public abstract class BaseDataBindingActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {
    /**
     * Null until initContentView assigns it.
     */
    protected T binding;
    private final Lazy viewModelLazy = LazyKt.lazy(new Function0<VM>() {
        @NotNull
        @Override
        public final VM invoke() {
            // Called on the first getViewModel call, which initContentView triggers through
            // observeFinish.
            return BaseDataBindingActivity.this.createViewModel();
        }
    });

    @NotNull
    protected abstract VM createViewModel();

    protected final VM getViewModel() {
        return (VM)this.viewModelLazy.getValue();
    }

    @NotNull
    protected final T getBinding() {
        T current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }

        return current;
    }

    @Override
    protected void initContentView() {
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, this.getLayoutId());
        Intrinsics.checkNotNullExpressionValue(contentBinding, "DataBindingUtil.setConte…View(this, getLayoutId())");
        this.binding = (T)contentBinding;
        T current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }

        // With a lifecycle owner set, LiveData used in the layout's expressions updates the views
        // while the activity is active.
        current.setLifecycleOwner(this);
        this.observeFinish();
    }

    public void observeFinish() {
        this.getViewModel().getFinishEvent().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Only true closes the page; false is ignored, and a posted null fails the
                // not-null check above.
                if (it) {
                    BaseDataBindingActivity.this.finishPage();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        T current = this.binding;
        // If initContentView never ran, onDestroy throws here instead of unbinding.
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }

        current.unbind();
    }
}
