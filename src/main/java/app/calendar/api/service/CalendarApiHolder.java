/*
 * Holds the base URL, read once from the calendar.base.url system property with a localhost
 * fallback. It also holds the lazily built CalendarApi, which is the instance getApi returns.
 */
package app.calendar.api.service;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CalendarApiHolder {
    private static final String baseUrl = System.getProperty("calendar.base.url", "http://localhost:8731/");

    public static final CalendarApiHolder INSTANCE = new CalendarApiHolder();

    private static final Lazy<CalendarApi> service = LazyKt.lazy(ApiInitializer.INSTANCE);

    private CalendarApiHolder() {}

    public static final String getBaseUrl(CalendarApiHolder holder) {
        return baseUrl;
    }

    public final CalendarApi getApi() {
        return service.getValue();
    }
}
