// Stand-in for the ad SDK's value callback (ads are an outside service).
package com.vellafen.api.base;

public interface ValueCallback<T> {
    void accept(T value);
}
