package com.mc.cpyr.lib_camera.wallpaper;

/**
 * Where the image/wallpaper catalogue server is: the system property "catalogue.base.url", else a
 * server on this machine. Tests point it at the local replacement they start.
 */
public final class CatalogueSettings {
    private static String baseUrl = System.getProperty("catalogue.base.url", "http://localhost:8089/");

    private CatalogueSettings() {
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }
}
