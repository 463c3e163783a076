/*
 * Shows an ad row in a multitype scene result list. Each row gets a new full-width FrameLayout
 * holder. On bind, the row's click goes to the click listener of the item's style, and AdManager
 * is asked to show the ad named by the item for the stored activity.
 */
package com.vellafen.sceneslib.ui.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.vellafen.api.ad.core.AdManager;
import com.vellafen.datalib.entity.AdItem;

import kotlin.Unit;

/**
 * The ad row of a scene result list: shows the ad of the item's position for the activity; the
 * style's click (if any) is the row's click.
 */
public final class ActivityItemBinder extends ItemViewBinder<AdItem, ActivityItemBinder.AdHolder> {
    private final FragmentActivity activity;

    public ActivityItemBinder(FragmentActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public AdHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        // RecyclerView.LayoutParams are used because the holder's view goes straight into the
        // RecyclerView; its height follows the content.
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AdHolder(container);
    }

    @Override
    public void onBindViewHolder(@NonNull AdHolder holder, AdItem item) {
        holder.itemView.setOnClickListener(item.getParam().getStyle().getClickListener());
        // The activity is passed in both of its roles here, and the callback ignores the result.
        AdManager.getInstance().showAd(item.getName(), activity, activity, result -> Unit.INSTANCE);
    }

    static final class AdHolder extends RecyclerView.ViewHolder {
        AdHolder(FrameLayout itemView) {
            super(itemView);
        }
    }
}
