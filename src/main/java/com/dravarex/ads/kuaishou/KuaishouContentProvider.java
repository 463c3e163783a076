/*
 * Wraps a Kuaishou SDK content page so it can be handed out as a Fragment, and exposes its page
 * and video callbacks as LiveData. loadContentPage asks the SDK load manager for a page for the
 * stored scene and swaps it in through setContentPage. It then attaches the two listener objects,
 * which are created once and reused for every page. getContentFragment returns that page's
 * fragment and remembers it in fragmentRef; every later call loads a fresh page first.
 * loadContentPage must succeed at least once before the first getContentFragment, or that call
 * throws.
 */
package com.dravarex.ads.kuaishou;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.tz.gg.thrid.kuaishou.KuaishouContentApi;
import com.tz.gg.thrid.kuaishou.KuaishouPageAction;
import com.tz.gg.thrid.kuaishou.KuaishouPageEvent;
import com.tz.gg.thrid.kuaishou.KuaishouVideoAction;
import com.tz.gg.thrid.kuaishou.KuaishouVideoEvent;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class KuaishouContentProvider implements KuaishouContentApi {
    /**
     * The current page; it changes only through setContentPage and stays as it was when a load
     * fails.
     */
    private KsContentPage contentPage;
    private final KsScene scene;
    /**
     * The last fragment handed out; null until the first getContentFragment, and its presence is
     * what makes later calls load a new page.
     */
    private final AtomicReference<Fragment> fragmentRef;
    private final ContentPageListener pageListener;
    private final ContentVideoListener videoListener;
    private final MutableLiveData<KuaishouPageEvent> pageEvents;
    private final MutableLiveData<KuaishouVideoEvent> videoEvents;

    public KuaishouContentProvider(KsScene scene) {
        this.scene = scene;
        fragmentRef = new AtomicReference<>();
        pageListener = new ContentPageListener();
        videoListener = new ContentVideoListener();
        pageEvents = new MutableLiveData<>();
        videoEvents = new MutableLiveData<>();
    }

    // Detaches the listeners from the previous page before it is replaced.
    private void setContentPage(KsContentPage page) {
        // When the same page comes back, its listeners are kept, and loadContentPage sets them
        // again anyway.
        if (!Objects.equals(page, this.contentPage)) {
            KsContentPage oldPage = this.contentPage;
            if (oldPage != null) {
                oldPage.setPageListener(null);
                oldPage.setVideoListener(null);
            }
        }
        this.contentPage = page;
    }

    // Once a fragment has been handed out, a fresh content page is loaded for the next one.
    private Fragment obtainFragment() {
        Fragment fragment = fragmentRef.get();
        if (fragment != null) {
            loadContentPage();
        }
        // If the reload above failed, this is still the previous page, so that page's fragment is
        // used again.
        KsContentPage page = this.contentPage;
        if (page == null) {
            throw new RuntimeException("content page is empty");
        }
        Fragment pageFragment = page.getFragment();
        // Example: the first call, with ref null, stores and returns fragment A; the next call
        // loads a new page and, if ref still holds A, swaps in its fragment B and returns B. If
        // another caller changed ref in between, the value read earlier is returned instead, and a
        // null one throws NullPointerException.
        if (fragmentRef.compareAndSet(fragment, pageFragment)) {
            return pageFragment;
        }
        Objects.requireNonNull(fragment);
        return fragment;
    }

    public final void loadContentPage() {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        KsContentPage page;
        // A null load manager and a null page are treated alike: the error is logged with the
        // scene's position id and nothing else changes.
        if (loadManager != null) {
            page = loadManager.loadContentPage(scene);
        } else {
            page = null;
        }
        if (page == null) {
            KuaishouLog.instance.getLog().error("load content page error. " + scene.getPosId());
        } else {
            setContentPage(page);
            page.setPageListener(pageListener);
            page.setVideoListener(videoListener);
        }
    }

    @Override
    public Fragment getContentFragment() {
        return obtainFragment();
    }

    public LiveData<KuaishouPageEvent> getPageEvents() {
        return pageEvents;
    }

    public LiveData<KuaishouVideoEvent> getVideoEvents() {
        return videoEvents;
    }

    /**
     * postValue lets the SDK call back on any thread; LiveData delivers on the main thread and
     * keeps only the latest event if several arrive before delivery.
     */
    private final class ContentPageListener implements KsContentPage.PageListener {
        @Override
        public void onPageEnter(KsContentPage.ContentItem item) {
            pageEvents.postValue(new KuaishouPageEvent(item, KuaishouPageAction.ENTER));
        }

        @Override
        public void onPageLeave(KsContentPage.ContentItem item) {
            pageEvents.postValue(new KuaishouPageEvent(item, KuaishouPageAction.LEAVE));
        }

        @Override
        public void onPagePause(KsContentPage.ContentItem item) {
            pageEvents.postValue(new KuaishouPageEvent(item, KuaishouPageAction.PAUSE));
        }

        @Override
        public void onPageResume(KsContentPage.ContentItem item) {
            pageEvents.postValue(new KuaishouPageEvent(item, KuaishouPageAction.RESUME));
        }
    }

    private final class ContentVideoListener implements KsContentPage.VideoListener {
        @Override
        public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
            videoEvents.postValue(new KuaishouVideoEvent(item, KuaishouVideoAction.COMPLETED));
        }

        @Override
        public void onVideoPlayError(KsContentPage.ContentItem item, int what, int extra) {
            // The what and extra codes are dropped; observers see only the ERROR action.
            videoEvents.postValue(new KuaishouVideoEvent(item, KuaishouVideoAction.ERROR));
        }

        @Override
        public void onVideoPlayPaused(KsContentPage.ContentItem item) {
            videoEvents.postValue(new KuaishouVideoEvent(item, KuaishouVideoAction.PAUSED));
        }

        @Override
        public void onVideoPlayResume(KsContentPage.ContentItem item) {
            videoEvents.postValue(new KuaishouVideoEvent(item, KuaishouVideoAction.RESUME));
        }

        @Override
        public void onVideoPlayStart(KsContentPage.ContentItem item) {
            videoEvents.postValue(new KuaishouVideoEvent(item, KuaishouVideoAction.START));
        }
    }
}
