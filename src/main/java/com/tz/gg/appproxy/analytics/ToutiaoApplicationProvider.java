/*
 * Zero-argument function that returns the Application held by AppContextHolder; ToutiaoReporter
 * hands its singleton to a lazy delegate so the context is fetched only on first use.
 */
package com.tz.gg.appproxy.analytics;

import android.app.Application;

import com.dn.vi.app.base.app.AppContextHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ToutiaoApplicationProvider extends Lambda<Application> implements Function0<Application> {
    public static final ToutiaoApplicationProvider INSTANCE = new ToutiaoApplicationProvider();

    @Override
    public final Application invoke() {
        AppContextHolder.Companion companion = AppContextHolder.Companion;
        return companion.getApplication();
    }

    ToutiaoApplicationProvider() {
        super(0);
    }
}
