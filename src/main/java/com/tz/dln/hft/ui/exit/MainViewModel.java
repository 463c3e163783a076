/*
 * A view model for the main screen, handed out by ViewModelFactory. onCleared only defers to the
 * base class, and initGuide only writes a log line under the "MainViewModel" tag.
 */
package com.tz.dln.hft.ui.exit;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vellafen.baselib.base.binding.BaseViewModel;
import com.vellafen.openlib.util.Logger;

public final class MainViewModel extends BaseViewModel {
    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public final void initGuide(FragmentActivity activity, ViewPager viewPager, TabLayout tabLayout) {
        Logger.INSTANCE.log("MainViewModel", "initGuide: ");
    }
}
