/*
 * Shows news categories as tabs over a ViewPager2, one page per visible category. On resume, if no
 * load is running and no tabs exist, it loads categories from a CateTabLoader while a loading view
 * shows. It then fills the TabLayout, stores the list in cateData and posts the creation of the
 * pager adapter and the two-way tab/pager listeners. Later resumes rebuild the adapter from
 * cateData if the view lost it, or refresh the current page. Companion picks the loader (remote,
 * test or single-tab) and the analyser.
 */
package com.tz.gg.zz.newsfeed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.base.fragment.FragmentScopes;
import com.dn.vi.app.base.fragment.TabFeedPreloader;
import com.dn.vi.app.base.view.BaseBindingFragment;
import com.dn.vi.app.base.view.inset.InsetFitter;
import com.dn.vi.app.cm.log.Logger;
import com.google.android.material.tabs.TabLayout;
import com.tz.gg.appproxy.data.vendorconfig.MsgConfig;
import com.tz.gg.kits.tabs.TabScaleHelper;
import com.tz.gg.lock.LockLog;
import com.tz.gg.zz.nfs.databinding.NfLayoutTabNewsFeedListBinding;
import com.tz.gg.zz.nfs.loader.RemoteCateLoader;
import com.tz.gg.zz.nfs.loader.TestCateLoader;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import feed.FeedAnalyser;
import feed.FeedConfigs;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import tabloader.CateTabLoader;

/**
 * 新闻推荐，分类（带tab）
 */
@Route(path = "/locker/news/cate")
public final class NewsCateTabFeedFragment extends BaseBindingFragment<NfLayoutTabNewsFeedListBinding> {

    /**
     * Factory holder; fragments built through newInstance get a loader, config and analyser, while
     * the bare constructor (the route's) gets the default config with its loader and analyser.
     */
    public static final Companion Companion = new Companion();

    /**
     * Passed to the pager adapter; changing it with setMsgConfig does not replace a loader already
     * chosen from it.
     */
    private MsgConfig msgConfig;
    /**
     * When null, loadTabs logs a warning and loads nothing.
     */
    public CateTabLoader tabLoader;

    public FeedAnalyser analyser;
    /**
     * Non-null while a load is in flight; doFinally clears it, and onResume checks it so a second
     * load is not started.
     */
    private Disposable loadDisposable;
    private List<CateTab> tabs;

    /**
     * Read in initView: false hides the fitInset view.
     */
    private boolean showFitInset = true;

    /**
     * Forwarded to the pager adapter; newInstance also picks LocalModeAnalyser when it is true.
     */
    private boolean localMode;

    /**
     * The visible tab list the pager adapter is built from; null until the first successful bind,
     * so createPagerAdapter returns null before that.
     */
    private final AtomicReference<List<CateTab>> cateData = new AtomicReference<>();

    public NewsCateTabFeedFragment() {
        msgConfig = FeedConfigs.defaultMsgConfig();
        tabLoader = Companion.createTabLoader(msgConfig, false);
        analyser = new DefaultAnalyser("");

        TabScaleHelper helper = new TabScaleHelper();
        helper.setListener(new TabScaleHelper.Listener() {

            // Last ratio reported during scaling; onScaleEnd enlarges the tab text only when it
            // ended above 1.
            private float ratio = 1;

            @Override
            public void onScale(TextView tab, float ratio) {
                this.ratio = ratio;
            }

            @Override
            public void onScaleEnd() {
                if (ratio > 1) {
                    TabLayout tabs = getBinding().tabs;
                    com.google.android.material.tabs.TabTextScaler.scale(tabs, ratio);
                }
            }
        });
        tabHelper = helper;
    }

    public final void setLocalMode(boolean localMode) {
        this.localMode = localMode;
    }

    @Override
    public NfLayoutTabNewsFeedListBinding createBinding(LayoutInflater inflater,
                                                        ViewGroup container) {
        NfLayoutTabNewsFeedListBinding binding = NfLayoutTabNewsFeedListBinding.inflate(inflater, container, false);
        return binding;
    }

    public final FeedAnalyser getAnalyser() {
        FeedAnalyser analyser = this.analyser;
        return analyser;
    }

    public final void setMsgConfig(MsgConfig msgConfig) {
        this.msgConfig = msgConfig;
    }

    public final void setShowFitInset(boolean showFitInset) {
        this.showFitInset = showFitInset;
    }

    public final void setAnalyser(FeedAnalyser analyser) {
        this.analyser = analyser;
    }

    public void showLoading() {
        View loading = getBinding().cateLoading;
        loading.setVisibility(View.VISIBLE);
    }

    public void onLoadFinished(boolean error, Throwable e) {
        View loading = getBinding().cateLoading;
        loading.setVisibility(View.GONE);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LockLog.log().i("cate tab fragment: " + hashCode());
    }

    /**
     * 从 tabLoader 中加载分类
     */
    private void loadTabs() {
        CateTabLoader loader = tabLoader;
        if (loader == null) {
            LockLog.log().warn("cate tab loader is null");
            return;
        }
        showLoading();
        // bindUntilDestroy ends the subscription with the fragment, and results are observed on
        // the main thread because bindTabs and onLoadFinished touch views.
        loadDisposable = loader.load()
                .compose(bindUntilDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loadDisposable = null)
                .subscribe(data -> {
                    bindTabs(data);
                    onLoadFinished(false, null);
                }, e -> {
                    // On failure the loading view is hidden and the analyser is told; no tabs are
                    // bound, so the next onResume tries again.
                    Logger.error(e, "load news feed cate error");
                    onLoadFinished(true, e);
                    getAnalyser().onLoadError();
                });
    }

    private void bindTabs(List<CateTab> tabs) {

        LockLog.log().d("on create feed tabs: " + tabs.size());

        TabLayout tabLayout = getBinding().tabs;
        // Clears earlier tabs so a reload replaces them rather than appending.
        tabLayout.removeAllTabs();

        // Only visible categories become tabs and pages, and the same list feeds both, so indexes
        // line up: 5 categories with 2 hidden give 3 tabs and 3 pages.
        List<CateTab> inner = tabs.stream()
                .filter(CateTab::isVisible)
                .collect(Collectors.toList());
        //初始Item
        for (CateTab tab : inner) {
            TabLayout.Tab newTab = tabLayout.newTab();
            newTab.setText(tab.getName());
            tabLayout.addTab(newTab);
        }
        this.tabs = inner;

        View view = getBinding().tabs;
        // One-shot listener: after the tab bar lays out, the scale helper is reset and applied; it
        // removes itself so this runs once per bind.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                view.removeOnLayoutChangeListener(this);
                tabHelper.reset();
                TabScaleHelper helper = tabHelper;
                TabLayout tabLayout = getBinding().tabs;
                helper.applyTo(tabLayout);
            }
        });

        // Stored before the action is posted, because createPagerAdapter reads cateData when the
        // action runs.
        cateData.getAndSet(this.tabs);

        // Builds the adapter, lets page changes update the tabs and report through
        // SortClickListener, and lets tab selection move the pager.
        Runnable action = () -> {
            TabPagerAdapter adapter = createPagerAdapter();

            ViewPager2 pager2 = getBinding().pagers;
            pager2.setAdapter(adapter);
            TabLayout tabs2 = getBinding().tabs;
            ViewPager2 pager2b = getBinding().pagers;
            SortClickListener sort = new SortClickListener(adapter);
            pager2b.registerOnPageChangeCallback(new TabPageCallback(tabs2, sort));

            ViewPager2 pager2c = getBinding().pagers;
            tabs2.addOnTabSelectedListener(new PagerTabSelectedListener(pager2c));
        };
        TabFeedPreloader preloader = new TabFeedPreloader(this);
        preloader.post(action);
    }

    private TabPagerAdapter createPagerAdapter() {
        List<CateTab> cataData = cateData.get();
        if (cataData == null) {
            // Before any tabs are bound there is nothing to page, and the caller sets a null
            // adapter.
            return null;
        }
        return new TabPagerAdapter(getChildFragmentManager(),
                getLifecycle(),
                cataData,
                FragmentScopes.of(NewsCateTabFeedFragment.this),
                msgConfig, localMode);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        Disposable disposable = this.loadDisposable;
        // Loads only when nothing is loading and no tabs exist; otherwise it reuses what is
        // already bound.
        if ((disposable == null || disposable.isDisposed())
                && getBinding().tabs.getTabCount() <= 0) {
            loadTabs();
        } else {
            ViewPager2 pager2 = getBinding().pagers;
            RecyclerView.Adapter adapter = pager2.getAdapter();
            if (adapter == null) {
                // After onDestroyView dropped the adapter, a new one is built from cateData.
                pager2.setAdapter(createPagerAdapter());
            } else {
                int index = pager2.getCurrentItem();
                // Rebinds just the current page so the visible feed refreshes without rebuilding
                // the others.
                adapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    protected void initView() {
        if (!showFitInset) {
            View inset = getBinding().fitInset;
            inset.setVisibility(View.GONE);
        }
        InsetFitter.Companion insets = InsetFitter.Companion;
        TabLayout tabs1 = getBinding().tabs;
        insets.of(tabs1).fit(48);
    }

    private HashMap cachedViews;

    private final TabScaleHelper tabHelper;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Replaces the loader the constructor made from the default config with one from msgCfg,
         * using debug to pick the test loader.
         */
        public final NewsCateTabFeedFragment newInstance(MsgConfig msgCfg,
                                                         boolean showFitInset,
                                                         boolean localMode, boolean debug) {
            NewsCateTabFeedFragment fragment = new NewsCateTabFeedFragment();
            fragment.tabLoader = createTabLoader(msgCfg, debug);
            fragment.setMsgConfig(msgCfg);
            fragment.setShowFitInset(showFitInset);
            fragment.setLocalMode(localMode);
            if (localMode) {
                fragment.setAnalyser(new LocalModeAnalyser());
            } else {
                fragment.setAnalyser(new DefaultAnalyser(""));
            }
            return fragment;
        }

        /**
         * With categories enabled, test picks TestCateLoader over RemoteCateLoader; otherwise a
         * SingleTabLoader yields a single tab.
         */
        private final CateTabLoader createTabLoader(MsgConfig msgCfg, boolean test) {
            if (msgCfg.isCateEnabled()) {
                CateTabLoader loader;
                if (!test) {
                    loader = new RemoteCateLoader();
                } else {
                    loader = new TestCateLoader();
                }
                return loader;
            }
            return new SingleTabLoader("tabOnly");
        }
    }

    @Override
    public void clearViewCache() {
        // Does nothing when no cache map exists.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        ViewPager2 pager = getBinding().pagers;
        // Drops the adapter with the view (the binding goes with it); onResume rebuilds it from
        // cateData when it finds none.
        pager.setAdapter(null);
        super.onDestroyView();
        // Runs after super.onDestroyView, once the adapter has already been dropped.
        clearViewCache();
    }
}
