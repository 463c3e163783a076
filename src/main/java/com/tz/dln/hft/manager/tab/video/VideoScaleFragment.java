/*
 * Shows a video tab. When its view is created it sets fixed title texts and loads a child fragment
 * for tab type "3". That child is shown in the content container, or the loading panel becomes an
 * error message. Content comes from NewsScaleViewModel when the app config has no message config,
 * and otherwise from a FragmentLoader stream. Both paths end in handleTabResponse, which forwards
 * to showTabContent. The view models are resolved lazily from the host activity's
 * ViewModelProvider, so they are scoped to that activity rather than to this fragment.
 */
package com.tz.dln.hft.manager.tab.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.base.fragment.ActivityHelper;
import com.dn.vi.app.base.fragment.BaseBindingFragment;
import com.dn.vi.app.scaffold.BaseDialogFragment;
import com.vellafen.api.common.ApiResult;
import com.vellafen.api.common.Consumer;
import com.vellafen.openlib.splash.dialog.textscale.TextScaleDialog;
import com.vellafen.openlib.util.FragmentHelper;
import com.vellafen.openlib.util.LogUtil;
import com.vellafen.openlib.ext.ViewClicks;
import com.tz.dln.hft.binding.CalendarFragmentBinding;
import com.tz.dln.hft.manager.tab.news.NewsScaleViewModel;
import com.tz.gg.appproxy.EventTracker;
import com.tz.gg.appproxy.data.AppConfig;
import com.tz.gg.appproxy.data.AppConfigManager;
import com.tz.gg.kits.loader.FragmentLoader;
import com.tz.gg.kits.viewmodel.KitsViewModel;
import com.tz.gg.zz.newsfeed.NfsLoader;
import com.tz.gg.zz.newsfeed.NfsParams;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Route(path = "/app/scale/video")
public final class VideoScaleFragment extends BaseBindingFragment<CalendarFragmentBinding> {
    private HashMap findViewCache;
    private final Lazy newsViewModelLazy;
    private final Lazy kitsViewModelLazy;

    public VideoScaleFragment() {
        // Runs on the first getNewsViewModel call, not at construction. requireActivity throws
        // IllegalStateException if the fragment is not yet attached, so the first access must come
        // after attachment.
        this.newsViewModelLazy = LazyKt.lazy(new Function0<NewsScaleViewModel>() {
            @Override
            public final NewsScaleViewModel invoke() {
                ViewModel viewModel = new ViewModelProvider(requireActivity())
                        .get(NewsScaleViewModel.class);
                return (NewsScaleViewModel) viewModel;
            }
        });
        this.kitsViewModelLazy = LazyKt.lazy(new Function0<KitsViewModel>() {
            @Override
            public final KitsViewModel invoke() {
                ViewModel viewModel = new ViewModelProvider(requireActivity())
                        .get(KitsViewModel.class);
                return (KitsViewModel) viewModel;
            }
        });
    }

    /**
     * Each click records the "top_font_click" event and then shows a fresh TextScaleDialog. It is
     * shown through the child fragment manager, so the dialog is tied to this fragment's
     * lifecycle.
     */
    private final void setupTextScaleClick() {
        ImageView titleTextScaleIv = getBinding().titleTextScaleIv;
        ViewClicks.setOnClick(titleTextScaleIv, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View it) {
                BaseDialogFragment dialog;
                Intrinsics.checkNotNullParameter(it, "it");
                EventTracker.INSTANCE.onEvent("top_font_click");
                dialog = TextScaleDialog.Companion.create();
                FragmentManager childFragmentManager = getChildFragmentManager();
                dialog.show(childFragmentManager, "ChooseTextScaleDialogFragment");
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The loading panel is made visible before any request, so it stays on screen until
     * showTabContent either hides it or rewrites it as an error.
     */
    private final void loadTabData() {
        LogUtil.INSTANCE.log("NewsScaleFragment", "loadTabData: type:" + getTabType());
        showLoading();
        FragmentActivity activity = requireActivity();
        new NfsLoader(activity, new NfsParams(ActivityHelper.wrap(activity)));
        AppConfig appConfig = AppConfigManager.Companion.getConfig();
        // Without a message config the tab content comes from the view model
        if ((appConfig != null ? appConfig.getMsgConfig() : null) == null) {
            // The callback receives the view model's ApiResult unchanged, so any fragment it
            // carries is shown and a missing fragment shows the result's message.
            getNewsViewModel().loadData(activity, getTabType(), new Consumer<ApiResult<Fragment>>() {
                @Override
                public final void accept(ApiResult<Fragment> response) {
                    Intrinsics.checkNotNullParameter(response, "response");
                    LogUtil.INSTANCE.log("NewsScaleFragment", "loadTabData: response:" + response);
                    VideoScaleFragment.handleTabResponse(VideoScaleFragment.this, response);
                }
            });
            return;
        }
        // A stream error is wrapped as an error ApiResult with code 1 and the throwable's message,
        // or an empty string when that message is null. It then goes through the same display path
        // as a loaded result.
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                String message = it.getMessage();
                VideoScaleFragment.handleTabResponse(VideoScaleFragment.this,
                        ApiResult.Companion.error(1, message == null ? "" : message));
                return Unit.INSTANCE;
            }
        };
        // Each fragment the loader emits is wrapped as a success and shown. Completion does
        // nothing, so the last fragment shown stays in place.
        io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(
                new FragmentLoader(null, this, false, false, false, true).load(), onError, () -> Unit.INSTANCE,
                new Function1<Fragment, Unit>() {
            @Override
            public final Unit invoke(Fragment it) {
                Intrinsics.checkNotNullParameter(it, "it");
                VideoScaleFragment.handleTabResponse(VideoScaleFragment.this, ApiResult.Companion.success(it));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The load starts before the titles are set. The time title gets a fixed label, and the date
     * and week titles are cleared to empty text.
     */
    private final void initTitleViews() {
        loadTabData();
        TextView titleTimeTv = getBinding().titleTimeTv;
        titleTimeTv.setText("热门视频");
        TextView titleDateTv = getBinding().titleDateTv;
        titleDateTv.setText("");
        TextView titleWeekTv = getBinding().titleWeekTv;
        titleWeekTv.setText("");
    }

    private final void showTabContent(ApiResult<Fragment> response) {
        Fragment fragment = response.getData();
        if (fragment != null) {
            hideLoading();
            FragmentHelper helper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = getChildFragmentManager();
            FrameLayout contentLayout = getBinding().contentLayout;
            // The new fragment replaces whatever occupies the content layout, found by that view's
            // id, in the child fragment manager.
            FragmentHelper.replaceFragment$default(helper, childFragmentManager, fragment, contentLayout.getId(), null, 8, null);
            return;
        }
        // With no fragment, the loading layout stays visible but becomes an error panel: the
        // progress bar is set to GONE and the text shows the response message, or empty text
        // when that message is null.
        showLoading();
        View loadingPb = getBinding().loadingPb;
        loadingPb.setVisibility(View.GONE);
        TextView loadingTv = getBinding().loadingTv;
        String message = response.getMessage();
        loadingTv.setText(message == null ? "" : message);
    }

    private final NewsScaleViewModel getNewsViewModel() {
        return (NewsScaleViewModel) newsViewModelLazy.getValue();
    }

    private final void showLoading() {
        View loadingLayout = getBinding().loadingLayout;
        loadingLayout.setVisibility(View.VISIBLE);
    }

    private final void hideLoading() {
        View loadingLayout = getBinding().loadingLayout;
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Passing false for attach leaves adding the root view to the fragment framework, which
     * attaches what onCreateView returns.
     */
    @Override
    public CalendarFragmentBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CalendarFragmentBinding binding = CalendarFragmentBinding.inflate(inflater, viewGroup, false);
        return binding;
    }

    /**
     * Fixed value. It is used both in the log line and as the tab type requested from
     * NewsScaleViewModel.
     */
    public final String getTabType() {
        return "3";
    }

    /**
     * The click handler is set again each time the fragment becomes visible, not once at view
     * creation.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        setupTextScaleClick();
    }

    /**
     * initTitleViews reads the binding, so it runs only after super.onCreateView has produced the
     * view. Every call therefore starts a new load and resets the titles.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        initTitleViews();
        return onCreateView;
    }

    /**
     * The null check covers the case where the cache map was never created.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The cache is cleared after the base class tears down the view.
     */
    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Static entry point that the anonymous callbacks use to reach the private showTabContent,
     * passing the fragment explicitly.
     */
    public static final void handleTabResponse(VideoScaleFragment fragment, ApiResult response) {
        fragment.showTabContent(response);
    }
}
