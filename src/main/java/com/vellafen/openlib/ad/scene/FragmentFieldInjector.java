/*
 * Static setters that write the public entity and flowPath fields of a CleanAdFragment directly.
 * They must run before the fragment's onActivityCreated reads entity.
 */
package com.vellafen.openlib.ad.scene;

import com.vellafen.openlib.ui.scenes.SceneEntity;
import com.tz.gg.appproxy.vendor.config.FlowPath;

public final class FragmentFieldInjector {
    public static void setEntity(CleanAdFragment cleanAdFragment, SceneEntity entity) {
        cleanAdFragment.entity = entity;
    }


    public static void setFlowPath(CleanAdFragment cleanAdFragment, FlowPath flowPath) {
        cleanAdFragment.flowPath = flowPath;
    }
}
