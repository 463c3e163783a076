package com.vellafen.openlib.ui.scenes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the scene view models through their no-arg constructors. */
class AppViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
}
