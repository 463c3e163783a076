/*
 * Holds a loading view on screen while waiting for two startup signals, the SDK init state and the
 * app config, then reports a Boolean to the consumer given at creation. onViewCreated shows the
 * loading view, starts the app proxy, schedules a timeout and then observes both sources. Each
 * non-null emission lowers a shared counter and calls checkConfig, which at zero hides the loading
 * view, cancels the timeout and reports true. If the timeout fires first it reports false; either
 * path clears the consumer so the other finds nothing to report.
 */
package com.vellafen.openlib.splash.startup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dn.vi.app.base.fragment.BaseBindingFragment;
import com.dn.vi.app.base.util.TimeoutScheduler;
import com.vellafen.api.base.Resource;
import com.vellafen.api.base.ValueCallback;
import com.vellafen.api.sdk.core.SdkManager;
import com.vellafen.api.sdk.core.model.state.SdkState;
import com.vellafen.openlib.databinding.SplashConfigBinding;
import com.vellafen.openlib.ui.StartupViewModel;
import com.vellafen.openlib.util.Logger;
import com.tz.gg.appproxy.data.AppConfig;
import com.tz.gg.appproxy.data.AppConfigManager;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a loading state until the SDK state and the app config have both arrived,
 * then reports the result to the consumer passed to {@link Companion#create}.
 */
public final class SplashConfigFragment extends BaseBindingFragment<SplashConfigBinding> {
    public static final Companion Companion = new Companion(null);
    private TimeoutScheduler.Task timeoutTask;
    private HashMap _$_findViewCache;
    /**
     * Set only through Companion.create; a fragment built with the public constructor has no
     * consumer and reports nothing.
     */
    private ValueCallback<Boolean> resultConsumer;
    // Sources still to report: the SDK state and the app config.
    private AtomicInteger waitConfigCount = new AtomicInteger(2);
    private final Lazy<StartupViewModel> viewModel$delegate;

    public SplashConfigFragment() {
        final class ViewModelInitializer extends Lambda<StartupViewModel>
                implements Function0<StartupViewModel> {
            @Override
            public final StartupViewModel invoke() {
                // Scoped to this fragment and created on the first getViewModel call rather than
                // in the constructor, before the fragment is attached.
                return new ViewModelProvider(SplashConfigFragment.this).get(StartupViewModel.class);
            }

            ViewModelInitializer() {
                super(0);
            }
        }
        viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    }

    // True once every awaited source has reported.
    private final boolean isReady() {
        // Uses <= rather than == so the check still holds if further emissions push the count
        // below zero.
        return waitConfigCount.get() <= 0;
    }

    private final void observeSdkState() {
        // Both observers are bound to the view lifecycle, so they stop receiving values once the
        // view is destroyed; null values are ignored and do not count.
        SdkManager.Companion.getInstance().getInitState()
                .observe(getViewLifecycleOwner(), new Observer<Resource<SdkState>>() {
            @Override
            public final void onChanged(Resource<SdkState> resource) {
                if (resource != null) {
                    waitConfigCount.addAndGet(-1);
                    checkConfig();
                }
            }
        });
        AppConfigManager.Companion.getConfigLiveData()
                .observe(getViewLifecycleOwner(), new Observer<AppConfig>() {
            @Override
            public final void onChanged(AppConfig config) {
                if (config != null) {
                    waitConfigCount.addAndGet(-1);
                    checkConfig();
                }
            }
        });
    }

    private final void checkConfig() {
        Logger.INSTANCE.log("startup:SdkPrepare",
                "checkConfig: mWaitConfigCount:" + waitConfigCount.get());
        if (!isReady()) {
            return;
        }
        View loadingLayout = ((SplashConfigBinding) getBinding()).loadingLayout;
        loadingLayout.setVisibility(View.GONE);
        // Cancelling before reporting keeps the timeout from reporting false after success.
        TimeoutScheduler.Task timeoutTask = this.timeoutTask;
        if (timeoutTask != null) {
            timeoutTask.cancel();
        }
        ValueCallback<Boolean> resultConsumer = this.resultConsumer;
        if (resultConsumer != null) {
            resultConsumer.accept(Boolean.TRUE);
        }
        // With both fields cleared, later emissions still pass isReady and hide the loading view
        // again, but report nothing more.
        this.timeoutTask = null;
        this.resultConsumer = null;
    }

    @Override
    public SplashConfigBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return SplashConfigBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View loadingLayout = ((SplashConfigBinding) getBinding()).loadingLayout;
        loadingLayout.setVisibility(View.VISIBLE);
        getViewModel().initAppProxy();
        TimeoutScheduler scheduler = new TimeoutScheduler(getSchedulerScope());
        long timeout = getViewModel().getTimeoutMillis();
        Logger.INSTANCE.log("startup:SdkPrepare",
                "onViewCreated: timeout:" + timeout);
        // Scheduled before observeSdkState so timeoutTask is already assigned when checkConfig
        // comes to cancel it.
        timeoutTask = scheduler.schedule(timeout, new Runnable() {
            @Override
            public final void run() {
                Logger.INSTANCE.log("startup:SdkPrepare",
                        "onViewCreated error: timeout");
                // The field is cleared before the callback runs, so a checkConfig that completes
                // later finds no consumer and does not report true; the loading view stays visible
                // on this path.
                ValueCallback<Boolean> consumer = resultConsumer;
                resultConsumer = null;
                if (consumer != null) {
                    consumer.accept(Boolean.FALSE);
                }
            }
        });
        observeSdkState();
    }

    private final StartupViewModel getViewModel() {
        return viewModel$delegate.getValue();
    }

    @Override
    public void clearCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The consumer is stored before the view exists, so it is in place when onViewCreated
         * starts waiting.
         */
        public final SplashConfigFragment create(ValueCallback<Boolean> consumer) {
            SplashConfigFragment fragment = new SplashConfigFragment();
            fragment.resultConsumer = consumer;
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
