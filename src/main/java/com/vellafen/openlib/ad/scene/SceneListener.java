/*
 * Callbacks that each receive one scene object to bind.
 */
package com.vellafen.openlib.ad.scene;

public interface SceneListener  {
    void onBindView(CleanAdFragment view);
    void onBindEntity(BatteryPopupFragment entity);
    void onBindPage(ScenePage page);
}
