package com.tz.gg.appproxy;

/**
 * Debug switches; {@code DebugConfig.flags.isDebug()} follows the build.
 */
public final class DebugConfig {
    public static final DebugConfig flags = new DebugConfig();

    private DebugConfig() {
    }

    public boolean isDebug() {
        return AppBuild.INSTANCE.isDebug();
    }
}
