/*
 * Runs the one-tap background change screen, which fetches image data through a
 * ChangeBgMainViewModel shared with the host activity and shows one tab page per image key. Data
 * flows in a fixed order: fetchImageData posts to getImageResult, that observer hands the result
 * to updateImageKeys, and the getImageKeys observer then calls setupTabs. setupTabs rebuilds the
 * shared fragment list, the ViewPager2 adapter, the TabLayoutMediator and the tab selection
 * listener on every new key list. checkNetworkState toggles the llNetError layout and runs on
 * setup, on resume and on each refresh click, while request errors only show that layout.
 */
package com.mc.cpyr.molule_change_background.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.base.app.AppContextHolder;
import com.dn.vi.app.cm.utils.NetworkUtils;
import com.mc.cpyr.lib_camera.wallpaper.ImageArrResult;
import com.dn.vi.app.base.fragment.BaseBindingFragment;
import com.mc.cpyr.lib_common.base.BaseViewModel;
import com.mc.cpyr.molule_change_background.databinding.ChangeBgActivityMainBinding;
import com.mc.cpyr.molule_change_background.viewmodel.ChangeBgMainViewModel;
import com.vellafen.openlib.ext.ViewClicks;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 功能描述：一键换背景主界面
 */
@Route(path = "/change/background/bg")
public final class BgMainFragment
        extends BaseBindingFragment<ChangeBgActivityMainBinding> {

    /**
     * Resolved on the first getViewModel call; because the store owner is the activity, other
     * fragments of the same activity get this same instance.
     */
    private final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());
    /**
     * Created empty on first access, then cleared and refilled by each setupTabs call rather than
     * replaced.
     */
    private final Lazy tabFragments = LazyKt.lazy(TabFragmentList.INSTANCE);
    private HashMap viewIdCache;
    /**
     * Kept so the previous mediator can be detached before a new one binds the same TabLayout and
     * ViewPager2.
     */
    private com.google.android.material.tabs.TabLayoutMediator tabMediator;
    /**
     * Kept so the old listener can be removed before another is added; otherwise each tab rebuild
     * would log and report every selection once more.
     */
    private TabSelectedListener tabSelectedListener;

    /**
     * 延迟创建与Activity共享的ViewModel
     */
    private final class ViewModelInitializer extends Lambda<ChangeBgMainViewModel>
            implements Function0<ChangeBgMainViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final ChangeBgMainViewModel invoke() {

            // NewInstanceFactory builds the ViewModel with its no-argument constructor on first
            // request; later requests from the same activity return the stored instance.
            ViewModel g = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel.class);

            return (ChangeBgMainViewModel) g;
        }
    }


    /**
     * 网络监测，无网络时显示错误布局并提示
     */
    private final boolean checkNetworkState() {
        // Besides returning the state, this updates the error layout and, when offline, shows a
        // toast, so every caller gets that visible feedback.
        boolean isConnected = NetworkUtils.isNetworkAvailable(requireContext());
        if (isConnected) {
            LinearLayout linearLayout = getBinding().llNetError;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llNetError");
            linearLayout.setVisibility(View.GONE);
        } else {
            LinearLayout linearLayout = getBinding().llNetError;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llNetError");
            linearLayout.setVisibility(View.VISIBLE);

            Toast.makeText(AppContextHolder.getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
        }
        return isConnected;
    }

    /**
     * 初始化事件监听
     */
    private void setupListeners() {
        // When offline nothing is fetched, and the error layout stays visible until the refresh
        // button succeeds.
        if (checkNetworkState()) {
            getViewModel().fetchImageData();
        }

        AppCompatButton appCompatButton = getBinding().layoutNetError.btnRefreshNetwork;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.layoutNetError.btnRefreshNetwork");
        ViewClicks.clicks(appCompatButton, new RefreshClickAction());

        // Observers use the view lifecycle, so they stop when the view is destroyed and are
        // registered again when onCreateView runs for a new view.
        getViewModel().getImageResult().observe(getViewLifecycleOwner(), new Observer<ImageArrResult>() {
            @Override
            public final void onChanged(ImageArrResult o) {
                // The raw result goes back to the ViewModel, which publishes the key list that the
                // next observer turns into tabs.
                getViewModel().updateImageKeys(o);
            }
        });
        // 图片key获取完毕后设置TAB，每个tab对应同一种fragment，传入各自的tab key
        getViewModel().getImageKeys().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                // The untyped bridge casts the value to List<String>, so a value of any other type
                // would throw ClassCastException here.
                onChanged((List<String>) obj);
            }

            public final void onChanged(List<String> list) {
                setupTabs(list);
            }
        });
        // A failed request shows the error layout, whose refresh button retries.
        getViewModel().getImageError().observe(getViewLifecycleOwner(), new Observer<Throwable>() {
            @Override
            public final void onChanged(Throwable e) {
                // Unlike the offline path, no toast is shown for a failed request.
                getBinding().llNetError.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * 刷新按钮点击：网络正常时重新请求数据
     */
    private final class RefreshClickAction extends Lambda
            implements Function1 {
        RefreshClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // Receives the clicked view and returns Unit, as the Kotlin function type requires.
            onRefreshClick((View) o);
            return Unit.INSTANCE;
        }

        public final void onRefreshClick(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            // When still offline, checkNetworkState shows the error layout and toast again and no
            // request is made.
            if (checkNetworkState())
                getViewModel().fetchImageData();
        }
    }

    private void setupTabs(List<String> list) {
        // Cleared first so pages from an earlier key list don't remain; keys [a, b] followed by
        // [c] leave exactly one fragment.
        getTabFragments().clear();
        for (String key : list) {
            getTabFragments().add(ChangeBgTabFragment.Companion.newInstance("TAB_FRAGMENT", key));
        }

        // The adapter uses this fragment's child fragment manager and view lifecycle.
        FragmentStateAdapter fragmentAdapter = new FragmentStateAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()) {
            @Override
            public Fragment createFragment(int i) {
                // Returns the pre-built fragment at index i, which matches key i because both
                // lists are filled in the same order.
                return getTabFragments().get(i);

            }

            @Override
            public int getItemCount() {
                // The key list and the fragment list have the same size, so every position from 0
                // to size - 1 is a valid index for createFragment.
                return list.size();

            }

        };

        // A new adapter replaces any earlier one on each rebuild.
        getBinding().viewPager.setAdapter(fragmentAdapter);

        if (tabMediator != null)
            tabMediator.detach();
        // The two true flags make the mediator refresh tabs when the adapter's data changes and
        // smooth-scroll the pager when a tab is clicked; TabConfigurator labels tab i with key i.
        tabMediator = new com.google.android.material.tabs.TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, true, true,
                new TabConfigurator(list));
        // Attaching creates one tab for each adapter item.
        tabMediator.attach();


        if (tabSelectedListener != null)
            getBinding().tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        tabSelectedListener = new TabSelectedListener();
        getBinding().tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Activity activity = getActivity();
        if (activity != null)
            activity.setTitle("一键换背景");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // setupListeners reads getBinding(), so it runs only after the base call returns, and it
        // runs again whenever the view is recreated, repeating the initial fetch.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        setupListeners();
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();

        // Rechecked on every resume, so returning to the screen while offline shows the toast
        // again.
        checkNetworkState();
    }

    /**
     * Nothing to do here, because all setup happens in onCreateView.
     */
    @Override
    protected void onPostBind() {
    }

    @Override
    public ChangeBgActivityMainBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container, since the fragment framework adds the returned view
        // itself.
        ChangeBgActivityMainBinding binding = ChangeBgActivityMainBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ChangeBgActivityMainBind\u2026flater, container, false)");
        return binding;
    }

    @Override
    public BaseViewModel provideViewModel() {
        // Gives the base class the same activity-scoped ViewModel this fragment uses.
        return getViewModel();

    }

    private ChangeBgMainViewModel getViewModel() {
        return (ChangeBgMainViewModel) viewModel.getValue();
    }

    public List<ChangeBgTabFragment> getTabFragments() {
        return (List) tabFragments.getValue();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewIdCache;
        if (hashMap != null) {
            hashMap.clear();

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base class has torn the view down.
        clearViewCache();

    }
}
