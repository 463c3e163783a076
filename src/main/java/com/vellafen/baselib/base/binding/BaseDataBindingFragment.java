/*
 * Inflates the fragment layout with data binding and wires the binding and a lazily created view
 * model to the view lifecycle. onCreateView relies on the parent's onCreateView having called
 * createContentView, which stores the binding; if it did not, binding is null and onCreateView
 * throws. It then sets the view lifecycle owner and calls observeData, which finishes the host
 * activity on a true finish event and shows or hides the loading dialog from loadingState.
 * onDestroyView unbinds and clears the lifecycle owner before emptying the view cache.
 */
package com.vellafen.baselib.base.binding;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import java.util.HashMap;

import com.vellafen.baselib.base.BaseFragment;
import com.vellafen.baselib.model.LoadingItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDataBindingFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {
    @NotNull
    protected T binding;
    private final Lazy viewModelLazy = LazyKt.lazy(new Function0<VM>() {
        @NotNull
        @Override
        public final VM invoke() {
            return BaseDataBindingFragment.this.createViewModel();
        }
    });
    private HashMap viewCache;

    protected abstract int getLayoutId();

    @NotNull
    protected abstract VM createViewModel();

    /**
     * The layout comes from getLayoutId through createContentView, so no plain layout id is given
     * here.
     */
    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @NotNull
    @Override
    protected View createContentView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment's view is added to the container
        // separately, not during inflation.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(…utId(), container, false)");
        this.binding = (T)inflated;
        T current = this.binding;
        if (current != null) {
            return current.getRoot();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @NotNull
    protected final VM getViewModel() {
        return (VM) this.viewModelLazy.getValue();
    }

    @NotNull
    protected final T getBinding() {
        T current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        T current = this.binding;
        if (current != null) {
            // Using the view lifecycle rather than the fragment's lets binding updates stop when
            // the view is destroyed, even if the fragment instance is kept.
            current.setLifecycleOwner(this.getViewLifecycleOwner());
            this.observeData();
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    protected void observeData() {
        // Observers bound to the view lifecycle are removed when the view is destroyed, so
        // re-creating the view does not stack duplicate observers.
        this.getViewModel().getFinishEvent().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it) {
                    // getActivity is null once the fragment is detached, and then the finish event
                    // is dropped.
                    Activity activity = BaseDataBindingFragment.this.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }

            }
        });
        this.getViewModel().getLoadingState().observe(this.getViewLifecycleOwner(), new Observer<LoadingItem>() {
            @Override
            public final void onChanged(LoadingItem it) {
                // A posted null LoadingItem would throw here, and a showing item needs a non-null
                // message because showLoading rejects null.
                if (it.isShowing()) {
                    BaseDataBindingFragment.this.showLoading(it.getMsg());
                } else {
                    BaseDataBindingFragment.this.hideLoading();
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips unbinding when createContentView never ran, so tearing down without a view does
        // not throw.
        if (this.binding != null) {
            T current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            current.unbind();
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            // Clearing the owner after unbind leaves the binding with no reference to the
            // destroyed view lifecycle.
            current.setLifecycleOwner(null);
        }

        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
