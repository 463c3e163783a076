package com.test.calendar;

import app.calendar.server.CalendarServer;
import com.tz.gg.appproxy.AppEnv;

/** The local calendar server, started once per test JVM; the app's calendar base URL points at it. */
final class CalendarTestServer {
    private static CalendarServer server;

    static synchronized CalendarServer get() throws Exception {
        if (server == null) {
            server = new CalendarServer(CalendarServer.DEFAULT_DATA, AppEnv.INSTANCE.getAppKey()).start(0);
            System.setProperty("calendar.base.url", server.url());
        }
        return server;
    }
}
