/*
 * Shows the exit confirmation dialog as a 312dp-wide, wrap-content-high white card with 12dp
 * corners. createBinding must run before onActivityCreated, because the latter reads the stored
 * binding to wire both buttons and to place the "exit_msg" ad in its container. The primary button
 * logs a decline and only closes the dialog. The secondary button logs a confirmation, sets result
 * code -1 and then closes. The show and each click are reported to EventTracker.
 */
package com.tz.dln.hft.ui.exit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dn.vi.app.base.view.drawable.RoundDrawable;
import com.dn.vi.app.scaffold.BaseDialogFragment;
import com.vellafen.api.ad.core.AdManager;
import com.vellafen.api.ad.manager.container.AdContainerFactory;
import com.tz.dln.hft.binding.QuitDialogBinding;
import com.tz.gg.appproxy.EventTracker;

import org.jetbrains.anko.DimensionsKt;

import java.util.HashMap;

public final class ExitDialogFragment extends BaseDialogFragment {
    private QuitDialogBinding binding;
    private HashMap viewCache;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        EventTracker.INSTANCE.onEvent("exit_pop_show");
        QuitDialogBinding quitDialogBinding = this.binding;
        quitDialogBinding.primaryText.setOnClickListener(view -> {
            EventTracker.INSTANCE.onEvent("exit_pop_no_click");
            // dismissAllowingStateLoss lets a click close the dialog even after the host's state
            // has been saved.
            ExitDialogFragment.this.dismissAllowingStateLoss();
        });
        QuitDialogBinding quitDialogBinding2 = this.binding;
        quitDialogBinding2.secondaryText.setOnClickListener(view -> {
            EventTracker.INSTANCE.onEvent("exit_pop_yes_click");
            // The code is set before dismissing, so -1 marks the confirm path; the primary button
            // never sets a code.
            ExitDialogFragment.this.setResultCode(-1);
            ExitDialogFragment.this.dismissAllowingStateLoss();
        });
        AdManager adManager = AdManager.Companion.getInstance();
        QuitDialogBinding quitDialogBinding3 = this.binding;
        // The fragment is passed as the ad's owner, and AdCallback drops the outcome, so the ad
        // result never changes what the dialog does.
        adManager.showAd("exit_msg", AdContainerFactory.create(quitDialogBinding3.container), this, AdCallback.INSTANCE);
    }

    @Override
    public QuitDialogBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        QuitDialogBinding inflate = QuitDialogBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        return inflate;
    }

    @Override
    protected Drawable createBackground() {
        // White background with 12dp corners
        RoundDrawable drawable = new RoundDrawable(getContext(), -1);
        Context context = getContext();
        if (context != null) {
            // Without a context the drawable keeps its default corner radius.
            drawable.setCornerRadius(DimensionsKt.dip(context, 12));
        }
        return drawable;
    }

    @Override
    protected int getDialogHeight() {
        // ViewGroup.LayoutParams.WRAP_CONTENT
        return -2;
    }

    @Override
    protected int getDialogWidth() {
        Context context = getContext();
        // Without a context the raw 312 is returned as pixels, not converted from dp.
        return context != null ? DimensionsKt.dip(context, 312) : 312;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache map is cleared only if it has been created.
        clearViewCache();
    }
}
