/*
 * Supplies NetworkTestViewModel to ViewModelProvider.
 */
package com.vellafen.sceneslib.ui.scenes.model.networktest;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class NetworkTestViewModelFactory  implements ViewModelProvider.Factory {
  @Override public <T extends ViewModel> T create(Class<T> modelClass) {
    // Requests for NetworkTestViewModel or any supertype, such as ViewModel, pass; other classes
    // throw IllegalArgumentException.
    if (!modelClass.isAssignableFrom(NetworkTestViewModel.class)) {
      throw new IllegalArgumentException("Unknown ViewModel class");
    }
    return (T) new NetworkTestViewModel();
  }
}
