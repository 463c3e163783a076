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
import androidx.lifecycle.O0OoO0o;
import androidx.lifecycle.OooOOOO;
import androidx.lifecycle.o0OO0;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.base.app.AppContextHolder;
import com.dn.vi.app.cm.utils.NetworkUtils;
import com.mc.cpyr.lib_camera.wallpaper.ImageArrResult;
import com.mc.cpyr.lib_common.base.BaseBindingFragment;
import com.mc.cpyr.lib_common.base.BaseViewModel;
import com.mc.cpyr.molule_change_background.databinding.ChangeBgActivityMainBinding;
import com.mc.cpyr.molule_change_background.viewmodel.ChangeBgMainViewModel;
import com.vellafen.openlib.view.ViewClicks;

import java.util.HashMap;
import java.util.List;

import oo0oOO0.o0000ooO_2;
import oo0oOO0.o0OOoO0O_2;
import oo0oOO0.oO0Ooo;
import oo0oOO0.oo00O0oo.oO000Oo0.o000ooo0_2;
import oo0oOO0.oo00O0oo.oO000Oo0.oOoOOO_2;
import oo0oOO0.oo00O0oo.oo00.oo0oooO0;

/**
 * 功能描述：一键换背景主界面
 */
@Route(path = "/change/background/bg")
public final class BgMainFragment
        extends BaseBindingFragment<ChangeBgActivityMainBinding> {

    /**
     * Created on first getViewModel(). It is scoped to the host activity, so the first access must
     * come after attach.
     */
    private final o0000ooO_2 viewModel = o0OOoO0O_2.ooOOOoOo(new ViewModelInitializer());
    /**
     * Filled by setupTabs. The ViewPager adapter reads fragments from here by position.
     */
    private final o0000ooO_2 tabFragments = o0OOoO0O_2.ooOOOoOo(TabFragmentList.INSTANCE);
    private HashMap viewIdCache;

    /**
     * 延迟创建与Activity共享的ViewModel
     */
    private final class ViewModelInitializer extends oOoOOO_2<ChangeBgMainViewModel>
            implements oo0oooO0<ChangeBgMainViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final ChangeBgMainViewModel invoke() {

            // requireActivity() throws when the fragment is detached. Using the activity as owner
            // means sibling fragments get this same instance.
            o0OO0 g = new O0OoO0o(requireActivity(), new O0OoO0o.oO000Oo0_2()).oo0oooO0(ChangeBgMainViewModel.class);

            o000ooo0_2.o0O0OO0o(g, "ViewModelProvider(\n     \u2026ainViewModel::class.java)");
            return (ChangeBgMainViewModel) g;
        }
    }


    /**
     * 网络监测，无网络时显示错误布局并提示
     */
    private final boolean checkNetworkState() {
        boolean isConnected = NetworkUtils.isNetworkAvailable(requireContext());
        if (isConnected) {
            LinearLayout linearLayout = getBinding().llNetError;
            o000ooo0_2.o0O0OO0o(linearLayout, "binding.llNetError");
            linearLayout.setVisibility(View.GONE);
        } else {
            LinearLayout linearLayout = getBinding().llNetError;
            o000ooo0_2.o0O0OO0o(linearLayout, "binding.llNetError");
            linearLayout.setVisibility(View.VISIBLE);

            // Error layout and toast appear together. onResume calls this too, so the toast
            // repeats on every resume while offline.
            Toast t = Toast.makeText(AppContextHolder.Companion.getContext(), "请检查网络", Toast.LENGTH_SHORT);t.show();o000ooo0_2.oo00(t, "Toast\n        .makeText(\u2026         show()\n        }");
        }
        return isConnected;
    }

    /**
     * 初始化事件监听
     */
    private void setupListeners() {
        // The first load is attempted only when online. Otherwise the refresh button is the only
        // way to retry.
        if (checkNetworkState()) {
            getViewModel().fetchImageData();
        }

        AppCompatButton appCompatButton = getBinding().layoutNetError.btnRefreshNetwork;
        o000ooo0_2.o0O0OO0o(appCompatButton, "binding.layoutNetError.btnRefreshNetwork");
        ViewClicks.clicks(appCompatButton, new RefreshClickAction());

        // Two-stage chain: raw result becomes tab keys in the view model, then the keys observer
        // below builds the tabs. Both observers end with the view lifecycle.
        getViewModel().getImageResult().oO0OO(getViewLifecycleOwner(), new OooOOOO<ImageArrResult>() {
            @Override
            public final void oO000Oo0(ImageArrResult o) {
                getViewModel().updateImageKeys(o);
            }
        });
        // 图片key获取完毕后设置TAB，每个tab对应同一种fragment，传入各自的tab key
        getViewModel().getImageKeys().oO0OO(getViewLifecycleOwner(), new OooOOOO() {
            @Override
            public void oO000Oo0(Object obj) {
                // Bridge from the untyped callback. The keys LiveData is expected to carry
                // List<String>.
                oO000Oo0((List<String>) obj);
            }

            public final void oO000Oo0(List<String> list) {
                setupTabs(list);
            }
        });

    }

    /**
     * 刷新按钮点击：网络正常时重新请求数据
     */
    private final class RefreshClickAction extends oOoOOO_2
            implements oo0oOO0.oo00O0oo.oo00.o000ooo0_2 {
        RefreshClickAction() {
            super(1);
        }

        @Override
        public Object oo0oooO0(Object o) {
            onRefreshClick((View) o);
            return oO0Ooo.oo0oooO0;
        }

        public final void onRefreshClick(View view) {
            o000ooo0_2.o0000ooO(view, "it");
            // Same guard as the initial load, so a tap while offline only re-shows the error
            // state.
            if (checkNetworkState())
                getViewModel().fetchImageData();
        }
    }

    private void setupTabs(List<String> list) {
        for (String key : list) {
            // Fragments are appended in key order, so fragment i belongs to key i.
            getTabFragments().add(ChangeBgTabFragment.Companion.newInstance("TAB_FRAGMENT", key));
        }

        // The adapter uses the activity's fragment manager and lifecycle, not this fragment's.
        FragmentStateAdapter fragmentAdapter = new FragmentStateAdapter(requireActivity()) {
            @Override
            public Fragment oooo00Oo(int i) {
                return getTabFragments().get(i);

            }

            @Override
            public int getItemCount() {
                // The count comes from the key list, so getTabFragments() must hold at least
                // list.size() entries.
                return list.size();

            }

        };

        getBinding().viewPager.setAdapter(fragmentAdapter);

        // The same key list supplies the tab titles, keeping titles aligned with pages.
        new com.google.android.material.tabs.ooOOOoOo(getBinding().tabLayout, getBinding().viewPager, true, true,
                new TabConfigurator(list)).oo0oooO0();


        getBinding().tabLayout.oo00(new TabSelectedListener());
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
        o000ooo0_2.o0000ooO(inflater, "inflater");
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Runs after super.onCreateView so that getBinding() is already available.
        setupListeners();
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();

        // Only refreshes the error layout here; no data is refetched on resume.
        checkNetworkState();
    }

    @Override
    protected void onPostBind() {
    }

    @Override
    public ChangeBgActivityMainBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        o000ooo0_2.o0000ooO(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned view itself.
        ChangeBgActivityMainBinding binding = ChangeBgActivityMainBinding.inflate(inflater, container, false);
        o000ooo0_2.o0O0OO0o(binding, "ChangeBgActivityMainBind\u2026flater, container, false)");
        return binding;
    }

    @Override
    public BaseViewModel provideViewModel() {
        // Hands the base class the same activity-scoped instance this fragment uses.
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
        // Does nothing when no cache was ever created.
        if (hashMap != null) {
            hashMap.clear();

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();

    }
}
