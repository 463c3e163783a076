package com.vellafen.openlib.ui.scenes;

import java.util.Collections;
import java.util.Map;

/**
 * One scene a popup shows: its texts, the analytics params of its events and how long it stays
 * before closing by itself (0: until closed).
 */
public class SceneEntity {
    private final AnimationInfo animationInfo;
    private final Map<String, String> eventParams;
    private final int autoCloseSeconds;
    private String sceneName = "";
    private boolean showClose = true;
    private AnimationInfo processContent;
    private AnimationInfo resultContent;

    public SceneEntity(AnimationInfo animationInfo, Map<String, String> eventParams, int autoCloseSeconds) {
        this.animationInfo = animationInfo;
        this.eventParams = eventParams == null ? Collections.<String, String>emptyMap() : eventParams;
        this.autoCloseSeconds = autoCloseSeconds;
    }

    public AnimationInfo getAnimationInfo() {
        return animationInfo;
    }

    public Map<String, String> getEventParams() {
        return eventParams;
    }

    public int getAutoCloseSeconds() {
        return autoCloseSeconds;
    }

    /** The scene's name, sent with the popup's events. */
    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    /** Whether the popup shows its close button. */
    public boolean getShowClose() {
        return showClose;
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    /** The texts shown while the animation plays; the scene's texts unless set. */
    public AnimationInfo getProcessContent() {
        return processContent == null ? animationInfo : processContent;
    }

    public void setProcessContent(AnimationInfo processContent) {
        this.processContent = processContent;
    }

    /** The texts shown with the last part of the animation; the scene's texts unless set. */
    public AnimationInfo getResultContent() {
        return resultContent == null ? animationInfo : resultContent;
    }

    public void setResultContent(AnimationInfo resultContent) {
        this.resultContent = resultContent;
    }
}
