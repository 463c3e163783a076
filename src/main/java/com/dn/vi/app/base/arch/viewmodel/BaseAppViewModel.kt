package com.dn.vi.app.base.arch.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models.
 */
abstract class BaseAppViewModel : ViewModel()
