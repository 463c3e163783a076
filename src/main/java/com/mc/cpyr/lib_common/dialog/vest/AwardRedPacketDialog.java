/*
 * Shows a red-packet award dialog. On creation it reports a show event, reads the remaining count
 * from its arguments and fills three text views. After the open button's first layout it places a
 * guide next to that button. It also wires the close and open buttons. Opening the packet reports
 * an event and shows an ad through the child fragment manager, and the ad's status callback
 * decides whether the dialog closes with a result code or shows an error tip. Instances come from
 * Companion.newInstance, which writes the same "residue_num" key that onActivityCreated reads
 * back.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.ad.AdHelper;
import com.mc.cpyr.lib_common.binding.AwardRedPacketBinding;
import com.mc.cpyr.lib_common.lottery.BaseBindingDialog;
import com.mc.cpyr.lib_common.tracking.GameReporter;
import com.mc.cpyr.lib_common.util.AwardState;
import com.mc.cpyr.lib_common.util.TextFormatter;
import com.mc.cpyr.lib_common.util.TextFormatter;
import com.mc.cpyr.lib_common.util.ToastHelper;
import com.vellafen.api.ad.core.callback.status.AdStatus;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AwardRedPacketDialog extends BaseBindingDialog<AwardRedPacketBinding> {

    /**
     * Single factory instance, reached from Java as Companion and under the FACTORY alias.
     */
    public static final Companion Companion = new Companion();
    /** The name Kotlin callers reach the factory by. */
    public static final Companion FACTORY = Companion;
    /**
     * Null-checked before clearing, in clearViewCache.
     */
    private HashMap viewCache;
    /**
     * Stays 0 when there are no arguments or the key is absent.
     */
    private int residueNum;
    /**
     * Built by AwardStateFactory on the first getAwardState call, which happens in the open
     * button's first layout pass.
     */
    private final Lazy<AwardState> awardStateLazy = LazyKt.lazy(AwardStateFactory.INSTANCE);

    @Override
    public AwardRedPacketBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        AwardRedPacketBinding inflate = AwardRedPacketBinding.inflate(inflater, container, false);
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // Reported each time this callback runs, so a recreated dialog reports again.
        GameReporter.reportRedPacketShow();
        
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.residueNum = arguments.getInt("residue_num", 0);
        }
        TextView textView = getBinding().awardRedPacketMoney;
        TextFormatter textFormatter = TextFormatter.INSTANCE;
        textView.setText(textFormatter.highlightSize("", new String[]{""}, 33));
        TextView textView2 = getBinding().awardRedPacketSubTitle;
        textView2.setText(TextFormatter.INSTANCE.subtitle(""));
        TextView textView3 = getBinding().awardRedPacketBottomTips;
        // The count's own string is the highlighted part, so residueNum 3 shows "3" in the parsed
        // color.
        textView3.setText(textFormatter.highlightColor("" + this.residueNum + "", new String[]{String.valueOf(this.residueNum)}, Color.parseColor("#FFD32F2F"), false));
        
        ImageView imageView = getBinding().awardRedPacketOpenIv;
        // Place the guide once the open button has its final size.
        imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                // Removing the listener first means later relayouts never call showGuide again.
                view.removeOnLayoutChangeListener(this);
                
                ImageView imageView2 = AwardRedPacketDialog.this.getBinding().awardRedPacketOpenIv;
                int op = (imageView2.getWidth()/2);
                FragmentActivity requireActivity = AwardRedPacketDialog.this.requireActivity();
                // Half the button width minus 40dp. For example, a 200px button at density 2 gives
                // 100 - 80 = 20px.
                int offsetX = op - org.jetbrains.anko.DimensionsKt.dip(requireActivity, 40);
                FragmentActivity requireActivity2 = AwardRedPacketDialog.this.requireActivity();
                int offsetY = org.jetbrains.anko.DimensionsKt.dip(requireActivity2, 10);
                AwardState awardState = AwardRedPacketDialog.this.getAwardState();
                ConstraintLayout constraintLayout = AwardRedPacketDialog.this.getBinding().awardRoot;
                AppCompatImageView appCompatImageView = AwardRedPacketDialog.this.getBinding().awardRedPacketOpenIv;
                // Mask 16 marks the fifth argument, the float, as taking its default.
                AwardState.showGuide(awardState, constraintLayout, appCompatImageView, offsetX, offsetY, 0.0f, 16, null);
            }
        });

        getBinding().awardRedPacketClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Dismissing with state loss allowed avoids an exception if the host has already
                // saved its state.
                AwardRedPacketDialog.this.dismissAllowingStateLoss();
            }
        });
        
        getBinding().awardRedPacketOpenIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GameReporter.reportRedPacketOpen();
                AdHelper adHelper = AdHelper.INSTANCE;
                // The child fragment manager ties the ad's UI to this dialog's lifetime.
                FragmentManager childFragmentManager = AwardRedPacketDialog.this.getChildFragmentManager();
                adHelper.showAd("double_mfzs", childFragmentManager, new Function1<AdStatus, Unit>() {
                    @Override
                    public Unit invoke(AdStatus adStatus) {
                        // Only CLOSE and ERROR act, and every other status is ignored.
                        switch (adStatus) {
                            case CLOSE:
                                // The result code is set before dismissing, so it is already in
                                // place when dismissal runs.
                                AwardRedPacketDialog.this.setResultCode(-3);
                                AwardRedPacketDialog.this.dismissAllowingStateLoss();
                                break;
                            case ERROR: {
                                ToastHelper tipHelper = ToastHelper.INSTANCE;
                                String string = AwardRedPacketDialog.this.getString(R.string.get_award_err);
                                // Mask 4 marks the third argument, the boolean, as defaulted. The
                                // dialog stays open, so the user can tap again.
                                ToastHelper.showTip(tipHelper, string,
                                        AwardRedPacketDialog.this.getBinding().awardRedPacketOpenIv, false, 4, null);
                                break;
                            }
                            default:
                                break;
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        });
    }

    private final AwardState getAwardState() {
        // The first call creates the AwardState, and later calls return the same one.
        return this.awardStateLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        getBinding().awardRedPacketClose.release();
        super.onDestroyView();
        // Runs after the base teardown, once no view lookups remain.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    public static final class Companion {
        /**
         * The private constructor keeps the static Companion field as the only instance.
         */
        private Companion() {
        }

        public final AwardRedPacketDialog newInstance(int i) {
            Bundle bundle = new Bundle();
            // This key must match the one onActivityCreated reads, or residueNum stays 0.
            bundle.putInt("residue_num", i);
            AwardRedPacketDialog awardRedPacketDialog = new AwardRedPacketDialog();
            awardRedPacketDialog.setArguments(bundle);
            return awardRedPacketDialog;
        }
    }
}
