/*
 * Observer for Boolean LiveData that ignores every value; its one shared INSTANCE lets a caller
 * subscribe without reacting to changes.
 */
package com.mc.cpyr.module_scratchers.view.fragment;

import androidx.lifecycle.Observer;

final class NoOpBooleanObserver<T> implements Observer<Boolean> {
    public static final NoOpBooleanObserver INSTANCE;

    @Override
    public final void onChanged(Boolean value) {
    }

    static {
        NoOpBooleanObserver instance = new NoOpBooleanObserver();
        INSTANCE = instance;
    }
}
