/*
 * Creates SceneViewModel instances for a ViewModelProvider.
 */
package com.vellafen.sceneslib.ui.scene;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SceneViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts SceneViewModel or any of its supertypes; any other class throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(SceneViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new SceneViewModel();
    }
}
