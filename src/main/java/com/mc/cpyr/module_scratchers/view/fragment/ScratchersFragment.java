/*
 * Runs the scratch-card page: a throttled button plays a Lottie scratch animation, and the view
 * model, told when it ends, posts award amounts that open one of several reward dialogs. Most
 * dialog callbacks fly the award image to the header's money icon and animate the progress from
 * the last shown value to the current cornucopia money. With the auto checkbox on, the end of that
 * flight clicks the scratch button again, so the cycle repeats. setupObservers wires all of this
 * once, and the inner callback classes reach private state through the static accessors.
 */
package com.mc.cpyr.module_scratchers.view.fragment;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.ext.lottie.LottieAsset;
import com.dn.vi.ext.lottie.RxLottieLoader;
import com.jakewharton.rxbinding4.view.RxView;
import com.mc.cpyr.lib_common.ad.AdHelper;
import com.mc.cpyr.lib_common.base.BaseFragment;
import com.mc.cpyr.lib_common.base.BaseViewModel;
import com.mc.cpyr.lib_common.ext.ViewAnimExt;
import com.mc.cpyr.lib_common.http.util.NetworkUtils;
import com.mc.cpyr.lib_common.lottery.DialogHelper;
import com.mc.cpyr.lib_common.lottery.GiftBagDialog;
import com.mc.cpyr.lib_common.lottery.GoldAwardDialog;
import com.mc.cpyr.lib_common.lottery.LotteryGoldDialog;
import com.mc.cpyr.lib_common.lottery.LotteryRedPacketDialog;
import com.mc.cpyr.lib_common.lottery.LotteryType;
import com.mc.cpyr.lib_common.page.config.CornucopiaConfig;
import com.mc.cpyr.lib_common.stat.scratch.ScratchStat;
import com.mc.cpyr.lib_common.util.EventTracker;
import com.mc.cpyr.lib_common.util.FlyAnimHelper;
import com.mc.cpyr.lib_common.util.PageType;
import com.mc.cpyr.lib_common.util.RefreshHelper;
import com.mc.cpyr.lib_common.util.AwardState;
import com.mc.cpyr.lib_common.util.ToastHelper;
import com.mc.cpyr.lib_common.util.money.MoneyAnimResult;
import com.mc.cpyr.lib_common.util.money.MoneyAnimType;
import com.mc.cpyr.lib_common.util.money.MoneyAnimator;
import com.mc.cpyr.lib_common.util.money.MoneyAnimatorBuilder;
import com.mc.cpyr.lib_common.widgets.header.HeaderController;
import com.mc.cpyr.lib_common.widgets.header.GameHeader;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import com.mc.cpyr.lib_coremodel.reward.ScratchersViewModel;
import com.mc.cpyr.module_scratchers.R;
import com.mc.cpyr.module_scratchers.databinding.ScratchFragmentScratchersBinding;
import com.mc.cpyr.module_scratchers.databinding.ScratchIncludeBinding;
import com.vellafen.api.ad.core.callback.status.AdStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Registered with ARouter under the scratch home path; the layout comes from inflateBinding and
 * the wiring is done in setupObservers.
 */
@Route(path = "/scratchers/pages/home")
public final class ScratchersFragment extends BaseFragment<ScratchFragmentScratchersBinding> {
    /**
     * Mirrors the auto checkbox. It is read after the fly animation ends and after a red packet
     * result other than -1, to decide whether to click the scratch button again.
     */
    private boolean autoScratchEnabled;
    /**
     * Built on first use by ScratchStateInitializer; only setupScratchButtonAnim reads it, through
     * getScratchConfigOf.
     */
    private final Lazy scratchConfig = LazyKt.lazy(ScratchStateInitializer.INSTANCE);
    // The view model is shared with the host activity
    private final Lazy viewModel = LazyKt.lazy(new Function0<ScratchersViewModel>() {
        @Override
        public ScratchersViewModel invoke() {
            // Scoped to requireActivity(), so the first read must come after the fragment is
            // attached. NewInstanceFactory builds the model with its no-argument constructor when
            // the activity does not hold one yet.
            ViewModel model = new ViewModelProvider(ScratchersFragment.this.requireActivity(),
                    new ViewModelProvider.NewInstanceFactory()).get(ScratchersViewModel.class);
            return (ScratchersViewModel) model;
        }
    });
    /**
     * Created lazily around this fragment; every award dialog is shown through it together with
     * the parent fragment manager.
     */
    private final Lazy dialogHelper = LazyKt.lazy(new Function0<DialogHelper>() {
        @Override
        public DialogHelper invoke() {
            return new DialogHelper(ScratchersFragment.this);
        }
    });
    /**
     * Target of the last progress animation, starting at 0; the next refresh animates from this
     * value.
     */
    private float lastProgress;
    /**
     * Set in setupObservers and null before that, which is why each reader checks it for null.
     */
    private HeaderController header;
    private HashMap viewCache;
    /**
     * Built in setupObservers. While it is null, animateScratchProgress skips the animation but
     * still records the new target.
     */
    private MoneyAnimator scratchAnimator;
    /**
     * Attached to the scratch Lottie view, it ties the button's enabled state to a single scratch
     * run and reports the run's end to the view model.
     */
    private final Animator.AnimatorListener scratchAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            // Disabling the button at the start keeps touches from starting a second run on the
            // same Lottie view until this one ends.
            ImageButton imageButton = ScratchersFragment.this
                    .getBinding().scratchInc.scratchOnBtn;
            imageButton.setEnabled(false);
        }


        @Override
        public void onAnimationRepeat(Animator animation) {
        }


        @Override
        public void onAnimationEnd(Animator animation) {
            // Re-enabled before onScratchAnimEnd, so the button is usable again by the time the
            // view model handles the end.
            ImageButton imageButton = ScratchersFragment.this
                    .getBinding().scratchInc.scratchOnBtn;
            imageButton.setEnabled(true);
            ScratchersViewModel scratchersViewModel = ScratchersFragment.this.getScratchViewModel();
            AppCompatImageButton appCompatImageButton = ScratchersFragment.this
                    .getBinding().scratchInc.scratchOnBtn;
            // The button is passed to the view model as the argument; any award that follows
            // reaches this fragment through the LiveData observed in setupObservers.
            scratchersViewModel.onScratchAnimEnd(appCompatImageButton);
            // Cancelling and rewinding to progress 0 leaves the card unscratched for the next run.
            ScratchersFragment.this
                    .getBinding().scratchInc.scratchLottieAnim.cancelAnimation();
            LottieAnimationView lottieAnimationView = ScratchersFragment.this
                    .getBinding().scratchInc.scratchLottieAnim;
            lottieAnimationView.setProgress(0.0F);
        }


        @Override
        public void onAnimationCancel(Animator animation) {
        }
    };

    /**
     * Shows the gift bag dialog for the amount; whatever status the dialog returns, its callback
     * plays the fly animation and then refreshes the progress.
     */
    private final void showGiftBagAwardDialog(float balanceAwardAmount) {
        final DialogHelper dialogHelper = this.getDialogHelper();
        final GiftBagDialog giftBagDialogOf = GiftBagDialog.Companion.newInstance(balanceAwardAmount);
        FragmentManager fragmentManager = this.getParentFragmentManager();
        final class GiftBagDialogCallback extends Lambda implements Function1 {
            public final void onResult(final int status) {
                ScratchersFragment.playScratchAnimOf(ScratchersFragment.this);
                ScratchersFragment.refreshScratchStateOf(ScratchersFragment.this);
            }


            GiftBagDialogCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                // The status arrives boxed as a Number and is unboxed for onResult, which does not
                // use it.
                int status = ((Number) p1).intValue();
                this.onResult(status);
                return Unit.INSTANCE;
            }
        }
        dialogHelper.showDialog(giftBagDialogOf, fragmentManager, "GameGiftBagAwardDialog", new GiftBagDialogCallback());
    }

    /**
     * Static bridges like this one let the local and anonymous callback classes reach the
     * fragment's private members.
     */
    public static final boolean hasNetworkOf(final ScratchersFragment fragment) {
        return fragment.hasNetwork();
    }

    private final boolean hasNetwork() {
        return NetworkUtils.isConnected();
    }

    /**
     * Animates from lastProgress to the current cornucopia money, then asks RefreshHelper to
     * refresh with this context. Example: lastProgress 0.0 and current money 1.5 give a 0.0 to 1.5
     * animation, and the next refresh starts at 1.5.
     */
    private final void refreshScratchState() {
        animateScratchProgress(this.lastProgress, CornucopiaConfig.Companion.getInstance().getCurMoney());
        RefreshHelper.INSTANCE.refresh(this.requireContext());
    }

    private final void animateScratchProgress(float fromProgress, float toProgress) {
        // Stored before the null check, so a refresh made while the animator is missing still
        // moves the starting point of the next animation.
        this.lastProgress = toProgress;
        MoneyAnimator animator = this.scratchAnimator;
        if (animator != null) {
            AppCompatImageView appCompatImageView = this.getBinding().scratchInc.scratchAnimIv;
            // Runs on the scratch image view over 1000 ms, from the old target to the new one.
            animator.animate(appCompatImageView, 1000L, fromProgress, toProgress);
        }
    }

    public static final ScratchersViewModel getViewModelOf(final ScratchersFragment fragment) {
        return fragment.getScratchViewModel();
    }

    public static final DialogHelper dialogHelperOf(final ScratchersFragment fragment) {
        return fragment.getDialogHelper();
    }

    /**
     * Opens the red packet dialog; it is called from the observer of the view model's red packet
     * LiveData.
     */
    public static final void onGoldAwardChanged(final ScratchersFragment fragment, float amount) {
        fragment.showRedPacketAwardDialog(amount);
    }

    /**
     * The red packet dialog is built with a fixed argument of 5, not with the amount. The amount
     * is used only when that dialog reports status -1, at which point a gold dialog for the amount
     * follows.
     */
    private final void showRedPacketAwardDialog(final float amount) {
        final DialogHelper dialogHelper = this.getDialogHelper();
        final LotteryRedPacketDialog redPacketDialogOf = LotteryRedPacketDialog.Companion.newInstance(5);
        FragmentManager fragmentManager = this.getParentFragmentManager();
        final class RetryDialogCallback extends Lambda implements Function1 {
            public final void onResult(final int status) {
                // Status -1 chains a second dialog whose callback plays the fly animation and
                // refreshes. Any other status skips the fly animation, clicks the scratch button
                // when auto scratch is on, and refreshes.
                if (status == -1) {
                    DialogHelper dialogHelper = ScratchersFragment.this.getDialogHelper();
                    LotteryGoldDialog lotteryGoldDialog = LotteryGoldDialog.Companion.newInstance(amount);
                    FragmentManager fragmentManager = ScratchersFragment.this.getParentFragmentManager();
                    final class SucRetryDialogCallback extends Lambda implements Function1 {
                        public final void onResult(final int status) {
                            ScratchersFragment.playScratchAnimOf(ScratchersFragment.this);
                            ScratchersFragment.refreshScratchStateOf(ScratchersFragment.this);
                        }


                        SucRetryDialogCallback() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object p1) {
                            int status = ((Number) p1).intValue();
                            this.onResult(status);
                            return Unit.INSTANCE;
                        }
                    }
                    dialogHelper.showDialog(lotteryGoldDialog, fragmentManager, "GameRedPacketAwardSucDialog", new SucRetryDialogCallback());
                } else {
                    // No fly animation runs on this path, so the auto click happens here rather
                    // than in playScratchAnim's end listener.
                    if (ScratchersFragment.this.autoScratchEnabled) {
                        ScratchersFragment.this
                                .getBinding().scratchInc.scratchOnBtn.performClick();
                    }
                    ScratchersFragment.refreshScratchStateOf(ScratchersFragment.this);
                }
            }


            RetryDialogCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                int status = ((Number) p1).intValue();
                this.onResult(status);
                return Unit.INSTANCE;
            }
        }
        dialogHelper.showDialog(redPacketDialogOf, fragmentManager, "GameRedPacketAwardDialog", new RetryDialogCallback());
    }

    public static final void onGiftBagAwardChanged(final ScratchersFragment fragment, float balanceAwardAmount) {
        fragment.showGiftBagAwardDialog(balanceAwardAmount);
    }

    public static final void playScratchAnimOf(final ScratchersFragment fragment) {
        fragment.playScratchAnim();
    }

    /**
     * Shows the award image if it is hidden, flies it from its spot in the root layout toward the
     * header's money image, and hides it when the flight ends. The end of the flight is where auto
     * scratch restarts the cycle.
     */
    private final void playScratchAnim() {
        AppCompatImageView appCompatImageView = this.getBinding().scratchInc.scratchAnimIv;
        boolean visible = appCompatImageView.getVisibility() == 0;
        if (!visible) {
            AppCompatImageView appCompatImageView1 = this.getBinding().scratchInc.scratchAnimIv;
            appCompatImageView1.setVisibility(View.VISIBLE);
        }

        FlyAnimHelper animHelper = FlyAnimHelper.INSTANCE;
        ConstraintLayout constraintLayout = this.getBinding().scratchRoot;
        AppCompatImageView appCompatImageView2 = this.getBinding().scratchInc.scratchAnimIv;
        // The flight target is the header image, or null when the header or its view is missing;
        // that null is passed on to flyTo as is.
        HeaderController headerController = this.header;
        View moneyView = null;
        if (headerController != null) {
            GameHeader headerView = headerController.getHeaderView();
            if (headerView != null) {
                moneyView = headerView.getHeaderImage();
            }
        }
        animHelper.flyTo(constraintLayout, appCompatImageView2, moneyView, View.INVISIBLE, new FlyAnimHelper.AnimListener() {
            @Override
            public void onAnimEnd(Animator animation) {
                AppCompatImageView appCompatImageView = ScratchersFragment.this
                        .getBinding().scratchInc.scratchAnimIv;
                appCompatImageView.setVisibility(View.INVISIBLE);
                // With auto scratch on, this click starts the next scratch after each award, so
                // the loop runs until the checkbox is cleared.
                if (ScratchersFragment.this.autoScratchEnabled) {
                    ScratchersFragment.this
                            .getBinding().scratchInc.scratchOnBtn.performClick();
                }
            }

            @Override
            public void onAnimUpdate(float value) {
            }

            @Override
            public void onAnimStart(Animator animation) {
            }
        });
    }

    public static final boolean isAutoScratchOf(final ScratchersFragment fragment) {
        return fragment.autoScratchEnabled;
    }

    public static final void setAutoScratchOf(final ScratchersFragment fragment, boolean enabled) {
        fragment.autoScratchEnabled = enabled;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Casting the lazy value here triggers the first build of the activity-scoped view model.
     */
    private final ScratchersViewModel getScratchViewModel() {
        return (ScratchersViewModel) this.viewModel.getValue();
    }

    /**
     * Hands the same view model to BaseFragment typed as BaseViewModel.
     */
    @Override
    public BaseViewModel getViewModel() {
        return this.getScratchViewModel();
    }

    @Override
    public ScratchFragmentScratchersBinding inflateBinding(final LayoutInflater inflater, final ViewGroup container) {
        // attachToParent is false: the container only supplies layout parameters, and the fragment
        // framework adds the returned root view itself.
        final ScratchFragmentScratchersBinding binding = ScratchFragmentScratchersBinding.inflate(inflater, container, false);
        return binding;
    }

    public static final void refreshScratchStateOf(final ScratchersFragment fragment) {
        fragment.refreshScratchState();
    }

    private final AwardState getScratchConfig() {
        return (AwardState) this.scratchConfig.getValue();
    }

    /**
     * Places the configured award element relative to the scratch button once the button's size is
     * known, and starts the button's breath animation right away.
     */
    private final void setupScratchButtonAnim() {
        ImageButton imageButton = this.getBinding().scratchInc.scratchOnBtn;
        // A layout listener is used because getWidth() returns 0 until the button has been laid
        // out.
        imageButton.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only the first layout pass is needed
                view.removeOnLayoutChangeListener(this);
                ImageButton imageButton = ScratchersFragment.this
                        .getBinding().scratchInc.scratchOnBtn;
                int halfWidth = imageButton.getWidth() / 2;
                FragmentActivity fragmentActivity = ScratchersFragment.this.requireActivity();
                // Example: a 200 px wide button on a density 2 screen gives halfWidth 100 and 40
                // dp = 80 px, so offsetX is 20 px and offsetY is 20 px. A button narrower than 80
                // dp gives a negative offsetX.
                int offsetX = halfWidth - org.jetbrains.anko.DimensionsKt.dip(fragmentActivity, 40);
                FragmentActivity activity = ScratchersFragment.this.requireActivity();
                int offsetY = org.jetbrains.anko.DimensionsKt.dip(activity, 10);
                AwardState config = ScratchersFragment.getScratchConfigOf(ScratchersFragment.this);
                ConstraintLayout constraintLayout = ScratchersFragment.this
                        .getBinding().scratchInc.scratchSubRoot;
                AppCompatImageButton appCompatImageButton = ScratchersFragment.this
                        .getBinding().scratchInc.scratchOnBtn;
                AwardState.placeAt$default(config, constraintLayout, appCompatImageButton, offsetX, offsetY, 0.0F, 16, null);
            }
        });
        AppCompatImageButton appCompatImageButton = this.getBinding().scratchInc.scratchOnBtn;
        // Uses the fragment itself as lifecycle owner, unlike the header's breath animation
        // further down, which uses the view lifecycle owner.
        ViewAnimExt.startBreathAnim(appCompatImageButton, this, 0.0F, 0.0F, 0L, 14, null);
    }

    private final DialogHelper getDialogHelper() {
        return (DialogHelper) this.dialogHelper.getValue();
    }

    public static final HeaderController getHeaderOf(final ScratchersFragment fragment) {
        return fragment.header;
    }

    public static final void showGoldAwardDialogOf(final ScratchersFragment fragment, float amount) {
        fragment.showGoldAwardDialog(amount);
    }

    /**
     * Same pattern as the gift bag dialog: the returned status is ignored, and the callback plays
     * the fly animation and then refreshes the progress.
     */
    private final void showGoldAwardDialog(float amount) {
        final DialogHelper dialogHelper = this.getDialogHelper();
        final GoldAwardDialog goldAwardDialogOf = GoldAwardDialog.Companion.newInstance(amount);
        FragmentManager fragmentManager = this.getParentFragmentManager();
        final class GoldAwardDialogCallback extends Lambda implements Function1 {
            public final void onResult(final int status) {
                ScratchersFragment.playScratchAnimOf(ScratchersFragment.this);
                ScratchersFragment.refreshScratchStateOf(ScratchersFragment.this);
            }


            GoldAwardDialogCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                int status = ((Number) p1).intValue();
                this.onResult(status);
                return Unit.INSTANCE;
            }
        }
        dialogHelper.showDialog(goldAwardDialogOf, fragmentManager, "GameGoldAwardDialog", new GoldAwardDialogCallback());
    }

    public static final AwardState getScratchConfigOf(final ScratchersFragment fragment) {
        return fragment.getScratchConfig();
    }

    /**
     * Wires the page once the binding exists: page stats, the view model binding, LiveData
     * observers for messages and awards, the auto checkbox, the money animator, the throttled
     * scratch button and the header actions. The order at the end matters, since scratchAnimator
     * and header must both be set before refreshScratchState runs.
     */
    @Override
    protected void setupObservers() {
        EventTracker.INSTANCE.enterPage(PageType.SCRATCH);
        ScratchStat.onScratchPageShow();
        ScratchIncludeBinding scratchInc = this.getBinding().scratchInc;
        // Sets the included layout's data binding variable, so layout expressions can read from
        // the view model.
        scratchInc.setVm(this.getScratchViewModel());
        this.getScratchViewModel().getMessages().observe(this, new Observer<ArrayList<String>>() {
            @Override
            public final void onChanged(final ArrayList<String> messages) {
                final MarqueeView marqueeView = ScratchersFragment.this
                        .getBinding().scratchInc.scratchMarqueeView;
                // Each new message list restarts the marquee with that list.
                MarqueeView.startWithListDefault(marqueeView, messages, 0, 0, 6, null);
            }
        });
        // The header exists only from here on; the click listeners and the breath animation
        // further down all read it.
        HeaderController headerController = this.header = new HeaderController();
        headerController.attach(this.requireContext(), this.getBinding().scratchToolbar);
        // The no-op observer gives the loading state an active observer for this lifecycle, but
        // nothing on this page reacts to its values.
        this.getScratchViewModel().getLoadingState().observe(this, NoOpBooleanObserver.INSTANCE);
        // Each video ad request from the view model shows a rewarded video through the child
        // fragment manager. The LotteryType is captured so the award can be claimed when the video
        // closes.
        this.getScratchViewModel().getVideoAdEvent().observe(this, new Observer<LotteryType>() {
            @Override
            public final void onChanged(final LotteryType type) {
                AdHelper adHelper = AdHelper.INSTANCE;
                FragmentManager childFragmentManager = ScratchersFragment.this.getChildFragmentManager();

                final class AwardStatusCallback extends Lambda implements Function1 {
                    public final void onStatus(AdStatus adStatus) {
                        // Only CLOSE claims the award; ERROR shows a toast, and every other status
                        // is ignored.
                        switch (adStatus) {
                            case CLOSE:
                                ScratchersViewModel scratchersViewModel = ScratchersFragment.getViewModelOf(ScratchersFragment.this);
                                scratchersViewModel.receiveAward(type);
                                break;
                            case ERROR:
                                ToastHelper toastUtil = ToastHelper.INSTANCE;
                                String message = ScratchersFragment.this.getString(R.string.get_award_err);
                                ToastHelper.showDefault(toastUtil, message, null, false, 6, null);
                                break;
                            default:
                                break;
                        }

                    }


                    AwardStatusCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        AdStatus adStatus = (AdStatus) p1;
                        this.onStatus(adStatus);
                        return Unit.INSTANCE;
                    }
                }
                adHelper.showRewardVideo("", childFragmentManager, new AwardStatusCallback());
            }
        });
        // Each of the three award LiveData opens its own dialog; the matching show method decides
        // what follows when the dialog closes.
        this.getScratchViewModel().getRedPacketAward().observe(this, new Observer<Float>() {
            @Override
            public final void onChanged(final Float amount) {
                ScratchersFragment fragment = ScratchersFragment.this;
                ScratchersFragment.onGoldAwardChanged(fragment, amount);
            }
        });
        this.getScratchViewModel().getGoldAward().observe(this, new Observer<Float>() {
            @Override
            public final void onChanged(final Float amount) {
                ScratchersFragment fragment = ScratchersFragment.this;
                ScratchersFragment.showGoldAwardDialogOf(fragment, amount);
            }
        });
        this.getScratchViewModel().getGiftBagAward().observe(this, new Observer<Float>() {
            @Override
            public final void onChanged(final Float amount) {
                ScratchersFragment fragment = ScratchersFragment.this;
                ScratchersFragment.onGiftBagAwardChanged(fragment, amount);
            }
        });
        // Only stores the flag; the next automatic click comes when a scratch cycle ends, not when
        // the box is checked.
        this.getBinding().scratchInc.scratchAutoCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean it) {
                ScratchersFragment.setAutoScratchOf(ScratchersFragment.this, it);
            }
        });

        // MoneyAnimatorBuilder hands this callback a LiveData of animation results. The callback
        // observes it with the fragment as owner and keeps the header's money text in step.
        final class TimerAnimLoadCallback extends Lambda implements Function1 {
            public final void observeMoney(LiveData<MoneyAnimResult> it) {
                it.observe(ScratchersFragment.this, new Observer<MoneyAnimResult>() {
                    @Override
                    public final void onChanged(final MoneyAnimResult timerResult) {
                        // Results that are not marked as changed leave the header text as it is.
                        if (timerResult.isChanged()) {
                            HeaderController headerController = ScratchersFragment.getHeaderOf(ScratchersFragment.this);
                            if (headerController != null) {
                                GameHeader headerView = headerController.getHeaderView();
                                if (headerView != null) {
                                    StringBuilder builder = new StringBuilder();
                                    String money = timerResult.getMoney();
                                    // A null money string shows as 0. The text is the money
                                    // followed by a fixed unit character, so "1.50" becomes "1.50"
                                    // plus that character.
                                    headerView.setMoney(builder.append(money == null ? "0" : money).append('\u5143')
                                            .toString());
                                }
                            }
                        }

                    }
                });
            }


            TimerAnimLoadCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                LiveData liveData = (LiveData) p1;
                this.observeMoney(liveData);
                return Unit.INSTANCE;
            }
        }
        // This must run before refreshScratchState at the end of this method; otherwise that first
        // refresh would skip its animation.
        this.scratchAnimator = new MoneyAnimatorBuilder().build(this, MoneyAnimType.VALUE, new TimerAnimLoadCallback());
        // Registering the listener here ties each Lottie run to the button's enabled state and to
        // onScratchAnimEnd.
        this.getBinding().scratchInc.scratchLottieAnim.addAnimatorListener(this.scratchAnimatorListener);
        final class ScratchClickCallback extends Lambda implements Function1 {
            public final void onClick(Unit it) {
                // With no connection, a short toast shows and nothing is loaded or played.
                if (!ScratchersFragment.hasNetworkOf(ScratchersFragment.this)) {
                    Context context = ScratchersFragment.this.requireContext();
                    String message = ScratchersFragment.this.getString(R.string.network_cnn_err);
                    Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    // The composition is loaded as an Observable and observed on the main thread,
                    // because the success callback touches views.
                    Observable<LottieComposition> lottieObservable = new RxLottieLoader(new LottieAsset("", ""))
                            .observeOn(AndroidSchedulers.mainThread());
                    final class LottieLoadCallback extends Lambda implements Function1 {
                        public final void onLoaded(LottieComposition composition) {
                            // The scratch start stat is recorded only after the composition has
                            // loaded, so a load that fails is not counted.
                            ScratchStat.onScratchStart();
                            // Lottie's composition cache is cleared on every load, before the
                            // image folder is chosen.
                            com.airbnb.lottie.LottieCompositionFactory.clearCache(ScratchersFragment.this.requireContext());
                            // The image folder follows the current card style
                            switch (ScratchersFragment.getViewModelOf(ScratchersFragment.this).getCardStyle()) {
                                // Styles outside 0 to 4 leave in place whatever folder the view
                                // already had.
                                case 0:
                                    LottieAnimationView lottieView = ScratchersFragment.this
                                            .getBinding().scratchInc.scratchLottieAnim;
                                    lottieView.setImageAssetsFolder("scratch_images");
                                    break;
                                case 1:
                                    lottieView = ScratchersFragment.this
                                            .getBinding().scratchInc.scratchLottieAnim;
                                    lottieView.setImageAssetsFolder("scratch_images_1");
                                    break;
                                case 2:
                                    lottieView = ScratchersFragment.this
                                            .getBinding().scratchInc.scratchLottieAnim;
                                    lottieView.setImageAssetsFolder("scratch_images_2");
                                    break;
                                case 3:
                                    lottieView = ScratchersFragment.this
                                            .getBinding().scratchInc.scratchLottieAnim;
                                    lottieView.setImageAssetsFolder("scratch_images_3");
                                    break;
                                case 4:
                                    lottieView = ScratchersFragment.this
                                            .getBinding().scratchInc.scratchLottieAnim;
                                    lottieView.setImageAssetsFolder("scratch_images_4");
                                    break;
                            }

                            // The composition is set after the folder is chosen, and playAnimation
                            // then fires scratchAnimatorListener's start and end.
                            ScratchersFragment.this
                                    .getBinding().scratchInc.scratchLottieAnim.setComposition(composition);
                            ScratchersFragment.this
                                    .getBinding().scratchInc.scratchLottieAnim.playAnimation();
                        }


                        LottieLoadCallback() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object p1) {
                            LottieComposition composition = (LottieComposition) p1;
                            this.onLoaded(composition);
                            return Unit.INSTANCE;
                        }
                    }
                    // The card's animation may fail to load (its asset names are blank): the card then
                    // stays unscratched instead of the error ending the app.
                    SubscribersKt.subscribeBy(lottieObservable, error -> {
                        android.util.Log.w("ScratchersFragment", "scratch animation not loaded", error);
                        return Unit.INSTANCE;
                    }, () -> Unit.INSTANCE, new LottieLoadCallback());
                }
            }


            ScratchClickCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                Unit unit = (Unit) p1;
                this.onClick(unit);
                return Unit.INSTANCE;
            }
        }
        AppCompatImageButton imageButton = this.getBinding().scratchInc.scratchOnBtn;
        // throttleFirst passes the first click in each one-second window and drops the rest. Taps
        // at 0 ms, 300 ms and 1200 ms let through only the ones at 0 ms and 1200 ms.
        Observable<Unit> observable = RxView.clicks(imageButton).throttleFirst(1L, TimeUnit.SECONDS);
        ScratchClickCallback clickCallback = new ScratchClickCallback();
        // Stream errors go to RxJavaPlugins.onError wrapped in OnErrorNotImplementedException, and
        // completion does nothing.
        SubscribersKt.subscribeBy(observable, error -> {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException(error));
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, clickCallback);
        // Each header block re-reads this.header and silently skips its setup when the header or
        // its view is missing.
        HeaderController currentHeader = this.header;
        if (currentHeader != null) {
            GameHeader headerView = currentHeader.getHeaderView();
            if (headerView != null) {
                headerView.setGo2CornucopiaClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Navigates to the main route, then finishes the hosting activity.
                        ARouter.getInstance().build("/app/main").navigation();
                        ScratchersFragment.this.requireActivity().finish();
                    }
                });
            }
        }

        currentHeader = this.header;
        if (currentHeader != null) {
            GameHeader headerView = currentHeader.getHeaderView();
            if (headerView != null) {
                headerView.setWithdrawClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // navigation() returns the route target. Only a DialogFragment is shown;
                        // any other result, null included, does nothing.
                        Object target = ARouter.getInstance().build("/cornucopia/fmt/withdraw").navigation();
                        if (target != null && target instanceof DialogFragment) {
                            Bundle bundle = new Bundle();
                            CornucopiaConfig config = CornucopiaConfig.Companion;
                            // The dialog receives the current and fill money as read at the moment
                            // of the click.
                            bundle.putFloat("key_cur_money", config.getInstance().getCurMoney());
                            bundle.putFloat("key_fill_money", config.getInstance().getFillMoney());
                            DialogFragment fragment = (DialogFragment) target;
                            fragment.setArguments(bundle);
                            fragment.show(ScratchersFragment.this.getParentFragmentManager(), "CornucopiaWithdrawCashDialog");
                        }

                    }
                });
            }
        }

        currentHeader = this.header;
        if (currentHeader != null) {
            GameHeader headerView = currentHeader.getHeaderView();
            // The instanceof check guards the cast to View; the breath animation is bound to the
            // view lifecycle owner.
            if (headerView != null && headerView instanceof View) {
                View view = (View) headerView;
                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                ViewAnimExt.startBreathAnim(view, viewLifecycleOwner, 0.0F, 0.0F, 0L, 14, null);
            }
        }

        // Last steps: position the button's award element, then run the first progress refresh,
        // which animates from 0 to the current money.
        this.setupScratchButtonAnim();
        this.refreshScratchState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn the view down; clearing is skipped while no cache
        // exists.
        clearViewCache();
    }

}
