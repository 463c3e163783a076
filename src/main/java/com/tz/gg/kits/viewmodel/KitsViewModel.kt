package com.tz.gg.kits.viewmodel

import androidx.lifecycle.ViewModel

/** The kits' activity-scoped view model shared by the tab pages. */
class KitsViewModel : ViewModel()
