package com.tz.gg.pipe;

import java.util.Map;

/**
 * One analytics back end that events are handed to.
 */
public interface EventPipe {
    void logEvent(String event, Map<String, String> map);

    void logEvent(String event);
}
