/*
 * Shows a screen whose content is a fragment fetched from ARouter by path. When the view is
 * created, the loading layout is shown and the lookup runs. On success the fragment is swapped
 * into the content container and the loading layout is hidden. On failure the loading layout stays
 * up with its progress bar hidden and a failure message in its text view.
 */
package com.tz.dln.hft.manager.tab.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.fragment.BaseBindingFragment;
import com.vellafen.openlib.util.FragmentHelper;
import com.vellafen.openlib.util.LogUtil;
import com.tz.dln.hft.binding.CameraScaleBinding;

import java.util.HashMap;

@Route(path = "/app/scale/camera")
public final class CameraScaleFragment extends BaseBindingFragment<CameraScaleBinding> {

    /**
     * The type code "3" is used only in the debug log written by loadTabData.
     */
    public final String getType() {
        return "3";
    }

    private final void hideLoading() {
        View loadingLayout = getBinding().loadingLayout;
        loadingLayout.setVisibility(View.GONE);
    }

    private final void initTabData() {
        loadTabData();
    }

    private final void loadContent() {
        Object o = ARouter.getInstance().build("/change/background/bg").navigation();
        // A null or non-Fragment result from navigation both count as failure, so the cast can
        // never throw.
        Fragment fragment = (Fragment) (!(o instanceof Fragment) ? null : o);
        if (fragment != null) {
            hideLoading();
            // mask 8: the fourth argument takes its default value
            FragmentHelper.replaceFragment$default(FragmentHelper.INSTANCE, getChildFragmentManager(), fragment, getBinding().contentLayout.getId(), null, 8, null);
        } else {
            // The loading layout stays visible on failure, but its progress bar is hidden so the
            // panel shows only the message and does not suggest the load is still running.
            showLoading();
            View loadingPb = getBinding().loadingProgress;
            loadingPb.setVisibility(View.GONE);
            TextView loadingTv = getBinding().loadingText;
            loadingTv.setText("配置获取失败");
        }
    }

    private final void loadTabData() {
        LogUtil.INSTANCE.d("NewsScaleFragment", "loadTabData: type:" + getType());
        // The loading layout is shown before the lookup, so the container is covered until
        // loadContent decides; that call then either hides the layout again or keeps it as an
        // error panel.
        showLoading();
        loadContent();
    }

    private final void onStartExtra() {

    }

    private final void showLoading() {
        View loadingLayout = getBinding().loadingLayout;
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Clears the cached views only when a cache exists; a null cache is left untouched.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public CameraScaleBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        CameraScaleBinding inflate = CameraScaleBinding.inflate(layoutInflater, viewGroup, false);
        return inflate;
    }

    @Override
    public void initView() {
        super.initView();
        onStartExtra();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing runs after super.onDestroyView, so a later view built for this fragment starts
        // with no entries from the destroyed layout.
        _$_clearFindViewByIdCache();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Runs after super.onCreateView, since initTabData reads views through getBinding().
        initTabData();
        return onCreateView;
    }

    private HashMap viewCache;

}
