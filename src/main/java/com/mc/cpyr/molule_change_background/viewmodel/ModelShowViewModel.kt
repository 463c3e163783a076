package com.mc.cpyr.molule_change_background.viewmodel

import com.mc.cpyr.lib_common.base.BaseViewModel

/** View model of the preview pager; the pager keeps its state in the fragment. */
class ModelShowViewModel : BaseViewModel()
