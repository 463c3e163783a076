/*
 * Holds a scene's entity and flow path, and Lombok generates getEntity and getFlowPath from these
 * fields.
 */
package com.vellafen.openlib.ad.scene;

import com.dn.vi.app.cm.log.Logger;
import com.vellafen.openlib.ui.scenes.SceneEntity;
import com.tz.gg.appproxy.vendor.config.FlowPath;

import org.jetbrains.annotations.NotNull;

import lombok.Getter;

@Getter
public final class SceneArgs {
    @NotNull
    private final SceneEntity entity;
    @NotNull
    private final FlowPath flowPath;

    public SceneArgs(@NotNull SceneEntity entity, @NotNull FlowPath flowPath) {
        this.entity = entity;
        this.flowPath = flowPath;
    }
    /**
     * 提供 style:bc 作用域日志
     */
    @NotNull
    public final Logger.ScopedLog createStyleLog() {
        // Every call asks Logger.scoped again, so each StyleLogProvider.get goes through here
        // once.
        Logger.ScopedLog styleLog = Logger.scoped("style:bc");
        return styleLog;
    }
}
