package app.channel.core.client;

import android.util.Log;

/**
 * Stand-in for the live message channel client (an outside server, not served).
 */
public class ChannelLogger {
    public static void log(String tag, String... messages) {
        Log.i(tag, String.join(" ", messages));
    }
}
