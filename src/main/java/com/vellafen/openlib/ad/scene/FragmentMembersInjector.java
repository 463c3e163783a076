/*
 * Static setters that write the style log, listener and flow path straight into a ScenePage's
 * fields. Nothing here checks for null, so any value passed in, null included, is stored as it is.
 */
package com.vellafen.openlib.ad.scene;

import com.dn.vi.app.cm.log.Logger;
import com.tz.gg.appproxy.vendor.config.FlowPath;

public final class FragmentMembersInjector {
    public static void setStyleLog(ScenePage page, Logger.ScopedLog styleLog) {
        page.styleLog = styleLog;
    }

    public static void setListener(ScenePage page, SceneListener listener) {
        page.listener = listener;
    }

    public static void setFlowPath(ScenePage page, FlowPath flowPath) {
        page.flowPath = flowPath;
    }
}
