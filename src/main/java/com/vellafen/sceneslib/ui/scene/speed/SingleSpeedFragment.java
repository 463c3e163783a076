/*
 * Shows a screen whose list holds exactly one ad row and no scene items. initData builds an AdItem
 * with the empty-list ad style, named after the scene. submitSpeeds attaches the lazily created
 * MultiTypeAdapter, which knows only AdItem rows, and replaces its items. The ad style's click
 * handler takes the user back through the host activity.
 */
package com.vellafen.sceneslib.ui.scene.speed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.vellafen.admodule.ad.param.AdParam;
import com.vellafen.admodule.ad.param.AdParamFactory;
import com.vellafen.admodule.ad.param.style.EmptyListAdStyle;
import com.vellafen.baselib.base.binding.BaseDataBindingFragment;
import com.vellafen.datalib.entity.AdItem;
import com.vellafen.sceneslib.SceneResources;
import com.vellafen.sceneslib.databinding.FragmentSpeedBinding;
import com.vellafen.sceneslib.ui.binder.ActivityItemBinder;
import com.vellafen.sceneslib.ui.scene.SceneViewModel;
import com.vellafen.sceneslib.ui.scene.SceneViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * 场景界面
 * @property mBinding FragmentSpeedBinding
 */
public final class SingleSpeedFragment extends BaseDataBindingFragment<FragmentSpeedBinding,SceneViewModel> {

    /**
     * Only AdItem is registered, so no other item type passed to submitSpeeds has a binder here;
     * it is created lazily because requireActivity throws before the fragment is attached.
     */
    private final Lazy adapter = LazyKt.lazy(() -> {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        FragmentActivity activity = requireActivity();
        multiTypeAdapter.register(Reflection.getOrCreateKotlinClass(AdItem.class), new ActivityItemBinder(activity));
        return multiTypeAdapter;
    });

    @Override
    protected int getLayoutId() {
        return SceneResources.FRAGMENT_SPEED;
    }

    @Override
    protected void initData() {
        List<Object> cards = new ArrayList<>();
        // The view model's item list is not read here; the only data taken from it is the scene
        // name.
        String name = getViewModel().getScene().getName();
        if (name == null) {
            name = "";
        }
        AdParam action =
                AdParamFactory.create(
                        new EmptyListAdStyle(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // getActivity returns null once the fragment is detached, so a
                                // late click does nothing instead of failing.
                                ComponentActivity activity = getActivity();
                                if (activity != null) {
                                    activity.onBackPressed();
                                }
                            }
                        })
                );
        cards.add(new AdItem(name, action, null, 4, null));
        submitSpeeds(cards);
    }

    @Override
    protected void initView() {
        RecyclerView speedRecycler = getBinding().speedRecycler;
        speedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected SceneViewModel createViewModel() {
        // Scoped to the activity, so the fragments of that activity that ask for SceneViewModel
        // this way share one instance.
        SceneViewModel sceneViewModel = new ViewModelProvider(requireActivity(),
                new SceneViewModelFactory()).get(SceneViewModel.class);
        return sceneViewModel;
    }

    /**
     * Attaches the adapter only on the first call, then swaps in the new list and refreshes every
     * row.
     */
    private final void submitSpeeds(List<Object> list) {
        RecyclerView speedRecycler = getBinding().speedRecycler;
        if (speedRecycler.getAdapter() == null) {
            RecyclerView speedRecycler2 = getBinding().speedRecycler;
            speedRecycler2.setAdapter(getAdapter());
        }
        getAdapter().setItems(list);

        getAdapter().notifyDataSetChanged();
    }

    private final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) adapter.getValue();
    }
}
