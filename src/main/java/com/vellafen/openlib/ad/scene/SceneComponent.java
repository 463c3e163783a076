package com.vellafen.openlib.ad.scene;

/**
 * Puts one scene's parts into the scene's popups and page: the entity and flow path from the
 * scene's args into the ad popup and the battery popup; the style log, this listener and the flow
 * path into the page.
 */
public final class SceneComponent implements SceneListener {
    private final EntityProvider entityProvider;
    private final FlowPathProvider flowPathProvider;
    private final StyleLogProvider styleLogProvider;

    public SceneComponent(SceneArgs args) {
        this.entityProvider = EntityProvider.create(args);
        this.flowPathProvider = FlowPathProvider.create(args);
        this.styleLogProvider = StyleLogProvider.create(args);
    }

    @Override
    public void onBindView(CleanAdFragment view) {
        FragmentFieldInjector.setEntity(view, entityProvider.get());
        FragmentFieldInjector.setFlowPath(view, flowPathProvider.get());
    }

    @Override
    public void onBindEntity(BatteryPopupFragment entity) {
        SceneFieldInjector.setEntity(entity, entityProvider.get());
        SceneFieldInjector.setFlowPath(entity, flowPathProvider.get());
    }

    @Override
    public void onBindPage(ScenePage page) {
        FragmentMembersInjector.setStyleLog(page, styleLogProvider.get());
        FragmentMembersInjector.setListener(page, this);
        FragmentMembersInjector.setFlowPath(page, flowPathProvider.get());
    }
}
