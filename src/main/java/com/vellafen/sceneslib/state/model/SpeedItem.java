package com.vellafen.sceneslib.state.model;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * One item a scene's result page offers next: its title and description, and the route of the
 * page it opens.
 */
public class SpeedItem {
    private final String title;
    private final String desc;
    private final String path;

    public SpeedItem(String title, String desc, String path) {
        this.title = title;
        this.desc = desc;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPath() {
        return path;
    }

    /** Opens the item's page by its route. */
    public void open(Context context) {
        ARouter.getInstance().build(path).navigation(context);
    }
}
