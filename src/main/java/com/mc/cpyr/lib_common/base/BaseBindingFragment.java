/*
 * Builds a fragment's view from a data binding and runs set-up hooks in a fixed order.
 * inflateBinding hands off to createBinding, which hands off to initViewBinding, so a subclass
 * must override one of the three or onCreateView fails with IllegalStateException. The binding is
 * tied to the view lifecycle, and the coroutine scope lives until onDestroy cancels it.
 */
package com.mc.cpyr.lib_common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Fragment base of the modules: creates its data binding in onCreateView and, once the view is
 * created, runs the subclass's set-up hooks. Subclasses override the hook names they use; each
 * binding-creation and view-model name hands on to the next so that any one of them serves.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {

    /**
     * Null until onCreateView runs, so getBinding called earlier returns null.
     */
    private T binding;

    /** Work of the page that stops when the page is destroyed. */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public T getBinding() {
        return binding;
    }

    public CoroutineScope getScope() {
        return scope;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every coroutine still running in the scope. The scope is made once per fragment
        // instance and is never recreated, so work launched in it afterwards is cancelled at once.
        CoroutineScopeKt.cancel(scope, null);
    }

    protected T inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return createBinding(inflater, container);
    }

    protected T createBinding(LayoutInflater inflater, ViewGroup container) {
        return initViewBinding(inflater, container);
    }

    protected T initViewBinding(LayoutInflater inflater, ViewGroup container) {
        throw new IllegalStateException(getClass().getName() + " creates no binding");
    }

    /**
     * The chain ends in provideViewModel, which returns null, so a subclass that overrides none of
     * the three gets null here.
     */
    protected BaseViewModel getViewModel() {
        return createViewModel();
    }

    protected BaseViewModel createViewModel() {
        return provideViewModel();
    }

    protected BaseViewModel provideViewModel() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        // Ties the binding's observed data to the view's lifecycle rather than the fragment's, so
        // updates stop when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hooks run once per view creation in this order, each overload without the saved state
        // just before the one with it. Views and listeners are set before initData, and onReady
        // runs last. savedInstanceState is null on a first creation.
        initView();
        initView(savedInstanceState);
        initViews();
        initLayout();
        initListener();
        onPostBind();
        initData();
        initData(savedInstanceState);
        onReady();
    }

    protected void initView() {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initViews() {
    }

    protected void initLayout() {
    }

    protected void initListener() {
    }

    protected void onPostBind() {
    }

    protected void initData() {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void onReady() {
    }

    protected void onError(String errMsg) {
    }

    public void clearViewCache() {
    }

    public void clearFindViewByIdCache() {
    }
}
