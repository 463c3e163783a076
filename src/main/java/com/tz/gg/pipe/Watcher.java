package com.tz.gg.pipe;

/**
 * Something the pipe starts to watch the device (screen, power...).
 */
public interface Watcher {
}
