/*
 * Each holder instance lazily creates its own CalendarRepoImpl on the first getApi call and
 * returns it as CalendarSuspendApi.
 */
package app.calendar.coroutine;

import app.calendar.network.repo.impl.CalendarRepoImpl;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SuspendApiHolder {
    private final Lazy<CalendarRepoImpl> service = LazyKt.lazy(SuspendApiInitializer.INSTANCE);

    public final CalendarSuspendApi getApi() {
        return service.getValue();
    }
}
