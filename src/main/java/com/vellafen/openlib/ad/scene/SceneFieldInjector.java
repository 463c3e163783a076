/*
 * Static setters for a BatteryPopupFragment: the entity goes into its entity field, while the flow
 * path is stored in the field named proxy.
 */
package com.vellafen.openlib.ad.scene;

import com.vellafen.openlib.ui.scenes.SceneEntity;
import com.tz.gg.appproxy.vendor.config.FlowPath;

public final class SceneFieldInjector {

    public static void setEntity(BatteryPopupFragment batteryPopupFragment, SceneEntity entity) {
        batteryPopupFragment.entity = entity;
    }


    public static void setFlowPath(BatteryPopupFragment batteryPopupFragment, FlowPath flowPath) {
        batteryPopupFragment.proxy = flowPath;
    }
}
