package com.vellafen.sceneslib.ui.scene;

import androidx.lifecycle.MutableLiveData;

import com.vellafen.baselib.base.binding.BaseViewModel;
import com.vellafen.sceneslib.state.model.SpeedItem;
import com.vellafen.sceneslib.state.scene.Scene;
import com.vellafen.sceneslib.state.scene.SceneInfo;

import java.util.Collections;
import java.util.List;

/**
 * The result of a scene for its result pages: the items it offers next, the scene (its name is the
 * ad position of the page) and the scene's config (its name goes with the analytics); set by the
 * page's host before it shows a result page. itemClickedEvent turns true when an item is opened.
 */
public class SceneViewModel extends BaseViewModel {
    private List<SpeedItem> items = Collections.emptyList();
    private Scene scene = new SceneInfo(null);
    private SceneInfo sceneConfig = new SceneInfo(null);
    private final MutableLiveData<Boolean> itemClickedEvent = new MutableLiveData<>();

    public List<SpeedItem> getItems() {
        return items;
    }

    public void setItems(List<SpeedItem> items) {
        this.items = items;
    }

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public SceneInfo getSceneConfig() {
        return sceneConfig;
    }

    public void setSceneConfig(SceneInfo sceneConfig) {
        this.sceneConfig = sceneConfig;
    }

    public MutableLiveData<Boolean> getItemClickedEvent() {
        return itemClickedEvent;
    }
}
