/*
 * Hands the FlowPath held by a SceneArgs to callers of the javax.inject Provider interface, and
 * reads it again from the args on every get. provideFlowPath rejects a null flow path through
 * Dagger's Preconditions.checkNotNull, which throws NullPointerException.
 */
package com.vellafen.openlib.ad.scene;

import com.tz.gg.appproxy.vendor.config.FlowPath;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FlowPathProvider implements Provider {
    private final SceneArgs args;

    public FlowPathProvider(SceneArgs args) {
        this.args = args;
    }

    @Override
    public FlowPath get() {
        return provideFlowPath(args);
    }

    public static FlowPathProvider create(SceneArgs args) {
        return new FlowPathProvider(args);
    }

    public static FlowPath provideFlowPath(SceneArgs instance) {
        FlowPath flowPath = instance.getFlowPath();
        Preconditions.checkNotNull(flowPath, "Cannot return null from a non-@Nullable @Provides method");
        return flowPath;
    }
}
