/*
 * Runs a scene as a self-removing child page. create attaches the callback and lets a
 * SceneComponent fill the public fields. The view then shows the battery popup, and shows the ad
 * popup when the popup's result maps to true; finish reports the outcome and removes the page.
 */
package com.vellafen.openlib.ad.scene;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dn.vi.app.cm.log.Logger;
import com.tz.gg.appproxy.vendor.config.FlowPath;
import com.vellafen.api.callback.Consumer;
import com.vellafen.openlib.ui.scenes.SceneEntity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The page a scene's popups show on. Its scene component fills it (style log, listener, flow
 * path) and, through the listener, each popup. It shows the battery animation popup; when that
 * runs to its end (-1) the "game_clean" ad popup follows. The callback gets whether the scene ran
 * to its end, and the page then removes itself.
 */
public class ScenePage extends Fragment {
    /**
     * Set by SceneComponent.onBindPage inside create; null on a page built any other way.
     */
    public Logger.ScopedLog styleLog;
    public SceneListener listener;
    public FlowPath flowPath;

    private Consumer<Boolean> callback;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static ScenePage create(SceneEntity entity, FlowPath flowPath, Consumer<Boolean> callback) {
        ScenePage page = new ScenePage();
        page.callback = callback;
        new SceneComponent(new SceneArgs(entity, flowPath)).onBindPage(page);
        return page;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // A generated id gives the child popups a container to be added into.
        root.setId(View.generateViewId());
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without the fields from create, as after the system recreates the fragment, the scene
        // ends as not completed.
        if (listener == null) {
            finish(false);
            return;
        }
        BatteryPopupFragment popup = BatteryPopupFragment.Companion.newInstance();
        listener.onBindEntity(popup);
        styleLog.info("scene popup, flow " + flowPath.getPath());
        // The popup's result is mapped to a Boolean: true moves on to the ad in the same
        // container, and false ends the scene as not completed.
        disposables.add(popup.show(getChildFragmentManager(), view.getId(), "scene_popup")
                .map(NegativeOneMatcher.INSTANCE)
                .subscribe(done -> {
                    if ((Boolean) done) {
                        showAd(view.getId());
                    } else {
                        finish(false);
                    }
                }));
    }

    private void showAd(int containerId) {
        CleanAdFragment ad = CleanAdFragment.Companion.newInstance();
        listener.onBindView(ad);
        styleLog.info("scene ad, flow " + flowPath.getPath());
        // Any code the ad emits ends the scene as completed.
        disposables.add(ad.show(getChildFragmentManager(), containerId, "scene_ad")
                .subscribe(code -> finish(true)));
    }

    private void finish(boolean completed) {
        if (callback != null) {
            callback.accept(completed);
        }
        // Removal is skipped once the page is detached; commitAllowingStateLoss lets it go through
        // even after the host's state is saved.
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        // clear drops the popup subscriptions so nothing reacts on a destroyed view, and the
        // container stays usable if the view is created again.
        disposables.clear();
        super.onDestroyView();
    }
}
