package com.tz.dln.hft;

import com.qq.v.cl.MainActivity;

import java.util.concurrent.Callable;

/**
 * Supplies the activity class for the pipe config.
 */
final class ActivityClassProvider<V> implements Callable<Class<?>> {
    /**
     * Shared instance handed to PipeConfig; every call returns the same class.
     */
    public static final ActivityClassProvider INSTANCE = new ActivityClassProvider<>();

    @Override
    public final Class<?> call() {
        return MainActivity.class;
    }
}
