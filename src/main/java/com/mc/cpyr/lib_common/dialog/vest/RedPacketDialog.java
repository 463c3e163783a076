/*
 * Shows a reward dialog whose values arrive as fragment arguments. The companion's newInstance
 * packs a red-packet amount, a current amount and a fill amount into a Bundle, and readArguments
 * copies them back into fields once the activity is created. setupViews then fills the label with
 * the formatted reward, animates the current amount into the hint text, writes the fill-amount
 * tip, and feeds both amounts to the progress layout. Both buttons set result code -2 and dismiss
 * the dialog. The progress animation is cancelled in onStop, and the window is drawn transparent
 * and narrower than the screen.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.base.app.AppContextHolder;
import com.dn.vi.app.base.app.ScreenUtils;
import com.mc.cpyr.lib_common.lottery.BaseBindingDialog;
import com.mc.cpyr.lib_common.binding.CashProgressBinding;
import com.mc.cpyr.lib_common.page.config.CornucopiaConfig;
import com.mc.cpyr.lib_common.ext.ViewAnimExt;
import com.mc.cpyr.lib_common.util.TextFormatter;
import com.mc.cpyr.lib_common.util.anim.AnimFrame;
import com.mc.cpyr.lib_common.util.anim.AnimType;
import com.mc.cpyr.lib_common.util.anim.NumberAnimation;
import com.mc.cpyr.lib_common.util.anim.NumberAnimator;

import org.jetbrains.anko.DimensionsKt;

import java.util.HashMap;

import kotlin.Unit;

/**
 * 奖励弹窗
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
public final class RedPacketDialog extends BaseBindingDialog<CashProgressBinding> {

    private HashMap viewCache4;
    /**
     * These three hold the argument values; each stays zero if the dialog has no arguments,
     * because readArguments then assigns nothing.
     */
    private float redPacket;
    private float curMoney;
    private int fillMoney;

    /**
     * Builds the tip as the whole-number fill amount followed by a fixed suffix, so 100 gives
     * "100" and then the suffix, and puts the result in amountText.
     */
    private final void showTipText(int curMoney) {
        StringBuilder builder = new StringBuilder("");
        builder.append(curMoney);
        builder.append( "元可全额提现");
        String content = builder.toString();
        TextView textView = getBinding().amountText;
        textView.setText(content);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Stores each value under the key that readArguments reads it back from, so the keys must
         * match on both sides or the dialog shows zeros. Passing the Bundle through setArguments
         * keeps the values when the system re-creates the fragment.
         */
        public final RedPacketDialog newInstance(float redPacket, float curMoney, int fillMoney){
            RedPacketDialog dialog = new RedPacketDialog();
            Bundle bundle = new Bundle();
            bundle.putFloat("key_red_packet", redPacket);
            bundle.putFloat("key_cur_money", curMoney);
            bundle.putInt("key_fill_money", fillMoney);
            dialog.setArguments(bundle);
            return dialog;
        }
    }

    public static final Companion Companion = new Companion();


    /** The static form Kotlin callers use. */

    public static RedPacketDialog newInstance(float redPacket, float curMoney, int fillMoney) {

        return Companion.newInstance(redPacket, curMoney, fillMoney);

    }

    /**
     * Needs readArguments to have run first, since every step here reads the fields it sets. The
     * progress layout gets the current amount as its money value and the int fill amount as its
     * max.
     */
    private final void setupViews() {
        setRewardText(redPacket);
        animateTotal(curMoney);
        showTipText(fillMoney);
        setupButton();
        getBinding().closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Close and confirm both report -2; dismissAllowingStateLoss lets the dismissal go
                // through even after the host has saved its state.
                RedPacketDialog.this.setResultCode(-2);
                RedPacketDialog.this.dismissAllowingStateLoss();
            }
        });
        AppCompatButton appCompatButton = getBinding().confirmButton;
        ViewAnimExt.animateView(appCompatButton, this, 0.0f, 0.0f, 0L, 14, null);
        getBinding().progressLayout.setMMoney(curMoney);
        getBinding().progressLayout.setMMax(fillMoney);
    }

    /**
     * Binds a value animator to the view lifecycle, then starts it on hintText with 66.01f and the
     * given amount as its last two arguments; each frame it emits rewrites hintText.
     */
    private final void animateTotal(float curRedPacketPrice) {
        NumberAnimator animator = new NumberAnimator();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        NumberAnimation handle = animator.bind(viewLifecycleOwner, AnimType.VALUE, args -> {
            // The observer is tied to the view lifecycle owner, so frame updates stop reaching
            // hintText once the view is gone.
            args.observe(RedPacketDialog.this.getViewLifecycleOwner(), new Observer<AnimFrame>() {
                @Override
                public final void onChanged(AnimFrame frame) {
                    // Only frames that carry a new value rebuild the styled text; the frame text
                    // serves as both the whole string and the styled part.
                    if (frame.isValueChanged()) {
                        TextView textView = RedPacketDialog.this.getBinding().hintText;
                        TextFormatter spanUtils = TextFormatter.INSTANCE;
                        textView.setText(spanUtils.buildStyledText(frame.getText() + "", frame.getText(), 53,
                                Color.parseColor("#FFD32F2F"), false));
                    }
                }
            });
            return Unit.INSTANCE;
        });
        AppCompatTextView textView = getBinding().hintText;
        handle.start(textView, 1000L, 66.01f, curRedPacketPrice);
    }

    private final void setRewardText(float money) {
        String rewardVal;
        // A zero amount, which is also what a missing argument gives, clears the label instead of
        // showing a formatted zero.
        if (money == 0.0f) {
            TextView textView = getBinding().labelText;
            textView.setText("");
        } else {
            // Formatting goes through the shared CornucopiaConfig instance; the formatted text is
            // both the whole string and the part given size 15 and the color.
            rewardVal = CornucopiaConfig.Companion.getInstance().formatMoney(money);
            TextView textView2 = getBinding().labelText;
            TextFormatter spanUtils = TextFormatter.INSTANCE;
            textView2.setText(spanUtils.buildSizedText("" + rewardVal, rewardVal, 15, Color.parseColor("#FFD32F2F")));
        }
    }

    private final void readArguments() {
        Bundle arguments = getArguments();
        // Without arguments the fields keep their zero defaults; Bundle getters also return zero
        // for any missing key.
        if (arguments != null) {
            redPacket = arguments.getFloat("key_red_packet");
            curMoney = arguments.getFloat("key_cur_money");
            fillMoney = arguments.getInt("key_fill_money");
        }
    }

    private final void setupButton() {
        Button btn = getBinding().confirmButton;
        // Clears the confirm text; its click then behaves exactly like the close button.
        btn.setText("");
        getBinding().confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RedPacketDialog.this.setResultCode(-2);
                RedPacketDialog.this.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public CashProgressBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        CashProgressBinding binding = CashProgressBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: arguments are read into fields before setupViews uses them, and by
        // this point in the fragment lifecycle the view and its binding exist.
        readArguments();
        setupViews();
        initExtra();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the progress layout's animation whenever the dialog stops.
        getBinding().progressLayout.cancelAnimation();
    }

    @Override
    protected Drawable getWindowBackground() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    protected int getWindowWidth() {
        // The width is the screen width minus 74 dp, converted to pixels with the app context.
        return ScreenUtils.Companion.getScreenWidth() - DimensionsKt.dip(AppContextHolder.Companion.getContext(),
                74);
    }

    private final void initExtra() {
    }

    @Override
    public void clearViewCache() {
        // Copies the field to a local before the null check, then empties the map; onDestroyView
        // calls this after the base class's teardown.
        HashMap hashMap = this.viewCache4;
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
