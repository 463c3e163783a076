package com.tz.gg.thrid.kuaishou;

import com.kwad.sdk.api.KsContentPage;

/** A page callback of the content page: the item and what happened. */
public final class KuaishouPageEvent {
    private final KsContentPage.ContentItem item;
    private final KuaishouPageAction action;

    public KuaishouPageEvent(KsContentPage.ContentItem item, KuaishouPageAction action) {
        this.item = item;
        this.action = action;
    }

    public KsContentPage.ContentItem getItem() {
        return item;
    }

    public KuaishouPageAction getAction() {
        return action;
    }
}
