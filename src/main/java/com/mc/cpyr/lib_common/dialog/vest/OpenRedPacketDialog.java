/*
 * A dialog fragment that shows a reward amount and offers to open it through an ad. The amount
 * arrives in the arguments bundle under "cornucopia_money": Companion.newInstance writes it and
 * onActivityCreated reads it. A tap on the open button asks AdHelper for the "double_mfzs" ad.
 * Each ad status then travels through AdStatusCallback and forwardEvent into handleEvent, which
 * dismisses the dialog, shows a toast or reports, depending on the status. Each tracking call
 * passes one of the singleton handler objects to EventTracker.Tracker.track.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.dn.vi.app.base.theme.ThemeConfig;
import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.binding.OpenRedPacketBinding;
import com.mc.cpyr.lib_common.lottery.BaseBindingDialog;
import com.mc.cpyr.lib_common.ext.ViewAnimExt;
import com.mc.cpyr.lib_common.ad.AdHelper;
import com.mc.cpyr.lib_common.tracking.GameTracking;
import com.mc.cpyr.lib_common.util.EventTracker;
import com.mc.cpyr.lib_common.util.TextFormatter;
import com.mc.cpyr.lib_common.util.TextFormatter;
import com.mc.cpyr.lib_common.util.ToastHelper;
import com.vellafen.api.ad.core.callback.status.AdStatus;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenRedPacketDialog extends BaseBindingDialog<OpenRedPacketBinding> {

    /**
     * Cleared by clearViewCache; nothing shown here fills it.
     */
    private HashMap viewCache9;
    /**
     * Stays empty when the fragment has no arguments bundle, so the award text is then formatted
     * from an empty string.
     */
    private String awardMoney = "";//奖励金额

    /**
     * Reacts to only three ad statuses and ignores every other one.
     */
    private final void handleEvent(AdStatus status) {
        switch (status) {
            case CLOSE -> {
                // The result code is set before dismissing, so it is already in place when the
                // dialog goes away; -2 marks an ad that was closed.
                setResultCode(-2);
                dismissAllowingStateLoss();
            }
            // ERROR does not dismiss, so the dialog stays open and the user can tap the open
            // button again.
            case ERROR -> {
                ToastHelper tipUtil = ToastHelper.INSTANCE;
                String errorMessage = getString(R.string.get_award_err);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.get_award_err)");
                // The toast is anchored to the award amount view and uses the get_award_err
                // string.
                ToastHelper.show(tipUtil, errorMessage, ((OpenRedPacketBinding) getBinding()).openRedPacketAwardMoneyTv, false, 4, null);
            }
            case SHOW_SUCCESS -> {
                GameTracking.GameReporter.reportShowSuccess();
                // SourceActionHandler picks the report from the TrackSource that the tracker gives
                // it.
                EventTracker.Tracker.track(SourceActionHandler.INSTANCE);
            }
            default -> {
            }
        }
    }

    /**
     * A static bridge that lets the local callback class reach the private handleEvent.
     */
    public static final void forwardEvent(OpenRedPacketDialog dialog, AdStatus status) {
        dialog.handleEvent(status);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // OpenSourceHandler reports whether the dialog opened from the red packet source or from
        // another one.
        EventTracker.Tracker.track(OpenSourceHandler.INSTANCE);
        Bundle it = this.getArguments();
        if (it != null) {
            // Uses the same key that Companion.newInstance writes; if the key is missing, the
            // amount falls back to an empty string.
            String money = it.getString("cornucopia_money", "");
            Intrinsics.checkNotNullExpressionValue(money, "it.getString(AWARD_MONEY, \"\")");
            awardMoney = money;
        }
        TextView openRedPacketTv = ((OpenRedPacketBinding) this.getBinding()).openRedPacketTv;
        Intrinsics.checkNotNullExpressionValue(
                openRedPacketTv, "binding.openRedPacketTv");
        CharSequence openText = TextFormatter.INSTANCE
                .format("");
        openRedPacketTv.setText(openText);
        AppCompatButton openRedPacketBtn = ((OpenRedPacketBinding) this.getBinding()).openRedPacketBtn;
        Intrinsics.checkNotNullExpressionValue(
                openRedPacketBtn, "binding.openRedPacketBtn");
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        // Passes the view's lifecycle owner rather than the fragment's, so the animation follows
        // this view's lifetime.
        ViewAnimExt.startBreathAnim(openRedPacketBtn, lifecycleOwner, 0.0F, 0.0F, 0L, 14, null);
        TextView awardMoneyTv = ((OpenRedPacketBinding) this.getBinding()).openRedPacketAwardMoneyTv;
        Intrinsics.checkNotNullExpressionValue(
                awardMoneyTv, "binding.openRedPacketAwardMoneyTv");
        // The amount is turned into a string before formatting. For example, newInstance("0.88")
        // causes "0.88" to be formatted here.
        CharSequence awardText = TextFormatter.INSTANCE.format(awardMoney + "", new String[]{""}, 27);
        awardMoneyTv.setText(awardText);
        ((OpenRedPacketBinding) this.getBinding()).openRedPacketBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The tap is tracked before the ad is requested, so it is recorded even if the ad
                // later fails.
                EventTracker.Tracker.track(RedPacketOpenHandler.INSTANCE);
                AdHelper helper = AdHelper.INSTANCE;
                // Uses the child manager, so the ad dialog is nested under this dialog's fragment.
                FragmentManager childFragmentManager = OpenRedPacketDialog.this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // forwards the ad result to the dialog
                final class AdStatusCallback extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        // Function1 hands over an untyped Object; it is cast to AdStatus and Unit
                        // is returned to meet the Kotlin signature.
                        handleSelection((AdStatus) o);
                        return Unit.INSTANCE;
                    }

                    public final void handleSelection(AdStatus it) {
                        // A null status throws here before it reaches handleEvent.
                        Intrinsics.checkNotNullParameter(it, "");
                        OpenRedPacketDialog.forwardEvent(OpenRedPacketDialog.this, it);
                    }

                    AdStatusCallback() {
                        super(1);
                    }
                }
                // Every status the ad reports comes back through the new callback object.
                helper.showDialog(
                        "double_mfzs",
                        childFragmentManager,
                        new AdStatusCallback()
                );
            }
        });
        ((OpenRedPacketBinding) this.getBinding()).closeBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        EventTracker.Tracker.track(RedPacketSourceHandler.INSTANCE);
                        // Unlike a CLOSE status from the ad, this path sets no result code before
                        // dismissing.
                        OpenRedPacketDialog.this.dismissAllowingStateLoss();
                    }
                }
        );
    }

    @Override
    public void onDestroyView() {
        ((OpenRedPacketBinding) this.getBinding()).closeBtn.release();
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    protected Drawable getDialogBackground() {
        // A transparent window background leaves only the inflated layout visible.
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public OpenRedPacketBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passes false for attaching, so the root view is not added to the container here.
        OpenRedPacketBinding binding = OpenRedPacketBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(
                binding, "LibcommonFragmentOpenRed…flater, container, false)");
        return binding;
    }

    @Override
    protected int getThemeResId() {
        // The dialog theme comes from the shared ThemeConfig default.
        return ThemeConfig.Default.getDialogTheme();
    }

    @Override
    public void clearViewCache() {
        // Skips the call when the map was never created.
        if (this.viewCache9 != null) {
            this.viewCache9.clear();
        }
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; the
     * amount then survives through the arguments bundle.
     */
    public OpenRedPacketDialog() {
    }

    /**
     * The shared factory; the marker constructor is how code outside Companion reaches its private
     * constructor.
     */
    public static final OpenRedPacketDialog.Companion FACTORY = new OpenRedPacketDialog.Companion(null);


    /** The static form Kotlin callers use. */

    public static OpenRedPacketDialog newInstance(String param) {

        return FACTORY.newInstance(param);

    }

    public static final class Companion {

        /**
         * Builds a fresh dialog carrying param as its award amount; a null param throws before the
         * bundle is built.
         */
        public final OpenRedPacketDialog newInstance(String param) {
            Intrinsics.checkNotNullParameter(param, "param");
            Bundle args = new Bundle();
            args.putString("cornucopia_money", param);
            OpenRedPacketDialog fragment = new OpenRedPacketDialog();
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }

        /**
         * Takes a marker argument only to reach the private constructor from outside the class.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
