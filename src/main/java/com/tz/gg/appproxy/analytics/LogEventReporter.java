/*
 * Event sink that writes each event name to the event-tagged logger, and for the map variant only
 * the number of entries, rather than sending the event anywhere.
 */
package com.tz.gg.appproxy.analytics;

import com.dn.vi.app.cm.log.Logger;
import com.tz.gg.pipe.EventPipe;

import java.util.Map;

public final class LogEventReporter implements EventPipe {

    private final Logger.TagLogger getLogger() {
        return Logger.getLogger("event");
    }

    @Override public void logEvent(String event, Map<String, String> map) {
        getLogger().log("ev: " + event + ", with map [" + map.size() + ']');
    }

    @Override public void logEvent(String event) {
        getLogger().log("ev: " + event);
    }
}
