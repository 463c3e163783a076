/*
 * Zero-argument factory handed to SuspendApiHolder's lazy. Each invoke builds a new
 * CalendarRepoImpl, but once a call succeeds the lazy does not call it again for that holder.
 */
package app.calendar.coroutine;

import app.calendar.network.repo.impl.CalendarRepoImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SuspendApiInitializer extends Lambda<CalendarRepoImpl> implements Function0<CalendarRepoImpl> {
    public static final SuspendApiInitializer INSTANCE = new SuspendApiInitializer();

    SuspendApiInitializer() {
        super(0);
    }

    @Override
    public final CalendarRepoImpl invoke() {
        return new CalendarRepoImpl();
    }
}
