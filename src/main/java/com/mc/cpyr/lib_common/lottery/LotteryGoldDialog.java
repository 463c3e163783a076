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
import androidx.lifecycle.OO0000O;

import com.mc.cpyr.lib_common.DrawableIdResources;
import com.mc.cpyr.lib_common.binding.LotteryGoldBinding;
import com.mc.cpyr.lib_common.tracking.GameReporter;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import oo0oOO0.oO0Ooo;

public final class LotteryGoldDialog extends BaseBindingDialog<LotteryGoldBinding> {

    private HashMap viewCache;
    private float goldAmount;
    private oOOO00oo.oo0oooO0.oo0oooO0.oo00.oo0oooO0 disposable;
    private void startCountdown(final long countdownSeconds) {
        if (countdownSeconds == 0L) {
            return;
        }
        if (disposable == null) {
            disposable = new oOOO00oo.oo0oooO0.oo0oooO0.oo00.oo0oooO0();
        }

        oOOO00oo.oo0oooO0.oo0oooO0.oo00.oo0oooO0 disposables = this.disposable;
        if (disposables != null) {
            oOOO00oo.oo0oooO0.oo0oooO0.ooOOOoOo.o000ooo0_2<Long> observable =
                    oOOO00oo.oo0oooO0.oo0oooO0.ooOOOoOo.o000ooo0_2.oo0o00OO(0L, 1L, TimeUnit.SECONDS)
                            .o00oOoOO(countdownSeconds)
                            .oOO0oOOo(oOOO00oo.oo0oooO0.oo0oooO0.oooO0oOo.oo0oooO0.ooOOOoOo())
                            .o00O0Oo(oOOO00oo.oo0oooO0.oo0oooO0.oo0oooO0.o0000ooO.ooOOOoOo.ooOOOoOo());

            final class CountdownTick extends oo0oOO0.oo00O0oo.oO000Oo0.oOoOOO_2
                    implements oo0oOO0.oo00O0oo.oo00.o000ooo0_2 {
                @Override
                public Object oo0oooO0(Object o) {
                    onTick((Long) o);
                    return oO0Ooo.oo0oooO0;
                }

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
            disposables.ooOOOoOo(
                    oOOO00oo.oo0oooO0.oo0oooO0.oooo00Oo.oo0oooO0.oO0OO(observable, null, null, new CountdownTick(),
                            3, null)
            );
        }
    }

    private final void setupViews() {
        GameReporter.reportDialogShow();
        Bundle arguments = getArguments();
        goldAmount = arguments != null ? arguments.getFloat("award_gold", 0F) : 0F;
        SpannableString spannableString = new SpannableString("+" + goldAmount + "");
        int indexStart = oo0oOO0.o0OOOoO.oooo00Oo_2.o0o00oOO(spannableString, "", 0, false, 6, null);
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

        startCountdown(4L);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        OO0000O.ooOOOoOo(getBinding().lotteryGoldView, this);
        setupViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        oOOO00oo.oo0oooO0.oo0oooO0.oo00.oo0oooO0 disposables = this.disposable;
        if (disposables != null) {
            disposables.o0O0OO0o();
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
