package com.vellafen.sceneslib.settings;

/**
 * Where the network speed test downloads from: the system property "scenes.download.url", else a
 * server on this machine. Tests point it at the local replacement they start.
 */
public final class SceneSettings {
    private static String downloadBaseUrl = System.getProperty("scenes.download.url", "http://localhost:8790/");

    private SceneSettings() {
    }

    public static String getDownloadBaseUrl() {
        return downloadBaseUrl;
    }

    public static void setDownloadBaseUrl(String url) {
        downloadBaseUrl = url;
    }
}
