package com.mc.cornucopia.vest.base;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.lib_common.base.BaseViewModel;

/**
 * The presenter of the main money view: the make-money button, the money, the stage red packet and
 * withdrawal.
 */
public interface RedPacketContract {

    void bind(BaseViewModel vm, LifecycleOwner lifecycleOwner, FragmentManager fm);

    void attachView(CornucopiaContract view);

    CornucopiaContract getView();

    void onDestroy();
}
