/*
 * Groups the red-packet event calls in a nested holder class. Each public method sends its fixed
 * event name through the reporter's singleton instance. Neither class can be instantiated from
 * outside.
 */
package com.mc.cpyr.lib_common.tracking;

/**
 * The red-packet dialogs' events by the source that led to them.
 */
public final class GameTracking {

    private GameTracking() {
    }

    public static final class GameReporter {
        private GameReporter() {
        }

        /**
         * Every public method goes through here, so only their event names tell them apart.
         */
        private static void report(String name) {
            com.tz.gg.appproxy.EventReporter.INSTANCE.report(name);
        }

        public static void reportOpenRedPacketSource() { report("open_red_packet_source"); }
        public static void reportOtherOpenSource() { report("other_open_source"); }
        public static void reportRedPacketOpen() { report("red_packet_open"); }
        public static void reportOtherOpen() { report("other_open"); }
        public static void reportRedPacketSource() { report("red_packet_source"); }
        public static void reportOtherSource() { report("other_source"); }
        public static void reportMakeMoney() { report("make_money"); }
        public static void reportSuspense() { report("suspense"); }
        public static void reportTask() { report("task"); }
        public static void reportShowSuccess() { report("show_success"); }
    }
}
