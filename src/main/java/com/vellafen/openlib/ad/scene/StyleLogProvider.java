/*
 * Provider that returns the log made by SceneArgs.createStyleLog. Each get call goes through
 * provideStyleLog.
 */
package com.vellafen.openlib.ad.scene;

import com.dn.vi.app.cm.log.Logger;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StyleLogProvider implements Provider {
    private final SceneArgs args;

    public StyleLogProvider(SceneArgs args) {
        this.args = args;
    }

    @Override
    public Logger.ScopedLog get() {
        return provideStyleLog(args);
    }

    public static StyleLogProvider create(SceneArgs args) {
        return new StyleLogProvider(args);
    }

    public static Logger.ScopedLog provideStyleLog(SceneArgs instance) {
        Logger.ScopedLog styleLog = instance.createStyleLog();
        // A null log throws NullPointerException here with this message instead of being passed
        // on.
        Preconditions.checkNotNull(styleLog, "Cannot return null from a non-@Nullable @Provides method");
        return styleLog;
    }
}
