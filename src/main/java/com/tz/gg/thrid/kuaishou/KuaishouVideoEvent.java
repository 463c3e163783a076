package com.tz.gg.thrid.kuaishou;

import com.kwad.sdk.api.KsContentPage;

/** A video callback of the content page: the item and what happened. */
public final class KuaishouVideoEvent {
    private final KsContentPage.ContentItem item;
    private final KuaishouVideoAction action;

    public KuaishouVideoEvent(KsContentPage.ContentItem item, KuaishouVideoAction action) {
        this.item = item;
        this.action = action;
    }

    public KsContentPage.ContentItem getItem() {
        return item;
    }

    public KuaishouVideoAction getAction() {
        return action;
    }
}
