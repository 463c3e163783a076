package com.vellafen.api.function;

/**
 * Receives one value.
 */
public interface Callback<T> {
    void call(T value);
}
