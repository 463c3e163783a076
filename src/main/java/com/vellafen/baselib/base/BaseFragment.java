/*
 * Base fragment whose initFragment runs initData and then initView, and which offers showLoading
 * and hideLoading around one lazily created LoadingDialog. Every show or hide call goes through
 * that single dialog. Changing the fragment's visibility runs the runnable from
 * getHiddenChangedRunnable, and destroying the view empties the cache map.
 */
package com.vellafen.baselib.base;

import android.content.Context;

import com.dn.vi.app.base.ui.BaseAppFragment;
import com.vellafen.baselib.view.loading.LoadingDialog;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends BaseAppFragment {
    private HashMap cache;
    private final Lazy loadingLazy = LazyKt.lazy(new Function0<LoadingDialog>() {
        @Override
        public final LoadingDialog invoke() {
            // requireContext throws when the fragment is detached, so the first showLoading or
            // hideLoading call must happen while the fragment is attached.
            Context context = BaseFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            return new LoadingDialog(context);
        }
    });

    private final LoadingDialog getLoadingDialog() {
        return (LoadingDialog)this.loadingLazy.getValue();
    }

    protected abstract void initData();

    protected abstract void initView();

    @Override
    protected void onPrepare() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }



    @Override
    public void initFragment() {
        this.initData();
        this.initView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
       // Runs on every visibility change, whether the fragment becomes hidden or shown.
       getHiddenChangedRunnable().run();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.cache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * The message is updated on each call, so calling again while the dialog is up changes its
     * text instead of opening a second dialog.
     */
    public final void showLoading(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.getLoadingDialog().setMessage(msg);
        if (!this.getLoadingDialog().isShowing()) {
            this.getLoadingDialog().show();
        }

    }

    /**
     * Does nothing if the dialog is not showing, but the first call still builds the dialog and so
     * needs a context.
     */
    public final void hideLoading() {
        if (this.getLoadingDialog().isShowing()) {
            this.getLoadingDialog().dismiss();
        }

    }
}
