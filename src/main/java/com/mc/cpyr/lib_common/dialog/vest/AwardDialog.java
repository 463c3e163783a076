/*
 * Dialog that shows a cash award, offers to multiply it through a rewarded ad, and tracks shows
 * and clicks. Factory.newInstance stores money and style in the arguments. onActivityCreated reads
 * them back, takes the multiplier from CornucopiaConfig, wires the close and award buttons and
 * loads a message ad into awardAd. The style field is the shared state: it picks which trackers
 * fire, whether the award button starts an ad or closes the dialog, and how refreshAward words the
 * amounts. A successful ad switches it from 1 to 2, so a second tap just closes.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.ad.AdHelper;
import com.mc.cpyr.lib_common.binding.LibcommonDialogAwardBinding;
import com.mc.cpyr.lib_common.lottery.BaseBindingDialog;
import com.mc.cpyr.lib_common.page.config.CornucopiaConfig;
import com.mc.cpyr.lib_common.tracking.Tracking;
import com.mc.cpyr.lib_common.util.AwardState;
import com.mc.cpyr.lib_common.util.EventTracker;
import com.mc.cpyr.lib_common.util.TextFormatter;
import com.mc.cpyr.lib_common.util.TextFormatter;
import com.mc.cpyr.lib_common.util.ToastHelper;
import com.mc.cpyr.lib_common.util.TrackSource;
import com.vellafen.api.ad.core.callback.status.AdStatus;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Registered under this route path, so it can be looked up by path as well as built through
 * Factory.
 */
@Route(path = "/libcommon/cornucopia/fm/award")
public final class AwardDialog extends BaseBindingDialog<LibcommonDialogAwardBinding> {
    private HashMap viewCache;
    /**
     * Use this shared creator rather than the constructor so that the award arguments are set.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Multiplier for the doubled award. It is replaced from CornucopiaConfig in onActivityCreated
     * and is 1 until then.
     */
    private int rate = 1;
    /**
     * Base award taken from the "award_money" argument. It stays 0 if no arguments are given.
     */
    private float awardMoney;

    // 1: the award can be doubled through a reward ad; 2: no doubling offer, the button only closes the dialog
    private int style = 1;
    /**
     * Built by DefaultAwardStateFactory on the first resolveState call, which happens in the
     * one-shot layout listener, and reused after that.
     */
    private final Lazy stateHolder = LazyKt.lazy(DefaultAwardStateFactory.INSTANCE);

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public LibcommonDialogAwardBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LibcommonDialogAwardBinding inflate = LibcommonDialogAwardBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LibcommonDialogAwardBind…flater, container, false)");
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Bundle arguments = getArguments();
        // Without arguments, awardMoney stays 0 and style keeps its initial value of 1.
        if (arguments != null) {
            awardMoney = arguments.getFloat("award_money", awardMoney);
            style = arguments.getInt("award_style", 1);
        }
        // Style 1 reports a plain award show. Any other style reports through
        // PrimarySourceDispatcher, keyed by the track source.
        if (1 == style) {
            Tracking.Companion.reportAwardShow();
        } else {
            EventTracker.Companion.track(PrimarySourceDispatcher.INSTANCE);
        }
        CornucopiaConfig config = CornucopiaConfig.Companion.getConfig();
        rate = config.getRate();
        ConstraintLayout constraintLayout = ((LibcommonDialogAwardBinding) getBinding()).awardDialogRoot;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.awardDialogRoot");
        // The button's width is only known after layout, so the award state is positioned on the
        // first layout pass.
        constraintLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9) {
                Intrinsics.checkNotNullParameter(view, "view");
                // The listener removes itself at once, so positioning runs only on the first
                // layout change and not on every relayout.
                view.removeOnLayoutChangeListener(this);
                ImageView imageView = ((LibcommonDialogAwardBinding) AwardDialog.this.getBinding()).awardBtnIv;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.awardBtnIv");
                // Horizontal offset is half the button width minus 40dp. For example, a 300px
                // button at density 2 gives 150 - 80 = 70px.
                int width = (imageView.getWidth() / 2) - org.jetbrains.anko.DimensionsKt.dip(AwardDialog.this.requireActivity(), 40);
                AwardState resolveState = AwardDialog.this.resolveState();
                ConstraintLayout constraintLayout2 = ((LibcommonDialogAwardBinding) AwardDialog.this.getBinding()).awardDialogRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.awardDialogRoot");
                AppCompatImageView appCompatImageView = ((LibcommonDialogAwardBinding) AwardDialog.this.getBinding()).awardBtnIv;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.awardBtnIv");
                // The 16 mask leaves the trailing float argument at its default, so the 0.0f
                // passed here is ignored.
                AwardState.placeAt$default(resolveState, constraintLayout2, appCompatImageView, width, org.jetbrains.anko.DimensionsKt.dip(AwardDialog.this.requireActivity(), 10), 0.0f, 16, null);
            }
        });
        ((LibcommonDialogAwardBinding) getBinding()).closeBtn.setOnClickListener(new View.OnClickListener() {

            // Chooses the close report: style 1 always reports a skip, and other styles report one
            // of four click events by source.
            final class CloseSourceTracker extends Lambda<Unit> implements Function1<TrackSource, Unit> {
                CloseSourceTracker() {
                    super(1);
                }

                @Override
                public Unit invoke(TrackSource trackSource) {
                    onSource(trackSource);
                    return Unit.INSTANCE;
                }

                public final void onSource(TrackSource trackSource) {
                    Intrinsics.checkNotNullParameter(trackSource, "source");
                    if (1 == AwardDialog.this.style) {
                        Tracking.Companion.reportAwardSkip();
                        return;
                    }
                    int i = com.mc.cpyr.lib_common.util.SwitchMaps.$SwitchMap$com$mc$cpyr$lib_common$util$TrackSource$[trackSource.ordinal()];
                    if (i == 1) {
                        Tracking.Companion.reportClickPrimary();
                        return;
                    }
                    if (i == 2) {
                        Tracking.Companion.reportClickSecondary();
                    } else if (i == 3) {
                        Tracking.Companion.reportClickThird();
                    } else {
                        // A source outside cases 1 to 4 reports nothing.
                        if (i != 4) {
                            return;
                        }
                        Tracking.Companion.reportClickFourth();
                    }
                }
            }

            @Override
            public final void onClick(View view) {
                // Closes with result -3, the same code the style 2 award button sends, so a caller
                // sees both ways of closing alike.
                EventTracker.Companion.track(new CloseSourceTracker());
                AwardDialog.this.reportResult(-3);
                AwardDialog.this.dismissAllowingStateLoss();
            }
        });
        // Style 2 starts in the taken state. Otherwise the button shows twice the base award,
        // formatted by the config.
        applyButtonState(2 == this.style, CornucopiaConfig.Companion.getConfig().formatMoney(awardMoney * 2));
        // Not yet doubled, so the shown amounts follow the style alone.
        refreshAward(false);
        setMyselfMoneyText(CornucopiaConfig.Companion.getConfig().getMyselfMoney());
        ((LibcommonDialogAwardBinding) getBinding()).awardBtnIv.setOnClickListener(new View.OnClickListener() {

            // Receives the rewarded ad's status. Only the statuses mapped to cases 1 and 2 are
            // handled, and the rest are ignored.
            final class RewardAdCallback extends Lambda<Unit> implements Function1<AdStatus, Unit> {
                RewardAdCallback() {
                    super(1);
                }

                @Override
                public Unit invoke(AdStatus adStatus) {
                    onAdStatus(adStatus);
                    return Unit.INSTANCE;
                }

                public final void onAdStatus(AdStatus adStatus) {
                    Intrinsics.checkNotNullParameter(adStatus, "adStatus");
                    int i = CloseErrorSwitchMap.$SwitchMap$com$mckj$api$core$data$model$event$AdStatus[adStatus.ordinal()];
                    if (i == 1) {
                        // Switching to style 2 first makes later taps on the button close the
                        // dialog and makes refreshAward use the style 2 wording.
                        AwardDialog.this.style = 2;
                        AwardDialog.this.applyButtonState(true, "");
                        // The saved amount is base times rate. For example, 0.5 with rate 3 stores
                        // 1.5, which matches what refreshAward(true) displays.
                        float awardMoney = AwardDialog.this.awardMoney * AwardDialog.this.rate;
                        AwardDialog.this.refreshAward(true);
                        CornucopiaConfig.Companion.getConfig().saveAwardMoney(awardMoney);
                        // The balance is reread after saving so that the label includes the new
                        // award.
                        AwardDialog.this.setMyselfMoneyText(CornucopiaConfig.Companion.getConfig().getMyselfMoney());
                        return;
                    }
                    if (i != 2) {
                        return;
                    }
                    ToastHelper toastHelper = ToastHelper.instance;
                    String string = AwardDialog.this.getString(R.string.get_award_err);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.get_award_err)");
                    // Case 2 leaves style at 1, so another tap starts the ad again. The toast is
                    // anchored to the award button.
                    ToastHelper.show$default(toastHelper, string, ((LibcommonDialogAwardBinding) AwardDialog.this.getBinding()).awardBtnIv, false, 4, null);
                }
            }

            @Override
            public final void onClick(View view) {
                // Once the award is taken, the button only closes the dialog, reporting through
                // ActionSourceDispatcher with result -3.
                if (2 == AwardDialog.this.style) {
                    EventTracker.Companion.track(ActionSourceDispatcher.INSTANCE);
                    AwardDialog.this.reportResult(-3);
                    AwardDialog.this.dismissAllowingStateLoss();
                    return;
                }
                Tracking.Companion.reportAdClick();
                AdHelper adManager = AdHelper.instance;
                FragmentManager childFragmentManager = AwardDialog.this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // The ad is shown through this dialog's child fragment manager, and
                // RewardAdCallback handles its outcome.
                adManager.showRewardAd("double_mfzs", childFragmentManager, new RewardAdCallback());
            }
        });
        AdHelper adManager = AdHelper.instance;
        FrameLayout frameLayout = ((LibcommonDialogAwardBinding) getBinding()).awardAd;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.awardAd");
        // The message ad is loaded into awardAd with this dialog as owner, and its status is
        // ignored.
        AdHelper.loadAd("load_msg", frameLayout, this, NoOpAdStatusHandler.INSTANCE);
    }

    @Override
    public void onDestroyView() {
        ((LibcommonDialogAwardBinding) getBinding()).closeBtn.release();
        super.onDestroyView();
        // The cache is cleared after super has run, so nothing from this view carries over to a
        // recreated one.
        clearViewCache();
    }

    private final void setMyselfMoneyText(String money) {
        TextView textView = ((LibcommonDialogAwardBinding) getBinding()).awardMyselfMoney;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.awardMyselfMoney");
        // The empty prefix and suffix only turn the value into text.
        textView.setText("" + money + "");
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * These keys must match the ones read in onActivityCreated. Style 1 offers doubling, and
         * style 2 shows the award as already taken.
         */
        public final AwardDialog newInstance(float money, int style) {
            Bundle bundle = new Bundle();
            bundle.putFloat("award_money", money);
            bundle.putInt("award_style", style);
            AwardDialog awardDialog = new AwardDialog();
            awardDialog.setArguments(bundle);
            return awardDialog;
        }

        /**
         * The marker constructor lets the outer class create the single Factory while the
         * no-argument constructor stays private.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final void applyButtonState(boolean doubled, String buttonMsg) {
        // Taken state: the button gets fixed follow-up text and no compound drawables, and
        // buttonMsg is ignored.
        if (doubled) {
            TextView textView = ((LibcommonDialogAwardBinding) getBinding()).awardBtnTv;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.awardBtnTv");
            textView.setText("继续赚更多现金");
            ((LibcommonDialogAwardBinding) getBinding()).awardBtnTv.setCompoundDrawables(null, null, null, null);
            return;
        }
        TextView textView2 = ((LibcommonDialogAwardBinding) getBinding()).awardBtnTv;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.awardBtnTv");
        // Otherwise the button shows buttonMsg after TextFormatter formatting, and its drawables
        // are kept.
        textView2.setText(TextFormatter.instance.format(buttonMsg));
    }

    private final void refreshAward(boolean doubled) {
        // Style 1 shows base times rate, and other styles show the base amount. For example, base
        // 0.5 with rate 3 gives 1.5 in style 1 and 0.5 otherwise.
        String strFormatMoney = 1 == this.style ? CornucopiaConfig.Companion.getConfig().formatMoney(this.awardMoney * this.rate) : CornucopiaConfig.Companion.getConfig().formatMoney(this.awardMoney);
        if (doubled) {
            // Doubled forces the multiplied amount whatever the style, so after a successful ad,
            // style 2 still shows 1.5.
            strFormatMoney = CornucopiaConfig.Companion.getConfig().formatMoney(this.awardMoney * this.rate);
        }
        View view = ((LibcommonDialogAwardBinding) getBinding()).awardTitle;
        Intrinsics.checkNotNullExpressionValue(view, "binding.awardTitle");
        // The title is visible only in style 1. Its text is set either way.
        boolean showTitle = 1 == this.style;
        int titleVisibility = View.GONE;
        if (showTitle) {
            titleVisibility = View.VISIBLE;
        }
        view.setVisibility(titleVisibility);
        TextView textView = ((LibcommonDialogAwardBinding) getBinding()).awardTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.awardTitle");
        textView.setText("恭喜获得奖励" + this.awardMoney + "");
        // Style 1 carries the congratulation in the title, so the subtitle drops it. Other styles
        // move it into the subtitle.
        String prefix = 1 == this.style ? "" : "恭喜获得奖励";
        TextView textView2 = ((LibcommonDialogAwardBinding) getBinding()).awardSubTitle;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.awardSubTitle");
        // The amount inside the subtitle is highlighted in red.
        textView2.setText(TextFormatter.instance.highlight(prefix + strFormatMoney + (char) 20803, strFormatMoney, 39, Color.parseColor("#FFD32F2F"), false));
    }

    private final AwardState resolveState() {
        // The cast is needed because the Lazy field is declared without a type argument.
        return (AwardState) this.stateHolder.getValue();
    }
}
