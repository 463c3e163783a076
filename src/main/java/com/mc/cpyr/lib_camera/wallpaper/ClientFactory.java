/*
 * Supplies the Kotlin lazy holder in RetrofitClient with a new RetrofitClient on each invoke,
 * through one shared stateless instance.
 */
package com.mc.cpyr.lib_camera.wallpaper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClientFactory extends Lambda<RetrofitClient> implements Function0<RetrofitClient> {
    public static final ClientFactory instance = new ClientFactory();

    ClientFactory() {
        super(0);
    }

    @Override
    public RetrofitClient invoke() {
        return new RetrofitClient();
    }
}
