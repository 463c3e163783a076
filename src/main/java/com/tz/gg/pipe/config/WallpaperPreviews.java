package com.tz.gg.pipe.config;

/**
 * The two drawables the pipe shows as wallpaper previews.
 */
public final class WallpaperPreviews {
    private final int preview;
    private final int preview2;

    public WallpaperPreviews(int preview, int preview2) {
        this.preview = preview;
        this.preview2 = preview2;
    }

    public int getPreview() {
        return preview;
    }

    public int getPreview2() {
        return preview2;
    }
}
