/*
 * Returns a new MainViewModel for every request, whatever model class is asked for.
 */
package com.tz.dln.hft.ui.exit;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new MainViewModel();
    }
}
