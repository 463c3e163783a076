/*
 * Shows a gold award in a dialog whose close control unlocks only after a short countdown.
 * newInstance puts the amount in the arguments under "award_gold". onActivityCreated registers the
 * fragment as lifecycle owner of the gold view and then runs setupViews. setupViews reports the
 * show, renders the amount, wires both buttons to close with result -2 and starts a four-tick
 * timer. The timer's subscription lives in disposable, which startCountdown and onDestroyView
 * share. onDestroyView disposes it, so no tick touches the binding after the view is gone.
 */
package com.mc.cpyr.lib_common.lottery;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.mc.cpyr.lib_common.DrawableIdResources;
import com.mc.cpyr.lib_common.binding.LotteryGoldBinding;
import com.mc.cpyr.lib_common.tracking.GameReporter;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public final class LotteryGoldDialog extends BaseBindingDialog<LotteryGoldBinding> {

    private HashMap viewCache;
    private float goldAmount;
    private io.reactivex.rxjava3.disposables.CompositeDisposable disposable;
    /**
     * A count of zero returns before any timer exists, so this method then leaves the close view
     * untouched.
     */
    private void startCountdown(final long countdownSeconds) {
        if (countdownSeconds == 0L) {
            return;
        }
        if (disposable == null) {
            disposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        }

        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.disposable;
        if (disposables != null) {
            // Emits 0, 1, 2, ... one second apart, with the first value at once, and stops after
            // countdownSeconds values. Ticks are delivered on the main thread because the handler
            // edits views.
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
                 * The label shows the seconds left. For 4, ticks 0 to 3 show 3, 2, 1 and then 0.
                 * Tick 3 immediately enables the close view, clears its text and swaps in the
                 * close background.
                 */
                public final void onTick(Long it) {
                    AppCompatTextView lotteryRedPacketSucCloseIv = getBinding().lotteryRedPacketSucCloseIv;
                    lotteryRedPacketSucCloseIv.setText(String.valueOf(countdownSeconds - it - 1));
                    if (it == (countdownSeconds - 1)) {
                        AppCompatTextView lotteryRedPacketSucCloseIv2 = getBinding().lotteryRedPacketSucCloseIv;
                        lotteryRedPacketSucCloseIv2.setEnabled(true);

                        AppCompatTextView lotteryRedPacketSucCloseIv3 = getBinding().lotteryRedPacketSucCloseIv;
                        lotteryRedPacketSucCloseIv3.setText("");

                        AppCompatTextView lotteryRedPacketSucCloseIv4 = getBinding().lotteryRedPacketSucCloseIv;
                        org.jetbrains.anko.Sdk27PropertiesKt.setBackgroundResource(lotteryRedPacketSucCloseIv4,
                                DrawableIdResources.lotteryCloseBackground);

                    }
                }

                CountdownTick() {
                    super(1);
                }
            }
            // The error handler passes failures to RxJava's global handler wrapped as
            // OnErrorNotImplementedException. Completion needs no action because the last tick has
            // already unlocked the view.
            disposables.add(
                    io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(observable, error -> {
                        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException(error));
                        return Unit.INSTANCE;
                    }, () -> Unit.INSTANCE, new CountdownTick())
            );
        }
    }

    private final void setupViews() {
        GameReporter.reportDialogShow();
        Bundle arguments = getArguments();
        // Missing arguments or a missing key fall back to 0.
        goldAmount = arguments != null ? arguments.getFloat("award_gold", 0F) : 0F;
        // Java prints a float with a decimal part, so an amount of 12f shows as "+12.0".
        SpannableString spannableString = new SpannableString("+" + goldAmount + "");
        int indexStart = kotlin.text.StringsKt.indexOf(spannableString, "", 0, false);
        // The 20sp size runs from the indexOf result to the end of the text.
        spannableString.setSpan(
                new AbsoluteSizeSpan(
                        20,
                        true
                ),
                indexStart, spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        TextView lotteryRedPacketSucNumTv = getBinding().lotteryRedPacketSucNumTv;
        lotteryRedPacketSucNumTv.setText(spannableString);

        // The close view and the main button behave the same: both set result -2 and dismiss.
        // dismissAllowingStateLoss avoids an exception if state has already been saved.
        getBinding().lotteryRedPacketSucCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setResultCode(-2);
                dismissAllowingStateLoss();
            }
        });
        getBinding().lotteryRedPacketSucBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setResultCode(-2);
                dismissAllowingStateLoss();
            }
        });
        getBinding().lotteryGoldView.setGoldNum(goldAmount);

        // Four ticks leave the close view locked for about three seconds.
        startCountdown(4L);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must run before setupViews hands the amount to the gold view, so that any lookup of
        // its ViewTreeLifecycleOwner finds this fragment.
        ViewTreeLifecycleOwner.set(getBinding().lotteryGoldView, this);
        setupViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops pending ticks. The field is then nulled because a disposed
        // CompositeDisposable disposes anything added to it later; a later startCountdown
        // therefore builds a fresh one.
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.disposable;
        if (disposables != null) {
            disposables.dispose();
        }
        disposable = null;
        clearViewCache();
    }

    @Override
    public LotteryGoldBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        LotteryGoldBinding inflate = LotteryGoldBinding.inflate(inflater, container, false);
        return inflate;
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public final static class Companion {
        private Companion() {
        }

        /**
         * Stores the amount under the same key that setupViews reads.
         */
        public final LotteryGoldDialog newInstance(float goldAmount) {
            Bundle bundle = new Bundle();
            bundle.putFloat("award_gold", goldAmount);
            LotteryGoldDialog fragment = new LotteryGoldDialog();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public final static Companion Companion = new Companion();
}
