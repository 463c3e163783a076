/*
 * getFragment returns the same fragment, made with the page, on each call; it shows no feed or
 * video, unlike the SDK's page.
 */
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Kuaishou's content page (not served here): a plain, empty fragment; the listeners
 * are kept and never called.
 */
public class KsContentPage {
    private final Fragment fragment = new Fragment();
    private PageListener pageListener;
    private VideoListener videoListener;

    public Fragment getFragment() {
        return fragment;
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public static class ContentItem {
        public String id;
        public int position;
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }
}
