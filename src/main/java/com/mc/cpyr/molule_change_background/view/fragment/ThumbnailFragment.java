/*
 * Shows a horizontal strip of thumbnails for one category, whose key comes from the fragment
 * arguments, and publishes the tapped thumbnail's URL as the current background. Data flows from
 * the activity-scoped ChangeBgMainViewModel's image result into the fragment-scoped TabViewModel,
 * which receives the result together with the key. TabViewModel's thumbnails list is then copied
 * into items and the adapter is refreshed. A tap records the position, highlights it in the
 * adapter and writes that item's URL into the activity-scoped BgViewModel, so other observers in
 * the same activity can react to the new background.
 */
package com.mc.cpyr.molule_change_background.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mc.cpyr.lib_camera.log.CameraLog;
import com.mc.cpyr.lib_camera.wallpaper.ImageArrResult;
import com.mc.cpyr.lib_camera.wallpaper.ImgArr;
import com.dn.vi.app.base.fragment.BaseBindingFragment;
import com.mc.cpyr.lib_common.base.BaseViewModel;
import com.mc.cpyr.molule_change_background.adapter.ThumbnailAdapter;
import com.mc.cpyr.molule_change_background.databinding.ChangeBgThumbnailFragmentBinding;
import com.mc.cpyr.molule_change_background.ui.viewmodel.BgViewModel;
import com.mc.cpyr.molule_change_background.viewmodel.ChangeBgMainViewModel;
import com.mc.cpyr.molule_change_background.ui.viewmodel.TabViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Route(path = "/change/background/thumbnail")
public final class ThumbnailFragment extends BaseBindingFragment<ChangeBgThumbnailFragmentBinding> {
    /**
     * Built in initView around the items list and null until then, which is why the thumbnails
     * observer checks it before refreshing.
     */
    private ThumbnailAdapter adapter;
    /**
     * Position last tapped, where -1 means nothing is selected yet, so the first tap on any
     * position, including 0, is handled.
     */
    private int selectedPosition = -1;
    // shared with the hosting activity
    private final Lazy activityViewModel = LazyKt.lazy(new Function0<ChangeBgMainViewModel>() {
        // Runs once, on the first getValue call; requireActivity fails if the fragment is not
        // attached at that moment, so the first access must happen while it is attached.
        @Override
        public final ChangeBgMainViewModel invoke() {
            return new ViewModelProvider(ThumbnailFragment.this.requireActivity(), new ViewModelProvider.NewInstanceFactory())
                    .get(ChangeBgMainViewModel.class);
        }
    });
    // shared with the hosting activity
    private final Lazy bgViewModel = LazyKt.lazy(new Function0<BgViewModel>() {
        @Override
        public final BgViewModel invoke() {
            return new ViewModelProvider(ThumbnailFragment.this.requireActivity(), new ViewModelProvider.NewInstanceFactory())
                    .get(BgViewModel.class);
        }
    });
    // scoped to this fragment
    private final Lazy tabViewModel = LazyKt.lazy(new Function0<TabViewModel>() {
        @Override
        public final TabViewModel invoke() {
            ViewModel viewModel = new ViewModelProvider(ThumbnailFragment.this, new ViewModelProvider.NewInstanceFactory())
                    .get(TabViewModel.class);
            return (TabViewModel) viewModel;
        }
    });
    /**
     * Filled in place by the thumbnails observer and read by position in the click handler; the
     * field itself is never reassigned.
     */
    private List<ImgArr> items = new ArrayList<>();
    private HashMap viewCache;

    private ChangeBgMainViewModel getActivityViewModel() {
        Lazy lazy = this.activityViewModel;
        return (ChangeBgMainViewModel) lazy.getValue();
    }

    private final BgViewModel getBgViewModel() {
        Lazy lazy = this.bgViewModel;
        return (BgViewModel) lazy.getValue();
    }

    private TabViewModel getTabViewModel() {
        Lazy lazy = this.tabViewModel;
        return (TabViewModel) lazy.getValue();
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // A missing bundle or a missing entry gives null; the label is set before the null check
        // below, and that check then throws.
        final String key = arguments != null ? arguments.getString("TEST_FRAGMENT") : null;
        TextView textView = ((ChangeBgThumbnailFragmentBinding) getBinding()).tvTest;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTest");
        textView.setText(key);
        Intrinsics.checkNotNull(key);
        // Observers are registered before the adapter exists, and the thumbnails observer skips
        // the refresh while the adapter is still null.
        loadThumbnailData(key);
        this.adapter = new ThumbnailAdapter(this.items);
        RecyclerView recyclerView = ((ChangeBgThumbnailFragmentBinding) getBinding()).recycleView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recycleView");
        ThumbnailAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            recyclerView.setAdapter(adapter2);
            RecyclerView recyclerView2 = ((ChangeBgThumbnailFragmentBinding) getBinding()).recycleView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recycleView");
            // false keeps the items in normal, non-reversed order.
            recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
            ThumbnailAdapter adapter3 = this.adapter;
            if (adapter3 != null) {
                adapter3.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                        Intrinsics.checkNotNullParameter(adapter, "adapter");
                        Intrinsics.checkNotNullParameter(view, "view");
                        CameraLog.getLogger().d("当前点击的是 " + i);
                        // Tapping the item that is already selected does nothing, so currentBg is
                        // not set again: tapping position 2 twice updates the selection and the
                        // background only on the first tap.
                        if (ThumbnailFragment.this.selectedPosition != i) {
                            ((ThumbnailAdapter) adapter).setSelectedPosition(i);
                            ThumbnailFragment.this.selectedPosition = i;
                            // Refreshes every row rather than only the two whose selection
                            // changed.
                            adapter.notifyDataSetChanged();
                            // i is an adapter position, so it indexes the same items list; that
                            // item's URL string becomes the new value of currentBg.
                            ThumbnailFragment.this.getBgViewModel().getCurrentBg().setValue(((ImgArr) ThumbnailFragment.this.items.get(i)).getUrl());
                        }
                    }
                });
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    private void loadThumbnailData(final String key) {
        CameraLog.getLogger().d("没有请求网络initThumbnailImageData: key = " + key);
        // Each new image result from the activity is passed, together with this fragment's key, to
        // TabViewModel.updateThumbnails; no request is made from here.
        getActivityViewModel().getImageResult().observe(this, new Observer<ImageArrResult>() {
            @Override
            public final void onChanged(ImageArrResult result) {
                TabViewModel tabViewModel = ThumbnailFragment.this.getTabViewModel();
                // Fails if the LiveData delivers null.
                Intrinsics.checkNotNullExpressionValue(result, "it");
                tabViewModel.updateThumbnails(result, key);
            }
        });
        // Replaces the whole list rather than merging into it, so items always mirrors the latest
        // thumbnails value.
        getTabViewModel().getThumbnails().observe(this, list -> {
            items.clear();
            items.addAll(list);
            if (adapter != null) adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached view lookups once the view is gone, after the base class has finished its
        // own teardown.
        clearFindViewByIdCache();
    }

    @Override
    public ChangeBgThumbnailFragmentBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the inflated root is returned without being added to the
        // container.
        ChangeBgThumbnailFragmentBinding binding = ChangeBgThumbnailFragmentBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ChangeBgThumbnailFragmen…flater, container, false)");
        return binding;
    }

    /**
     * Gives the base class the fragment-scoped TabViewModel, not either of the activity-shared
     * ones.
     */
    @Override
    public BaseViewModel provideViewModel() {
        return getTabViewModel();
    }
}
