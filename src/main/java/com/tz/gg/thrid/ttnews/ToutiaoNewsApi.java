package com.tz.gg.thrid.ttnews;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

/** One news widget: its fragment once the SDK is ready, destroyed with the owner. */
public interface ToutiaoNewsApi {
    void bindLifecycle(LifecycleOwner lifecycleOwner);

    Observable<Fragment> observeFragment();
}
