// Stand-in for the ad SDK's consumer callback (ads are an outside service).
package com.vellafen.api.callback;

public interface Consumer<T> {
    void accept(T value);
}
