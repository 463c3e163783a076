/*
 * Red-packet award dialog that offers the amount behind an ad and reveals its close view after a
 * countdown. newInstance puts the amount in the arguments under AWARD_MONEY. onActivityCreated
 * reports the show and calls setupViews, which reads the amount, starts the timer, wires the
 * buttons and renders the amount. Tapping open disables the button and asks AdHelper to show an
 * ad, and each AdStatus it reports goes to handleAdStatus. The dialog closes with result -1 after
 * the ad closes, or with -2 when the close view is tapped. onDestroyView disposes the shared
 * disposable so timer ticks stop with the view.
 */
package com.mc.cpyr.lib_common.lottery;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.ad.AdHelper;
import com.mc.cpyr.lib_common.binding.LotteryRedPacketBinding;
import com.mc.cpyr.lib_common.tracking.GameReporter;
import com.mc.cpyr.lib_common.util.EventTracker;
import com.mc.cpyr.lib_common.util.TextFormatter;
import com.mc.cpyr.lib_common.util.ToastHelper;
import com.vellafen.api.ad.core.callback.status.AdStatus;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 福利领取弹窗
 */
public final class LotteryRedPacketDialog extends BaseBindingDialog<LotteryRedPacketBinding> {

    private HashMap viewCache10;

    /**
     * Falls back to 5 when no amount is passed, matching the default in setupViews.
     */
    private int awardMoney = 5;

    private io.reactivex.rxjava3.disposables.CompositeDisposable disposable;
    /**
     * Only three statuses act. A successful show is tracked, and a closed ad finishes the dialog
     * with -1. An error shows a toast anchored to the close view. Every other status is ignored.
     */
    private final void handleAdStatus(AdStatus state) {
        switch (state) {
            case SHOW_SUCCESS:
                EventTracker.INSTANCE.onAdShowSuccess();
                break;
            case CLOSE:
                setResultCode(-1);
                dismissAllowingStateLoss();
                break;
            case ERROR:
                ToastHelper.showToast$default(ToastHelper.INSTANCE, getString(R.string.get_award_err),
                        getBinding().lotteryRedPacketCloseIv, false, 4, null);
                break;
            default:
                break;
        }
    }

    /**
     * The amount is turned into text, passed through TextFormatter.format and shown at 54sp from
     * the indexOf result to the end.
     */
    private final void showAwardMoney(int awardMoney) {
        SpannableString spannableString =
                new SpannableString(TextFormatter.INSTANCE.format("" + awardMoney + ""));

        int indexStart = kotlin.text.StringsKt.indexOf(spannableString, "", 0, false);

        // The searched text is blank (found at 0), so the large size covers the whole amount; a
        // fixed span of chars 1-2 would run past a one-digit amount.
        spannableString.setSpan(new AbsoluteSizeSpan(54, true),
                indexStart, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView lotteryRedPacketTv = getBinding().lotteryRedPacketTv;
        lotteryRedPacketTv.setText(spannableString);
    }

    /**
     * Same timer as the gold dialog: zero does nothing, and otherwise it emits values 0 to
     * countdownSeconds - 1, one second apart, on the main thread.
     */
    private final void startCountdown(final long countdownSeconds) {
        if (countdownSeconds == 0L) return;
        if (disposable == null) {
            disposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        }
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.disposable;
        if (disposables != null) {
            io.reactivex.rxjava3.core.Observable<Long> observable =
                    io.reactivex.rxjava3.core.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                            .take(countdownSeconds)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());

            final class CountdownTick extends kotlin.jvm.internal.Lambda
                    implements kotlin.jvm.functions.Function1 {
                @Override
                public Object invoke(Object o) {
                    onTick((Long) o);
                    return Unit.INSTANCE;
                }

                /**
                 * Only the last tick acts. With 4, ticks arrive at 0, 1, 2 and 3 seconds, and tick
                 * 3 makes the close view visible. Null values are skipped before the comparison
                 * unboxes the value.
                 */
                public final void onTick(Long o) {
                    if (o != null && o == (countdownSeconds - 1)) {
                        View lotteryRedPacketCloseIv = getBinding().lotteryRedPacketCloseIv;
                        lotteryRedPacketCloseIv.setVisibility(View.VISIBLE);
                    }
                }

                CountdownTick() {
                    super(1);
                }
            }
            // Failures go to RxJava's global error handler; completion does nothing.
            disposables.add(
                    io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(observable, error -> {
                        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException(error));
                        return Unit.INSTANCE;
                    }, () -> Unit.INSTANCE, new CountdownTick())
            );
        }
    }

    private final void setupViews() {
        Bundle arguments = getArguments();
        // An absent bundle or key gives the same default of 5 as the field.
        awardMoney = arguments != null ? arguments.getInt(AWARD_MONEY, 5) : 5;
        startCountdown(4);
        getBinding().lotteryRedPacketOpenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                GameReporter.reportOpenClick();
                ImageView lotteryRedPacketOpenBtn = getBinding().lotteryRedPacketOpenBtn;
                // Disabling the button before requesting the ad stops repeated taps from starting
                // more ad requests. Nothing in this method re-enables it.
                lotteryRedPacketOpenBtn.setEnabled(false);

                final class AdStatusCallback extends kotlin.jvm.internal.Lambda
                        implements kotlin.jvm.functions.Function1 {
                    @Override
                    public Object invoke(Object o) {
                        onAdStatus((AdStatus) o);
                        return Unit.INSTANCE;
                    }

                    public final void onAdStatus(AdStatus adStatus) {
                        handleAdStatus(adStatus);
                    }

                    AdStatusCallback() {
                        super(1);
                    }
                }
                // The ad is hosted in this fragment's child FragmentManager. Each status AdHelper
                // reports reaches handleAdStatus through AdStatusCallback.
                AdHelper.INSTANCE.showAd("",
                        getChildFragmentManager(),
                        new AdStatusCallback());

            }
        });

        // Closing without watching the ad reports -2, which differs from the -1 that
        // handleAdStatus sets after the ad closes.
        getBinding().lotteryRedPacketCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setResultCode(-2);
                dismissAllowingStateLoss();
            }
        });

        showAwardMoney(awardMoney);
    }

    @Override
    public LotteryRedPacketBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        LotteryRedPacketBinding inflate = LotteryRedPacketBinding.inflate(inflater, container, false);
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The show is reported before setupViews, so it is recorded even if view setup fails.
        GameReporter.reportDialogShow();
        setupViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so no tick reaches the destroyed views. Nulling the field lets a
        // later startCountdown create a new composite instead of adding to a disposed one.
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.disposable;
        if (disposables != null) {
            disposables.dispose();
        }
        disposable = null;

        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (viewCache10 != null) {
            viewCache10.clear();
        }
    }

    public final static class Companion {
        private Companion() {
        }

        /**
         * Writes the amount under AWARD_MONEY, which setupViews reads back with a default of 5.
         */
        public final LotteryRedPacketDialog newInstance(int awardMoney) {
            Bundle bundle = new Bundle();
            bundle.putInt(AWARD_MONEY, awardMoney);
            LotteryRedPacketDialog fragment = new LotteryRedPacketDialog();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public static final String AWARD_MONEY = "award_money";

    public final static Companion Companion = new Companion();
}
