/*
 * Shows a withdrawal dialog built from two fragment arguments, a current amount and a fill amount,
 * which the companion's newInstance stores in a Bundle and readArguments copies into fields. When
 * the activity is created, it reports the show event, reads the arguments and builds the views.
 * These are the fill amount as a whole number in the content text, a fixed tip line, the confirm
 * button, and both amounts on the progress bar. The close button reports a close and the confirm
 * button reports a click; each then dismisses the dialog. The window is transparent and narrower
 * than the screen.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.base.app.AppContextHolder;
import com.dn.vi.app.base.app.ScreenUtils;
import com.mc.cpyr.lib_common.lottery.BaseBindingDialog;
import com.mc.cpyr.lib_common.binding.WithdrawCashBinding;
import com.mc.cpyr.lib_common.ext.ViewAnimExt;
import com.mc.cpyr.lib_common.tracking.GameReporter;
import com.mc.cpyr.lib_common.util.TextFormatter;
import com.mc.cpyr.lib_common.util.TextFormatter;

import org.jetbrains.anko.DimensionsKt;

import java.util.HashMap;

/**
 * 提现弹窗
 */
@Route(path = "/cornucopia/fmt/withdraw")
public final class WithdrawCashDialog extends BaseBindingDialog<WithdrawCashBinding> {

    private HashMap viewCache5;
    private float curMoney;
    private float fillMoney;

    /**
     * The tip starts with the prefix supplied by TextFormatter and ends with a fixed suffix.
     */
    private final void showTipText() {
        StringBuilder builder = new StringBuilder("");
        builder.append(TextFormatter.INSTANCE.getTipPrefix());
        builder.append("APP将失去活动资格");
        String content = builder.toString();
        TextView textView = getBinding().tipText;
        textView.setText(content);
    }

    private final void readArguments() {
        Bundle arguments = getArguments();
        // If there are no arguments, both amounts stay 0f.
        if (arguments != null) {
            curMoney = arguments.getFloat("key_cur_money");
            fillMoney = arguments.getFloat("key_fill_money");
        }
    }

    /**
     * Runs after readArguments, since it passes both fields on. The fill amount is cast to int for
     * the progress bar maximum, so 99.9f becomes 99.
     */
    private final void setupViews() {
        showMoneyText(fillMoney);
        showTipText();
        setupButton(curMoney, fillMoney);
        getBinding().closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reports the close, then dismisses with plain dismiss rather than the state-loss
                // variant.
                GameReporter.INSTANCE.reportClose();
                dismiss();
            }
        });
        getBinding().progressBar.setMMoney(curMoney);
        getBinding().progressBar.setMMax((int)fillMoney);
    }

    private final void showMoneyText(float money) {
        // The cast truncates toward zero, so 12.8f shows as 12. That digit string is both the full
        // text and the styled part, with size 63 and the color.
        int intMoney = (int) money;
        String moneyText = String.valueOf(intMoney);
        StringBuilder builder = new StringBuilder("");
        builder.append(moneyText);
        builder.append("");
        String text = builder.toString();
        TextView textView = getBinding().contentText;
        TextFormatter spanUtils = TextFormatter.INSTANCE;
        textView.setText(spanUtils.buildStyledText(text, moneyText, 63, Color.parseColor("#FFD32F2F"), false));
    }

    private final void setupButton(float status, float money) {
        // Compares the current amount with the fill amount, so 30f against 50f takes the else
        // branch; each branch sets the confirm text.
        if (status >= money) {
            Button btn = getBinding().confirmButton;
            btn.setText("");
        } else {
            Button btn = getBinding().confirmButton;
            btn.setText("");
        }
        AppCompatButton appCompatButton = getBinding().confirmButton;
        ViewAnimExt.animateView(appCompatButton, this, 0.0f, 0.0f, 0L, 14, null);
        // A click reports the click event and then dismisses the dialog.
        getBinding().confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Button btn = getBinding().confirmButton;
                CharSequence text = btn.getText();
                "".equals(text);
                GameReporter.INSTANCE.reportClick();
                dismiss();
            }
        });
    }

    public static final class Companion {
        private Companion() {}

        /**
         * These keys must match the ones readArguments reads; setArguments keeps the values across
         * re-creation of the fragment.
         */
        public final WithdrawCashDialog newInstance(float curMoney, float fillMoney){
            WithdrawCashDialog dialog = new WithdrawCashDialog();
            Bundle bundle = new Bundle();
            bundle.putFloat("key_cur_money",curMoney);
            bundle.putFloat("key_fill_money",fillMoney);
            dialog.setArguments(bundle);
            return dialog;
        }
    }

    public static final Companion Companion = new Companion();


    /** The static form Kotlin callers use. */

    public static WithdrawCashDialog newInstance(float curMoney, float fillMoney) {

        return Companion.newInstance(curMoney, fillMoney);

    }

    @Override
    public WithdrawCashBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        WithdrawCashBinding binding = WithdrawCashBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The show event is reported before the arguments are read, so it fires even when they are
        // missing.
        GameReporter.INSTANCE.reportShow();
        readArguments();
        setupViews();
        initExtra();
    }

    @Override
    protected Drawable getWindowBackground() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    protected int getWindowWidth() {
        // Same sizing as the reward dialog: the screen width less 74 dp in pixels.
        return ScreenUtils.Companion.getScreenWidth() - DimensionsKt.dip(AppContextHolder.Companion.getContext(),
                74);
    }

    private final void initExtra() {
    }

    @Override
    public void clearViewCache() {
        // Empties the cache only when it exists; onDestroyView calls this after the base class's
        // teardown.
        HashMap hashMap = this.viewCache5;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
