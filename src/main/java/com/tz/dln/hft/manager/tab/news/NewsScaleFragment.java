/*
 * Shows a dated header above a content fragment that a view model supplies for type "4". When the
 * view is created, the loading layout is shown and the activity-scoped NewsScaleViewModel is asked
 * to load data. Its callback passes the ApiResult through dispatchResponse to showResponse, which
 * either swaps the returned fragment into the content container or shows the result's message with
 * the progress bar hidden. In the same step, the header's time, date and week views are bound to
 * LiveData from an activity-scoped DateViewModel. initView wires the header's text-size button to
 * a tracked event and a dialog.
 */
package com.tz.dln.hft.manager.tab.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.base.fragment.BaseBindingFragment;
import com.vellafen.api.common.ApiResult;
import com.vellafen.api.common.Consumer;
import com.vellafen.openlib.ext.ViewClicks;
import com.vellafen.openlib.splash.dialog.textscale.TextScaleDialog;
import com.vellafen.openlib.util.FragmentHelper;
import com.vellafen.openlib.util.LogUtil;
import com.tz.dln.hft.binding.CalendarFragmentBinding;
import com.tz.gg.appproxy.EventTracker;
import com.tz.gg.kits.date.DateViewModel;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@Route(path = "/app/scale/news")
public final class NewsScaleFragment extends BaseBindingFragment<CalendarFragmentBinding> {
    /**
     * Created on first use rather than at construction, since requireActivity throws until the
     * fragment is attached. Because the provider is keyed to the activity, fragments in the same
     * activity get the same NewsScaleViewModel instance.
     */
    private final Lazy newsViewModelLazy = LazyKt.lazy(new Function0<NewsScaleViewModel>() {
        @Override
        public final NewsScaleViewModel invoke() {
            ViewModel viewModel = new ViewModelProvider(NewsScaleFragment.this.requireActivity()).get(NewsScaleViewModel.class);
            return (NewsScaleViewModel) viewModel;
        }
    });

    /**
     * Uses the same activity-scoped lazy lookup, so the header shows the date texts held by the
     * activity's shared DateViewModel.
     */
    private final Lazy scaleViewModelLazy = LazyKt.lazy(new Function0<DateViewModel>() {
        @Override
        public final DateViewModel invoke() {
            ViewModel viewModel = new ViewModelProvider(NewsScaleFragment.this.requireActivity()).get(DateViewModel.class);
            return (DateViewModel) viewModel;
        }
    });

    /**
     * Passed to loadData to choose the content, and also written in the debug logs.
     */
    public final String getType() {
        return "4";
    }

    private final DateViewModel getScaleViewModel() {
        return (DateViewModel) scaleViewModelLazy.getValue();
    }

    private final NewsScaleViewModel getNewsViewModel() {
        return (NewsScaleViewModel) newsViewModelLazy.getValue();
    }

    private final void hideLoading() {
        View loadingLayout = getBinding().loadingLayout;
        loadingLayout.setVisibility(View.GONE);
    }

    private final void loadTabData() {
        LogUtil.INSTANCE.d("NewsScaleFragment", "loadTabData: type:" + getType());
        showLoading();
        NewsScaleViewModel newsViewModel = getNewsViewModel();
        FragmentActivity requireActivity = requireActivity();
        // The result arrives through a Consumer, and the fragment reacts to it only through
        // dispatchResponse. Any change to how responses are displayed belongs in showResponse.
        newsViewModel.loadData(requireActivity, getType(), new Consumer<ApiResult<Fragment>>() {
            @Override
            public final void accept(ApiResult<Fragment> response) {
                LogUtil.INSTANCE.d("NewsScaleFragment", "loadTabData: response:" + response);
                NewsScaleFragment.dispatchResponse(NewsScaleFragment.this, response);
            }
        });
    }

    /**
     * Starts the content load first, then binds the header. Each observer is tied to the view
     * lifecycle owner, so it is removed when the view is destroyed. A recreated view registers
     * fresh observers that receive the latest value again.
     */
    private final void observeData() {
        loadTabData();
        getScaleViewModel().getTimeText().observe(getViewLifecycleOwner(), new Observer<CharSequence>() {
            @Override
            public final void onChanged(CharSequence charSequence) {
                TextView textView = getBinding().titleTimeTv;
                textView.setText(charSequence);
            }
        });
        getScaleViewModel().getDateText().observe(getViewLifecycleOwner(), new Observer<CharSequence>() {
            @Override
            public final void onChanged(CharSequence charSequence) {
                TextView textView = getBinding().titleDateTv;
                textView.setText(charSequence);
            }
        });
        getScaleViewModel().getWeekText().observe(getViewLifecycleOwner(), new Observer<CharSequence>() {
            @Override
            public final void onChanged(CharSequence charSequence) {
                TextView textView = getBinding().titleWeekTv;
                textView.setText(charSequence);
            }
        });
    }

    private final void setupTextScaleButton() {
        ImageView imageView = getBinding().titleTextScaleIv;
        // setOnClick takes a Kotlin function, which is why invoke must return Unit.INSTANCE after
        // handling the click.
        ViewClicks.setOnClick(imageView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onTextScaleClick(view);
                return Unit.INSTANCE;
            }

            public final void onTextScaleClick(View view) {
                EventTracker.INSTANCE.onEvent("top_font_click");
                // The dialog goes on the child fragment manager under a fixed tag, so it belongs
                // to this fragment rather than to the activity.
                TextScaleDialog.Companion.create().show(getChildFragmentManager(), "ChooseTextScaleDialogFragment");
            }
        });
    }

    private final void showLoading() {
        View loadingLayout = getBinding().loadingLayout;
        loadingLayout.setVisibility(View.VISIBLE);
    }

    private final void showResponse(ApiResult<Fragment> response) {
        // Only a null data fragment counts as failure; a result that carries a fragment is
        // displayed even if it also has a message.
        Fragment fragment = response.getData();
        if (fragment != null) {
            hideLoading();
            // mask 8: the fourth argument takes its default value
            FragmentHelper.replaceFragment$default(FragmentHelper.INSTANCE, getChildFragmentManager(), fragment, getBinding().contentLayout.getId(), null, 8, null);
        } else {
            // On failure the loading layout stays up with its progress bar hidden, so it acts as
            // an error panel. A null message is shown as empty text.
            showLoading();
            View progressBar = getBinding().loadingPb;
            progressBar.setVisibility(View.GONE);
            TextView textView = getBinding().loadingTv;
            String message = response.getMessage();
            textView.setText(message != null ? message : "");
        }
    }

    /**
     * The load callback uses this static entry point to reach the private showResponse with the
     * result it received.
     */
    public static final void dispatchResponse(NewsScaleFragment newsScaleFragment, ApiResult response) {
        newsScaleFragment.showResponse(response);
    }

    @Override
    public CalendarFragmentBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        CalendarFragmentBinding inflate = CalendarFragmentBinding.inflate(layoutInflater, viewGroup, false);
        return inflate;
    }

    @Override
    public void initView() {
        super.initView();
        setupTextScaleButton();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Called once the binding exists, because both the loading state and the header observers
        // touch views through getBinding().
        observeData();
        return onCreateView;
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
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing runs after super.onDestroyView, so a later view starts with no entries from the
        // destroyed layout.
        _$_clearFindViewByIdCache();
    }

    private HashMap viewCache;

}
