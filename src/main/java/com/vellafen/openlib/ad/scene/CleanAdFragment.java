/*
 * Shows a scene popup whose title and description come from an injected SceneEntity, loads the
 * "game_clean" ad into the layout's ad container, and reports ad shows and clicks to EventTracker
 * with the entity's event parameters. A caller attaches it through show, which passes the manager,
 * container id and tag to a lazily built BtnInterfaceObserver and returns that observer's
 * Observable<Integer>. The close button and the optional auto-close timer both emit their codes
 * into that same observer. entity must be set before onActivityCreated runs, and
 * FragmentFieldInjector writes it directly into the public field.
 */
package com.vellafen.openlib.ad.scene;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.dn.vi.app.base.fragment.BaseBindingFragment;
import com.dn.vi.app.base.util.DelayRunner;
import com.dn.vi.app.scaffold.BtnInterfaceObserver;
import com.vellafen.api.ad.core.AdManager;
import com.vellafen.api.ad.core.entity.AdResult;
import com.vellafen.api.ad.manager.result.event.AdEvent;
import com.vellafen.api.ad.core.view.AdContainer;
import com.vellafen.api.function.Callback;
import com.vellafen.openlib.OpenLib;
import com.vellafen.openlib.databinding.OpenLayoutBatteryChangedBinding;
import com.vellafen.openlib.ui.scenes.AnimationInfo;
import com.vellafen.openlib.ui.scenes.SceneEntity;
import com.vellafen.openlib.util.LogUtil;
import com.tz.gg.appproxy.EventTracker;
import com.tz.gg.appproxy.vendor.config.FlowPath;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CleanAdFragment extends BaseBindingFragment<OpenLayoutBatteryChangedBinding> {
    /**
     * Emptied by clearViewCache when the view is destroyed; clearViewCache does nothing while this
     * is null.
     */
    private HashMap _$_findViewCache;
    @NotNull
    public SceneEntity entity;
    @NotNull
    public FlowPath flowPath;

    @NotNull
    public static final Companion Companion = new Companion(null);
    private final Lazy batteryObserver;

    public CleanAdFragment() {
        // Built on first use. show and both close paths share this one instance.
        this.batteryObserver = LazyKt.lazy(() -> new BtnInterfaceObserver(this));
    }

    /**
     * The fragment passes itself along with the manager, so the observer places this instance into
     * containerId under the given tag.
     */
    public final io.reactivex.rxjava3.core.Observable<Integer> show(@NotNull FragmentManager manager, int containerId, @Nullable String tag) {
        return getBatteryObserver().show(manager, containerId, tag, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restored by the system without its entity: its page removes it.
        if (entity == null) {
            return;
        }
        // getAnimationInfo's result is used without a null check, so every entity shown here must
        // carry animation info.
        AnimationInfo animationInfo = entity.getAnimationInfo();
        ((OpenLayoutBatteryChangedBinding) getBinding()).setOpenLib(OpenLib.INSTANCE);
        ((OpenLayoutBatteryChangedBinding) getBinding()).setTitle(animationInfo.getTitle());
        ((OpenLayoutBatteryChangedBinding) getBinding()).setDesc(animationInfo.getDesc());

        AdManager adService = AdManager.Companion.getInstance();
        FrameLayout frameLayout = ((OpenLayoutBatteryChangedBinding) getBinding()).adContainer;
        // Only SHOW_SUCCESS and CLICK are tracked, and every status is logged first. The events
        // read getEntity() when the ad reports, so the entity must still be set at that point.
        adService.showAd("game_clean", AdContainer.wrap(frameLayout), this, new Callback<AdResult<AdEvent>>() {


            @Override
            public final void call(AdResult<AdEvent> it) {
                LogUtil.INSTANCE.d("CleanAfterFragment", "showAd it:" + it);
                switch (it.getStatus()) {
                    case SHOW_SUCCESS:
                        EventTracker.onEvent("B_popup_function_level_ad_show", getEntity().getEventParams());
                        break;
                    case CLICK:
                        EventTracker.onEvent("B_popup_function_level_ad_click", getEntity().getEventParams());
                        break;
                    default:
                        break;
                }
            }
        });
        // Zero or negative seconds turn auto close off. For example, 5 seconds becomes a delay of
        // 5000 ms, and the long literal makes the multiplication run in long.
        if (entity.getAutoCloseSeconds() > 0) {
            // 按实体配置的秒数延迟后自动关闭，结果为 -1
            long delay = entity.getAutoCloseSeconds() * 1000L;
            DelayRunner delayRunner = new DelayRunner(getLifecycleHost());
            delayRunner.runDelayed(delay, () -> getBatteryObserver().emit(-1));
        }
    }

    @NotNull
    public final SceneEntity getEntity() {
        return entity;
    }

    @NotNull
    @Override
    public OpenLayoutBatteryChangedBinding createBinding(
            @NotNull final LayoutInflater inflater, @Nullable final ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        OpenLayoutBatteryChangedBinding batteryBinding = OpenLayoutBatteryChangedBinding.inflate(inflater, container, false);
        // 点击关闭，结果为 -2
        batteryBinding.ivClose.setOnClickListener(v -> getBatteryObserver().emit(-2));
        return batteryBinding;
    }

    private final BtnInterfaceObserver getBatteryObserver() {
        // The cast is needed because the Lazy field is raw-typed.
        return (BtnInterfaceObserver) batteryObserver.getValue();
    }

    public static final class Companion {
        @NotNull
        public final CleanAdFragment newInstance() {
            Bundle bundle = new Bundle();
            CleanAdFragment fragment = new CleanAdFragment();
            fragment.setArguments(bundle);
            return fragment;

        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void clearViewCache() {
        HashMap findViewCache = this._$_findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base class tears down the view, so no views from the old
        // binding are kept.
        clearViewCache();
    }
}
