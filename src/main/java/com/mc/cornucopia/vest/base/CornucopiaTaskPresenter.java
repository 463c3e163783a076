package com.mc.cornucopia.vest.base;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.lib_common.base.BaseViewModel;

/**
 * The presenter of the task list: claims each task by its type.
 */
public interface CornucopiaTaskPresenter {

    void bind(BaseViewModel vm, LifecycleOwner lifecycleOwner, FragmentManager fm);

    void attachView(CornucopiaTaskDisplay view);

    CornucopiaTaskDisplay getView();

    void onDestroy();

    /** Hands out the set-wallpaper reward once the pipe is ready. */
    void claimRedPacket();
}
