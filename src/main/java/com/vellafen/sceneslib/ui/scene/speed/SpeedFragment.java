/*
 * Shows the scene's speed items as a vertical list followed by one ad row whose style depends on
 * how many items there are. initData copies the items from the activity-scoped SceneViewModel,
 * picks the ad style, and passes the list to submitSpeeds. submitSpeeds attaches the lazily built
 * MultiTypeAdapter once and replaces its items. SpeedItem rows go to SpeedAdapter, whose click
 * handler logs the scene config name, opens the item and sets the view model's click event; AdItem
 * rows go to ActivityItemBinder.
 */
package com.vellafen.sceneslib.ui.scene.speed;

import android.content.Context;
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
import com.vellafen.admodule.ad.param.style.MultiItemAdStyle;
import com.vellafen.admodule.ad.param.style.SingleItemAdStyle;
import com.vellafen.baselib.base.BaseAdapter;
import com.vellafen.baselib.base.binding.BaseDataBindingFragment;
import com.vellafen.datalib.entity.AdItem;
import com.vellafen.sceneslib.SceneResources;
import com.vellafen.sceneslib.databinding.FragmentSpeedBinding;
import com.vellafen.sceneslib.state.model.SpeedItem;
import com.vellafen.sceneslib.track.event.Analytics;
import com.vellafen.sceneslib.ui.binder.ActivityItemBinder;
import com.vellafen.sceneslib.ui.binder.SpeedAdapter;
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
public final class SpeedFragment extends BaseDataBindingFragment<FragmentSpeedBinding,SceneViewModel> {

    /**
     * Created on the first getAdapter call, so requireActivity and requireContext run only while
     * the fragment is attached; the one instance serves all later submits.
     */
    private final Lazy adapter = LazyKt.lazy(() -> {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        SpeedAdapter speedAdapter = new SpeedAdapter();
        speedAdapter.setListener(new BaseAdapter.OnItemClickListener<SpeedItem>() {
            @Override
            public void onItemClick(View view, int position, SpeedItem item) {
                Analytics.onItemClick(getViewModel().getSceneConfig().getName());
                Context context = requireContext();
                item.open(context);
                // Set after item.open, on the view model instance shared within the host activity.
                getViewModel().getItemClickedEvent().setValue(Boolean.TRUE);
            }
        });
        multiTypeAdapter.register(Reflection.getOrCreateKotlinClass(SpeedItem.class), speedAdapter);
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
        List<SpeedItem> item = getViewModel().getItems();
        if (!(item == null || item.isEmpty())) {
            cards.addAll(item);
        }
        // 按条目数选择广告样式
        AdParam action = null;
        // A null list counts as size zero, the same as an empty one.
        int size = item == null ? 0 : item.size();
        // With no items, the ad gets the empty-list style, and its click sends the user back
        // through the host activity if the fragment is still attached.
        if (size == 0) {
            action = AdParamFactory.create(
                    new EmptyListAdStyle(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ComponentActivity activity = getActivity();
                            if (activity != null) {
                                activity.onBackPressed();
                            }
                        }
                    }));
        } else {
            // One item picks the single-item style; any larger count, for example 2 or 5, picks
            // the multi-item style.
            switch (size) {
                case 1:
                    action = AdParamFactory.create(new SingleItemAdStyle());
                    break;
                default:
                    action = AdParamFactory.create(new MultiItemAdStyle());
                    break;
            }
        }
        String name = getViewModel().getScene().getName();
        if (name == null) {
            name = "";
        }
        // The ad is always the last row: three items give [A, B, C, ad], and none gives [ad].
        cards.add(new AdItem(name, action, null,4, null));
        submitSpeeds(cards);
    }

    @Override
    protected void initView() {
        RecyclerView speedRecycler = getBinding().speedRecycler;
        speedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected SceneViewModel createViewModel() {
        SceneViewModel sceneViewModel = new ViewModelProvider(requireActivity(),
                new SceneViewModelFactory()).get(SceneViewModel.class);
        return sceneViewModel;
    }

    /**
     * Attaches the adapter only when the RecyclerView has none, then swaps in the new list and
     * refreshes all rows at once.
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
