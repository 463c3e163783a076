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

import oo0oOO0.oO0Ooo;

/**
 * 福利领取弹窗
 */
public final class LotteryRedPacketDialog extends BaseBindingDialog<LotteryRedPacketBinding> {

    private HashMap viewCache10;

    private int awardMoney = 5;

    private oOOO00oo.oo0oooO0.oo0oooO0.oo00.oo0oooO0 disposable;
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

    private final void showAwardMoney(int awardMoney) {
        SpannableString spannableString =
                new SpannableString(TextFormatter.INSTANCE.format("" + awardMoney + ""));

        int indexStart = oo0oOO0.o0OOOoO.oooo00Oo_2.o0o00oOO(spannableString, "", 0, false, 6, null);

        spannableString.setSpan(new AbsoluteSizeSpan(54, true),
                indexStart + 1, indexStart + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView lotteryRedPacketTv = getBinding().lotteryRedPacketTv;
        lotteryRedPacketTv.setText(spannableString);
    }

    private final void startCountdown(final long countdownSeconds) {
        if (countdownSeconds == 0L) return;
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
            disposables.ooOOOoOo(
                    oOOO00oo.oo0oooO0.oo0oooO0.oooo00Oo.oo0oooO0.oO0OO(observable, null, null, new CountdownTick(),
                            3, null)
            );
        }
    }

    private final void setupViews() {
        Bundle arguments = getArguments();
        awardMoney = arguments != null ? arguments.getInt(AWARD_MONEY, 5) : 5;
        startCountdown(4);
        getBinding().lotteryRedPacketOpenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                GameReporter.reportOpenClick();
                ImageView lotteryRedPacketOpenBtn = getBinding().lotteryRedPacketOpenBtn;
                lotteryRedPacketOpenBtn.setEnabled(false);

                final class AdStatusCallback extends oo0oOO0.oo00O0oo.oO000Oo0.oOoOOO_2
                        implements oo0oOO0.oo00O0oo.oo00.o000ooo0_2 {
                    @Override
                    public Object oo0oooO0(Object o) {
                        onAdStatus((AdStatus) o);
                        return oO0Ooo.oo0oooO0;
                    }

                    public final void onAdStatus(AdStatus adStatus) {
                        handleAdStatus(adStatus);
                    }

                    AdStatusCallback() {
                        super(1);
                    }
                }
                AdHelper.INSTANCE.showAd("",
                        getChildFragmentManager(),
                        new AdStatusCallback());

            }
        });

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
        GameReporter.reportDialogShow();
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
    public void clearViewCache() {
        if (viewCache10 != null) {
            viewCache10.clear();
        }
    }

    public final static class Companion {
        private Companion() {
        }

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
