/*
 * Builds a list of card rows plus one ad row and shows it in a vertical RecyclerView. initData
 * reads the items from the SceneViewModel, which is scoped to the host activity, adds an AdItem
 * built with the card ad style, and passes the list to submitCards. submitCards attaches the
 * lazily built MultiTypeAdapter and replaces its items. The adapter sends SpeedItem rows to
 * CardAdapter and AdItem rows to ActivityItemBinder.
 */
package com.vellafen.sceneslib.ui.scene.speed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.vellafen.admodule.ad.param.AdParam;
import com.vellafen.admodule.ad.param.AdParamFactory;
import com.vellafen.admodule.ad.param.style.CardAdStyle;
import com.vellafen.baselib.base.BaseAdapter;
import com.vellafen.baselib.base.binding.BaseDataBindingFragment;
import com.vellafen.datalib.entity.AdItem;
import com.vellafen.sceneslib.SceneResources;
import com.vellafen.sceneslib.databinding.FragmentCardBinding;
import com.vellafen.sceneslib.state.model.SpeedItem;
import com.vellafen.sceneslib.track.event.Analytics;
import com.vellafen.sceneslib.ui.binder.ActivityItemBinder;
import com.vellafen.sceneslib.ui.binder.CardAdapter;
import com.vellafen.sceneslib.ui.scene.SceneViewModel;
import com.vellafen.sceneslib.ui.scene.SceneViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * 场景界面
 * @property mBinding FragmentCardBinding
 */
public final class CardFragment extends BaseDataBindingFragment<FragmentCardBinding,SceneViewModel> {

    /**
     * Built on the first getAdapter call rather than at construction, because requireActivity and
     * requireContext throw while the fragment is unattached; the same instance then serves every
     * later submit.
     */
    private final Lazy adapter = LazyKt.lazy(() -> {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        CardAdapter cardAdapter = new CardAdapter();
        cardAdapter.setListener(new BaseAdapter.OnItemClickListener<SpeedItem>() {
            @Override
            public void onItemClick(View view, int position, SpeedItem item) {
                // On a tap, the scene config name is logged and the item is opened with the
                // fragment's context before the click event is set to TRUE on the shared view
                // model.
                Analytics.onItemClick(getViewModel().getSceneConfig().getName());
                Context context = requireContext();
                item.open(context);
                getViewModel().getItemClickedEvent().setValue(Boolean.TRUE);
            }
        });
        multiTypeAdapter.register(Reflection.getOrCreateKotlinClass(SpeedItem.class), cardAdapter);
        FragmentActivity activity = requireActivity();
        multiTypeAdapter.register(Reflection.getOrCreateKotlinClass(AdItem.class), new ActivityItemBinder(activity));
        return multiTypeAdapter;
    });

    @Override
    protected int getLayoutId() {
        return SceneResources.FRAGMENT_CARD;
    }

    @Override
    protected void initData() {
        // A null or empty item list leaves cards empty, so the screen then holds only the ad row.
        List<Object> cards = new ArrayList<>();
        List<SpeedItem> item = getViewModel().getItems();

        if (!(item == null || item.isEmpty())){
            cards.addAll(item);
        }

        String name = getViewModel().getScene().getName();
        if (name == null) {
            name = "";
        }
        AdParam action = AdParamFactory.create(
                new CardAdStyle()
        );
        // 正好两张卡片时广告插在中间
        if (cards.size() != 2) {
            // Any count other than two appends the ad: three items give [A, B, C, ad], and none
            // gives just [ad].
            cards.add(new AdItem(name,action,null,4,null));
        } else {
            // Two items give [A, ad, B].
            cards.add(1,new AdItem(name,action,null,4,null));
        }
        
        submitCards(cards);

    }

    @Override
    protected void initView() {
        RecyclerView cardRecycler = getBinding().cardRecycler;
        cardRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected SceneViewModel createViewModel() {
        SceneViewModel sceneViewModel = new ViewModelProvider(requireActivity(),
                new SceneViewModelFactory()).get(SceneViewModel.class);
        return sceneViewModel;
    }

    /**
     * Sets the adapter only when the RecyclerView has none, so repeated calls keep one adapter;
     * the full notifyDataSetChanged makes rows already on screen rebind to the new list.
     */
    private final void submitCards(List<Object> list) {
        RecyclerView cardRecycler = getBinding().cardRecycler;
        if (cardRecycler.getAdapter() == null) {
            RecyclerView cardRecycler2 = getBinding().cardRecycler;
            cardRecycler2.setAdapter(getAdapter());
        }
        getAdapter().setItems(list);

        getAdapter().notifyDataSetChanged();
    }

    private final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) adapter.getValue();
    }
}
