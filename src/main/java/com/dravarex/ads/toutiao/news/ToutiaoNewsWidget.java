/*
 * Builds a news-tabs widget from the DP SDK using six ad code ids, keeps at most one such widget,
 * and exposes its fragment as an RxJava Observable. bindLifecycle destroys the widget when the
 * bound owner is destroyed. Each subscription to observeFragment waits on NewsTracker's
 * ready-state LiveData. On its first true value it emits the current widget's fragment and
 * completes, or errors if no fragment is available then. createWidget must therefore have run by
 * the time the ready state turns true. The news listener only logs SDK events.
 */
package com.dravarex.ads.toutiao.news;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.dn.vi.app.cm.log.Logger;
import com.tz.gg.thrid.ttnews.ToutiaoNewsApi;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;

public final class ToutiaoNewsWidget implements ToutiaoNewsApi {
    private final String adNewsList;
    private final String adNewsFirst;
    private final String adNewsSecond;
    private final String adVideoFirst;
    private final String adVideoSecond;
    /**
     * Ad code ids passed unchanged into every params object built.
     */
    private final String adRelated;

    /**
     * Holds at most one widget. Only createWidget sets it, and only while it is still empty;
     * destroyWidget clears it.
     */
    private final AtomicReference<IDPWidget> widgetRef;

    public ToutiaoNewsWidget(String adNewsList,
                             String adNewsFirst,
                             String adNewsSecond,
                             String adVideoFirst,
                             String adVideoSecond,
                             String adRelated) {
        this.adNewsList = adNewsList;
        this.adNewsFirst = adNewsFirst;
        this.adNewsSecond = adNewsSecond;
        this.adVideoFirst = adVideoFirst;
        this.adVideoSecond = adVideoSecond;
        this.adRelated = adRelated;
        widgetRef = new AtomicReference<>();
    }

    /**
     * Each call builds fresh params with a new listener; nothing here is cached.
     */
    private DPWidgetNewsParams createNewsParams() {
        DPWidgetNewsParams params =
                DPWidgetNewsParams.obtain();
        params.adNewsListCodeId(adNewsList);
        // 新闻tab中的第一个信息流广告
        params.adNewsFirstCodeId(adNewsFirst);
        // 新闻tab中的第二个信息流广告
        params.adNewsSecondCodeId(adNewsSecond);
        // 视频tab中的第一个信息流广告
        params.adVideoFirstCodeId(adVideoFirst);
        // 视频tab中的第二个信息流广告
        params.adVideoSecondCodeId(adVideoSecond);
        // 新闻详情页面广告
        params.adRelatedCodeId(adRelated);
        params.allowDetailShowLock(true);

        params.listener(new NewsListener());
        return params;
    }

    private IDPWidget createNewsWidget() {
        // Always creates a new widget and never touches widgetRef; createWidget decides whether to
        // keep it.
        IDPWidget out = DPSdk.factory().createNewsTabs(createNewsParams());
        return out;
    }

    private IDPWidget getCurrentWidget() {
        return widgetRef.get();
    }

    /**
     * Destroys the held widget. The reference is cleared, so createWidget can store a new widget
     * afterwards.
     */
    public void destroyWidget() {
        // getAndSet hands the widget to exactly one caller, so concurrent calls destroy it only
        // once.
        IDPWidget widget = widgetRef.getAndSet(null);
        if (widget != null) {
            widget.destroy();
        }
    }

    public void createWidget() {
        // The widget is built before the check, so a repeated call builds an extra one and
        // destroys it: call twice, and the first widget stays held while the second is destroyed
        // at once.
        IDPWidget newwidget = createNewsWidget();
        if (widgetRef.compareAndSet(null, newwidget)) {
            Logger.scoped("toutiao").info("dp widget created.");
        } else {
            newwidget.destroy();
        }
    }

    @Override
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Only onDestroy acts; the other callbacks forward to the interface defaults, and nothing
        // here creates the widget.
        com.drakeet.purewriter.LifecycleUtils.observe(lifecycleOwner.getLifecycle(), new com.drakeet.purewriter.LifecycleCallbacks() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                destroyWidget();
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                com.drakeet.purewriter.LifecycleCallbacks.DefaultImpls.onStart(this, owner);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                com.drakeet.purewriter.LifecycleCallbacks.DefaultImpls.onStop(this, owner);
            }

            @Override
            public void onCreate(LifecycleOwner owner) {
                com.drakeet.purewriter.LifecycleCallbacks.DefaultImpls.onCreate(this, owner);
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                com.drakeet.purewriter.LifecycleCallbacks.DefaultImpls.onResume(this, owner);
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                com.drakeet.purewriter.LifecycleCallbacks.DefaultImpls.onPause(this, owner);
            }
        });
    }

    @Override
    public Observable<Fragment> observeFragment() {
        // A new Observable per call; each subscriber registers its own ready-state observer.
        return new WidgetLiveData();
    }

    /**
     * The widget is read when the ready state fires, not at subscribe time, so a widget created or
     * destroyed in between is seen.
     */
    private static IDPWidget getWidget(ToutiaoNewsWidget widget) {
        return widget.getCurrentWidget();
    }

    private final class WidgetLiveData extends Observable<Fragment> {

        @Override
        protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Fragment> observer) {
            final WidgetSubscription subscription = new WidgetSubscription(observer);
            // onSubscribe comes before run because the ready state may already be true; LiveData
            // then delivers it during observeForever, so onNext can fire inside run.
            observer.onSubscribe(subscription);
            subscription.run();
        }

        /**
         * MainThreadDisposable runs onDispose on the main thread, as removeObserver needs;
         * observeForever also needs the main thread, so subscribe there.
         */
        private final class WidgetSubscription extends MainThreadDisposable implements Runnable {
            private final io.reactivex.rxjava3.core.Observer<? super Fragment> observer;
            private final Observer<Boolean> visibilityFlag;

            public WidgetSubscription(io.reactivex.rxjava3.core.Observer<? super Fragment> ob) {
                super();
                this.observer = ob;
                this.visibilityFlag = new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Null and false are ignored and the subscription keeps waiting; the first
                        // true removes the observer, so it acts only once.
                        if (aBoolean != null && aBoolean) {
                            NewsTracker.INSTANCE.getReadyState().removeObserver(this);
                            Fragment widgetFragment = null;
                            IDPWidget currentWidget = ToutiaoNewsWidget.getWidget(ToutiaoNewsWidget.this);
                            if (currentWidget != null) {
                                widgetFragment = currentWidget.getFragment();
                            }
                            // Checked after removal, so a disposed subscription gets no event at
                            // all.
                            if (WidgetSubscription.this.isDisposed())
                                return;
                            if (widgetFragment != null) {
                                WidgetSubscription.this.observer.onNext(widgetFragment);
                                WidgetSubscription.this.observer.onComplete();
                            } else {
                                // Reached both when no widget is held and when the widget's
                                // getFragment returned null.
                                WidgetSubscription.this.observer.onError(new IllegalStateException("news fragment is null"));
                            }
                        }
                    }
                };
            }

            @Override
            protected void onDispose() {
                // Also runs after a true value was handled; removing an observer that is no longer
                // registered has no effect in LiveData.
                NewsTracker.INSTANCE.getReadyState().removeObserver(visibilityFlag);
            }

            @Override
            public void run() {
                // Waits for the ready state before handing out the widget's fragment.
                NewsTracker.INSTANCE.getReadyState().observeForever(visibilityFlag);
            }
        }
    }

    /**
     * Every callback calls super first and then only logs; the item maps are never read.
     */
    private final class NewsListener extends IDPNewsListener {
        @Override
        public void onDPNewsItemClick(Map<String, Object> map) {
            super.onDPNewsItemClick(map);
            //用户点击了新闻，返回新闻相关信息
            NewsTracker.INSTANCE.getLogger().info("new page item clicked");
        }

        @Override
        public void onDPNewsDetailEnter(Map<String, Object> map) {
            super.onDPNewsDetailEnter(map);

            //进入到新闻详情页，返回新闻相关信息
            NewsTracker.INSTANCE.getLogger().info("news page view detail");
        }

        @Override
        public void onDPNewsDetailExit(Map<String, Object> map) {
            super.onDPNewsDetailExit(map);

            //在新闻详情页关闭事件，返回新闻相关信息
            NewsTracker.INSTANCE.getLogger().info("news page exit detail");
        }

        @Override
        public void onDPRefreshFinish() {
            super.onDPRefreshFinish();

            //刷新结束，回调该方法
            NewsTracker.INSTANCE.getLogger().info("new page refreshed");
        }

        @Override
        public void onDPVideoOver(Map<String, Object> map) {
            super.onDPVideoOver(map);

            //播放视频结束，返回相关的新闻信息
            NewsTracker.INSTANCE.getLogger().info("video page video finished");
        }

        @Override
        public void onDPVideoPlay(Map<String, Object> map) {
            super.onDPVideoPlay(map);

            //播放视频，返回相关的新闻信息
            NewsTracker.INSTANCE.getLogger().info("video page video play");
        }

    }
}
