package com.tz.gg.pipe.config;

import android.app.Application;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The application the pipe runs in, and its optional extras.
 */
public final class AppOptions {
    private final Application application;
    private final Object extras;

    public AppOptions(Application application, Object extras) {
        this.application = application;
        this.extras = extras;
    }

    /**
     * Default-argument form: bit 2 of mask leaves extras unset.
     */
    public AppOptions(Application application, Object extras, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? null : extras);
    }

    public Application getApplication() {
        return application;
    }

    public Object getExtras() {
        return extras;
    }
}
