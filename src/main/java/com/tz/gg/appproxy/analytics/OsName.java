package com.tz.gg.appproxy.analytics;

/** The "os" value of the analytics common params: the platform's name. */
final class OsName {
    String get() {
        return "android";
    }
}
