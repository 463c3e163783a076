package com.kwad.sdk.api;

/** Stand-in for Kuaishou's load manager (not served here). */
public final class KsLoadManager {
    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage();
    }
}
