package com.tz.gg.appproxy;

/**
 * Debug switches of the build.
 */
public final class DebugConfig {
    public static final Flags flags = new Flags();

    private DebugConfig() {
    }

    public static final class Flags {
        private boolean debug;

        public boolean isDebug() {
            return debug;
        }

        public void setDebug(boolean debug) {
            this.debug = debug;
        }
    }
}
