/*
 * Wraps a content fragment in a FrameLayout that has a generated id, then adds that fragment as a
 * child inside the frame once the view exists. The content can only be set through
 * Companion.newInstance; a host created any other way shows an empty frame.
 */
package com.dravarex.ads.toutiao.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Hosts the SDK's news fragment as its only child, filling this fragment's view.
 */
public final class NewsHostFragment extends Fragment {
    public static final Companion Companion = new Companion();

    private Fragment content;
    private int containerId;

    public Fragment getContent() {
        return content;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // The id is generated only once and then kept, so a recreated view reuses the same
        // container id the child fragment was placed in.
        if (containerId == 0) {
            containerId = View.generateViewId();
        }
        root.setId(containerId);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The replace is skipped when the child manager already holds a fragment in this
        // container, for example after the view is recreated, so the content is never added twice.
        // commitNowAllowingStateLoss runs the transaction at once, even after state has been
        // saved.
        if (content != null && getChildFragmentManager().findFragmentById(view.getId()) == null) {
            getChildFragmentManager().beginTransaction().replace(view.getId(), content).commitNowAllowingStateLoss();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public NewsHostFragment newInstance(Fragment content) {
            NewsHostFragment host = new NewsHostFragment();
            host.content = content;
            return host;
        }
    }
}
