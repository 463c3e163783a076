package com.tz.gg.pipe;

import java.util.Map;

/**
 * Where analytics events go (reporters register one each).
 */
public interface EventPipe {
    void logEvent(String name, Map<String, String> params);

    void logEvent(String name);
}
