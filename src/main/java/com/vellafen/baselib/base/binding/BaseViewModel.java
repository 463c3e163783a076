/*
 * View model base holding the two signals that the data-binding activity and fragment bases
 * observe: a finish flag and the current loading state.
 */
package com.vellafen.baselib.base.binding;

import androidx.lifecycle.MutableLiveData;

import com.dn.vi.app.base.arch.viewmodel.BaseAppViewModel;
import com.vellafen.baselib.model.LoadingItem;

import org.jetbrains.annotations.NotNull;

public abstract class BaseViewModel extends BaseAppViewModel {
    /**
     * Only a true value closes the page; from a background thread it must be sent with postValue,
     * not setValue.
     */
    @NotNull
    private final MutableLiveData<Boolean> finishEvent = new MutableLiveData<Boolean>();
    /**
     * The fragment observer reads each value without a null check, so null must not be posted.
     */
    @NotNull
    private final MutableLiveData<LoadingItem> loadingState = new MutableLiveData<LoadingItem>();

    @NotNull
    public final MutableLiveData<Boolean> getFinishEvent() {
        return this.finishEvent;
    }

    @NotNull
    public final MutableLiveData<LoadingItem> getLoadingState() {
        return this.loadingState;
    }
}
