package com.fenvirix.appunion.sdk;

/**
 * Resource ids the SDK looks up at run time.
 */
public final class ResourceIds {
    public static final int toastDownloadStart = R.string.appunion_toast_download_start;

    private ResourceIds() {
    }
}
