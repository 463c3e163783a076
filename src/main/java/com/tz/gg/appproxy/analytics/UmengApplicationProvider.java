/*
 * Zero-argument function that returns the Application from AppContextHolder. UmengEventReporter
 * uses it to initialise its lazy context, so the lookup runs only when the first event is
 * reported.
 */
package com.tz.gg.appproxy.analytics;

import android.app.Application;

import com.dn.vi.app.base.app.AppContextHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UmengApplicationProvider extends Lambda<Application> implements Function0<Application> {
    public static final UmengApplicationProvider INSTANCE = new UmengApplicationProvider();

    @Override
    public final Application invoke() {
        AppContextHolder.Companion companion = AppContextHolder.Companion;
        return companion.getApplication();
    }

    UmengApplicationProvider() {
        super(0);
    }
}
