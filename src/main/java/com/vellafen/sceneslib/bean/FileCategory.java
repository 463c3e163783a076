package com.vellafen.sceneslib.bean;

/**
 * One kind of file the file manager lists: icon, title, description and the kind's key.
 */
public final class FileCategory {
    private final int icon;
    private final String title;
    private final String desc;
    private final String type;

    public FileCategory(int icon, String title, String desc, String type) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }
}
