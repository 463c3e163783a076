/*
 * Base dialog fragment for the lottery dialogs, which keeps the dialog open until code dismisses
 * it. onCreateBinding first makes the dialog non-cancelable and routes its keys to
 * BackKeyListener. It then asks the subclass's createBinding for the layout and stores the result
 * in binding for getBinding. show goes ahead only when CornucopiaConfig has the lottery enabled
 * and ServerStatus reports the server available. onStart dims whatever lies behind the window, and
 * the size and background overrides shape the window.
 */
package com.mc.cpyr.lib_common.lottery;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.dn.vi.app.base.helper.DialogSizes;
import com.dn.vi.app.scaffold.BaseDialogFragment;
import com.mc.cpyr.lib_common.http.status.ServerStatus;
import com.mc.cpyr.lib_common.page.config.CornucopiaConfig;

import java.util.HashMap;

public abstract class BaseBindingDialog<T extends ViewDataBinding> extends BaseDialogFragment {
    protected T binding;

    public BaseBindingDialog() {
    }

    /**
     * Returns whatever onCreateBinding stored; it is null until that callback has run.
     */
    protected final T getBinding() {
        T t = this.binding;
        return t;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the dim to 80% behind the dialog. Each step is skipped when there is no dialog or
        // window yet, so this never throws on a missing window.
        Dialog dialog = this.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
        if (layoutParams != null) {
            layoutParams.dimAmount = 0.8F;
        }

        if (window != null) {
            window.setAttributes(layoutParams);
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // When the lottery is off or the server is unavailable, this returns without adding the
        // fragment, so the caller gets no dialog and no error.
        if (this.isLotteryAvailable()) {
            super.show(manager, tag);
        }
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, ViewGroup container) {
        // The dialog is configured before the layout is inflated. The subclass binding is then
        // kept in the field so later callbacks such as onActivityCreated can reach the views
        // through getBinding.
        this.configureDialog();
        T binding = this.createBinding(inflater, container);
        this.binding = binding;
        return binding;
    }

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    private final boolean isLotteryAvailable() {
        return CornucopiaConfig.Companion.getInstance().isLotteryEnabled()
                && (ServerStatus.isAvailable());
    }

    /**
     * Makes the dialog modal: it is not cancelable, outside touches do nothing and Back is
     * consumed. Closing it then depends on an explicit dismiss call. Each getDialog result is
     * null-checked, so nothing is applied if no dialog exists yet.
     */
    private final void configureDialog() {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }

        Dialog dialog3 = this.getDialog();
        if (dialog3 != null) {
            dialog3.setOnKeyListener(new BackKeyListener());
        }

    }

    @Override
    protected int getDialogWidth() {
        return DialogSizes.Companion.getDefaultWidth();
    }

    @Override
    protected int getDialogHeight() {
        return DialogSizes.Companion.getDefaultHeight();
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        // Colour 0 is fully transparent, so only the inflated layout shows.
        return new ColorDrawable(0);
    }

    private HashMap viewCache;
}
