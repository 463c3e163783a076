/*
 * Shows a dialog with a reissue award amount and a pulsing button. The factory packs a money
 * string and an integer state into the arguments, and onActivityCreated reads them back before
 * wiring the views. With state 0, the show, click and close events go to GameReporter, and the
 * button sets result code -2 and dismisses. With any other state, the button opens a reward ad,
 * and its status callback goes to handleState, which dismisses on close or shows a toast on error.
 * After the first layout pass, a one-time click-guide animation is drawn over the button.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dn.vi.app.base.app.ScreenUtils;
import com.mc.cpyr.lib_common.StringIdResources;
import com.mc.cpyr.lib_common.ad.AdHelper;
import com.mc.cpyr.lib_common.binding.DialogCardReissueBinding;
import com.mc.cpyr.lib_common.ext.ViewAnimExt;
import com.mc.cpyr.lib_common.lottery.BaseBindingDialog;
import com.mc.cpyr.lib_common.tracking.GameReporter;
import com.mc.cpyr.lib_common.util.AwardState;
import com.mc.cpyr.lib_common.util.TextFormatter;
import com.mc.cpyr.lib_common.util.ToastHelper;
import com.vellafen.api.ad.core.callback.status.AdStatus;

import org.jetbrains.anko.DimensionsKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 补签弹窗
 */
public final class CardReissueDialog extends BaseBindingDialog<DialogCardReissueBinding> {

    /**
     * Fallback amount, replaced in onActivityCreated, so it only matters before that call or when
     * the arguments are null.
     */
    private String money = "0.00";

    /**
     * Selects the flow: 0 means reporting with a direct dismiss, and any other value means a
     * reward ad first.
     */
    private int signInState;

    public static final Companion Companion = new Companion();


    /** The static form Kotlin callers use. */

    public static CardReissueDialog newInstance(String param, int state) {

        // Delegates to the companion so every caller uses the same argument keys.
        return Companion.newInstance(param, state);

    }

    public static final class Companion {
        private Companion() {
        }

        public final CardReissueDialog newInstance(String param, int state) {
            // The keys here must match those read in onActivityCreated, or the dialog falls back
            // to state 0.
            Bundle bundle = new Bundle();
            bundle.putString("cornucopia_money", param);
            bundle.putInt("cornucopia_sign_in_state", state);
            CardReissueDialog signInDialog = new CardReissueDialog ();
            signInDialog.setArguments(bundle);
            return signInDialog;
        }
    }

    @Override
    public DialogCardReissueBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        DialogCardReissueBinding binding = DialogCardReissueBinding
                .inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle1 = getArguments();
        // A null arguments bundle yields state 0, the reporting flow.
        this.signInState = bundle1 != null ?  bundle1.getInt("cornucopia_sign_in_state", 0) : 0;
        Bundle bundle2 = getArguments();
        // getString with a fallback returns "" when the key is missing, so "0.00" is used only
        // when the arguments themselves are null.
        String moneyArg = bundle2 != null ?  bundle2.getString("cornucopia_money", "") : null;
        this.money = moneyArg != null ? moneyArg : "0.00";

        TextView tv = getBinding().reissueAwardTv;
        tv.setText("" + money);

        AppCompatTextView text = getBinding().reissueBtnTv;
        // Both button views pulse, tied to the view lifecycle owner so the animation ends with the
        // view.
        ViewAnimExt.startBreathAnim(text, getViewLifecycleOwner(), 0.0F, 0.0F, 0L, 14, null);
        AppCompatImageView imageView = getBinding().reissueBtnIv;
        ViewAnimExt.startBreathAnim(imageView, getViewLifecycleOwner(), 0.0F, 0.0F, 0L, 14, null);

        TextView textView = getBinding().reissueTips;
        textView.setText(TextFormatter.INSTANCE.getStyledText(""));

        // The show event is reported only in the state-0 flow.
        if (signInState == 0) {
            GameReporter.reportReissueShow();
        }

        // Declared final so the layout listener below can capture it.
        final AwardState animParams = new AwardState("click_image",
                "click_anim.json", false, 4, null);
        View view = getBinding().reissueBtnIv;
        // Show the click guide animation once the button has its size
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View view, int l, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                // Removes itself first, so the guide animation starts once, on the first layout,
                // when the button already has a real size.
                view.removeOnLayoutChangeListener(this);
                ImageView imageView = getBinding().reissueBtnIv;
                // Anchors 30dp left of the button's centre; for example, a 300px-wide button at
                // density 2 gives 150 - 60 = 90px.
                int startX = imageView.getWidth() / 2 - DimensionsKt.dip(CardReissueDialog.this
                        .requireActivity(), 30);
                ImageView imageView1 = getBinding().reissueBtnIv;
                int startY = imageView1.getHeight() / 2;
                AwardState animParams1 = animParams;
                ConstraintLayout constraintLayout = getBinding().reissueRoot;
                AppCompatImageView appCompatImageView = getBinding().reissueBtnIv;
                AwardState.show(animParams1, constraintLayout, appCompatImageView, startX, startY, 0.0F, 16, null);
            }
        });
        getBinding().reissueBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (signInState == 0) {
                    GameReporter.reportReissueClick();
                    // The result code is set before dismissing, so it is in place when the dialog
                    // closes.
                    setResultCode(-2);
                    dismissAllowingStateLoss();
                } else {
                    // The ad result arrives later through the callback, so the dialog stays open
                    // until handleState acts.
                    AdHelper.INSTANCE
                            .showRewardAd("double_mfzs", CardReissueDialog.this
                            .getChildFragmentManager(), new Function1<AdStatus, Unit>() {
                                @Override
                                public Unit invoke(AdStatus adStatus) {
                                    handleState(adStatus);
                                    return Unit.INSTANCE;
                                }
                            });
                }
            }
        });
        getBinding().reissueClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (signInState == 0) {
                    GameReporter.reportReissueClose();
                }
                // Closing dismisses in both states without setting a result code.
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Statuses other than CLOSE and ERROR leave the dialog open and do nothing.
     */
    private final void handleState(AdStatus adStatus) {switch(adStatus) {
        case CLOSE:
            setResultCode(-2);
            dismissAllowingStateLoss();
            break;
        case ERROR:
            ToastHelper toastHelper = ToastHelper.INSTANCE;
            String string = getString(StringIdResources.get_award_err);
            // The error toast is anchored to the award text, and the dialog stays open so the user
            // can retry.
            ToastHelper.showToast(toastHelper, string, getBinding().reissueAwardTv, false,  4, null);
            break;
    } }

    @Override
    protected Drawable getDialogBackground() {
        // ARGB value 0 is fully transparent, so only the layout's own drawing shows.
        return new ColorDrawable(0);
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtils.INSTANCE.getScreenWidth();
    }

    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the cache after the superclass has torn down the view.
        super.onDestroyView();
        clearViewCache();
    }
}
