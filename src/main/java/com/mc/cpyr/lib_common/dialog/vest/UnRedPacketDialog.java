/*
 * Shows a dialog telling the user that the current amount falls short of a target amount. The
 * factory stores both amounts as floats in the arguments. onActivityCreated reads them and then
 * builds the views: the content text highlights the whole-number target, the tip text shows the
 * current amount and the remainder, and the progress view gets the current amount and an integer
 * maximum. The pulsing button sets result code -2 before dismissing, while the close icon only
 * dismisses. The width is the screen width less 74dp.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.dn.vi.app.base.app.AppContextHolder;
import com.dn.vi.app.base.app.ScreenUtils;
import com.mc.cpyr.lib_common.binding.DialogUnRedPacketBinding;
import com.mc.cpyr.lib_common.ext.ViewAnimExt;
import com.mc.cpyr.lib_common.lottery.BaseBindingDialog;
import com.mc.cpyr.lib_common.page.config.CornucopiaConfig;
import com.mc.cpyr.lib_common.util.TextFormatter;

import org.jetbrains.anko.DimensionsKt;

import java.util.HashMap;

/**
 * 不够开红包
 */
public final class UnRedPacketDialog extends BaseBindingDialog<DialogUnRedPacketBinding> {

    /**
     * Both amounts stay 0 when the arguments are null.
     */
    private float curMoney;

    private float fillMoney;

    public static final Companion Companion = new Companion();


    /** The static form Kotlin callers use. */

    public static UnRedPacketDialog newInstance(float curMoney, float fillMoney) {

        return Companion.newInstance(curMoney, fillMoney);

    }

    public static final class Companion {
        private Companion() {
        }

        public final UnRedPacketDialog newInstance(float curMoney, float fillMoney) {
            UnRedPacketDialog UnRedPacketDialog = new UnRedPacketDialog ();
            Bundle bundle = new Bundle();
            bundle.putFloat("key_cur_money", curMoney);
            bundle.putFloat("key_fill_money", fillMoney);
            UnRedPacketDialog.setArguments(bundle);
            return UnRedPacketDialog;
        }
    }

    private final void setupViews() {
        // Depends on readArguments having run first; otherwise every amount shown is 0.
        setContentText(fillMoney);
        updateTipText(curMoney, fillMoney);
        setupButton();
        getBinding().dialogUnRedPacketClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Plain dismiss with no result code, unlike the main button.
                UnRedPacketDialog.this.dismiss();
            }
        });
        getBinding().dialogUnRedPacketProgress.setMMoney(curMoney);
        // The cast truncates the maximum: a target of 9.9 becomes 9.
        getBinding().dialogUnRedPacketProgress.setMMax((int) fillMoney);
    }

    private final void updateTipText(float curMoney, float fillMoney) {
        String money1 = CornucopiaConfig.Companion.getInstance().formatMoney(curMoney);
        // Negative remainders are replaced: current 3.2 with target 5 formats 1.8, but current 6
        // with target 5 gives "0.00".
        String money2 = fillMoney >= curMoney ? CornucopiaConfig.Companion.getInstance().formatMoney(fillMoney - curMoney) : "0.00";
        TextView textView = getBinding().dialogUnRedPacketTipTv;
        textView.setText("" + money1 + "" + money2 + "");
    }

    private final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getFloat returns 0 for a missing key.
            curMoney =  arguments.getFloat("key_cur_money");
            fillMoney =  arguments.getFloat("key_fill_money");
        }
    }

    private final void setupButton() {
        Button textView = getBinding().dialogUnRedPacketBtn;
        textView.setText("");

        AppCompatButton compatButton = getBinding().dialogUnRedPacketBtn;
        ViewAnimExt.startBreathAnim(compatButton, this, 0.0F, 0.0F, 0L, 14, null);

        getBinding().dialogUnRedPacketBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setResultCode(-2);
                dismissAllowingStateLoss();
            }
        });
    }

    private final  void setContentText(float money) {
        // Truncates toward zero, so 12.9 becomes "12", and that substring is highlighted in red.
        String money2 = String.valueOf((int)money);
        TextView textView = getBinding().dialogUnRedPacketContentTv;
        textView.setText(TextFormatter.INSTANCE.highlight("" + money2 + "", money2, 63,
                Color.parseColor("#FFD32F2F"),  false));
    }

    @Override
    public DialogUnRedPacketBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        DialogUnRedPacketBinding binding = DialogUnRedPacketBinding
                .inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected Drawable getDialogBackground() {
        return new ColorDrawable(0);
    }

    @Override
    protected int getDialogWidth() {
        // For example, 1080px at density 3 gives 1080 - 222 = 858px.
        return ScreenUtils.INSTANCE.getScreenWidth() - DimensionsKt.dip(AppContextHolder.INSTANCE
                .getContext(), 74);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must be read before setupViews uses the fields.
        readArguments();
        setupViews();
        onSetupDone();
    }

    private final void onSetupDone() {
    }

    private HashMap viewCache6;

    @Override
    public void clearViewCache() {
        HashMap map = this.viewCache6;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
