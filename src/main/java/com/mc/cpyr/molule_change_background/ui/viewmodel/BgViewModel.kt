package com.mc.cpyr.molule_change_background.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.base.BaseViewModel

/** The background picked from the thumbnails (its address). */
class BgViewModel : BaseViewModel() {
    val currentBg = MutableLiveData<String>()
}
