/*
 * Splits activity setup across two hooks: onPreInit passes the saved state to initBundle, and
 * onInit attaches the layout from getLayoutId and then calls initData. Subclasses supply the
 * layout id and both init methods, and can override initContentView to change how the layout is
 * attached.
 */
package com.vellafen.baselib.base;

import android.os.Bundle;

import com.dn.vi.app.base.ui.BaseAppActivity;
import com.vellafen.baselib.view.loading.LoadingDialog;

import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public abstract class BaseActivity extends BaseAppActivity {
    /**
     * Builds a loading dialog tied to this activity on first access only.
     */
    private final Lazy loadingDialog = LazyKt.lazy(new Function0<LoadingDialog>() {
        @Override
        public final LoadingDialog invoke() {
            return new LoadingDialog(BaseActivity.this);
        }
    });

    protected abstract int getLayoutId();

    protected abstract void initBundle(@Nullable Bundle savedInstanceState);

    protected void initContentView() {
        this.setContentView(this.getLayoutId());
    }

    protected abstract void initData();

    @Override
    protected void onPreInit(@Nullable Bundle savedInstanceState) {
        super.onPreInit(savedInstanceState);
        // The parent's pre-init runs first, so the subclass reads the bundle after the base setup.
        this.initBundle(savedInstanceState);
    }

    @Override
    protected void onInit() {
        // The content view is set before initData, so data setup can reach views in the layout.
        this.initContentView();
        this.initData();
    }
}
