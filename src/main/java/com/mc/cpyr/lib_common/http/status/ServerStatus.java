package com.mc.cpyr.lib_common.http.status;

/**
 * Whether the game server can be used; the game dialogs are shown only while it can.
 */
public final class ServerStatus {
    private static volatile boolean available = true;

    private ServerStatus() {
    }

    public static boolean isAvailable() {
        return available;
    }

    public static void setAvailable(boolean isAvailable) {
        available = isAvailable;
    }
}
