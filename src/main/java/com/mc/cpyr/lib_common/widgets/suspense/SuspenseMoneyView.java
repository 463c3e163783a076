/*
 * Floating balance bubble. The constructor inflates its layout, caches the money text, background
 * image and countdown text, and starts an endless bobbing translationY animation. Content comes
 * from setData, which stores the tag and money and shows them, or from setCountDownGroup, which
 * shows a highlighted remaining count. A click forwards the view, its stored positionTag and its
 * money to the OnMoneyClickListener, if one is set.
 */
package com.mc.cpyr.lib_common.widgets.suspense;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.mc.cpyr.lib_common.LayoutIdResources;
import com.mc.cpyr.lib_common.ViewIdResources;
import com.mc.cpyr.lib_common.util.TextFormatter;
import com.mc.cpyr.lib_common.util.drawable.DrawableProvider;

import kotlin.random.Random;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

/**
 * 悬浮余额
 */
public final class SuspenseMoneyView extends ConstraintLayout implements DrawableProvider {
    private final AppCompatTextView moneyText;
    private final AppCompatImageView background;
    private final AppCompatTextView countDownText;

    /**
     * These initial values are what a click reports when setData or the setters were never called,
     * as in countdown mode.
     */
    private String money = "0";
    private String positionTag = "";

    private ObjectAnimator translationYAnim;

    private OnMoneyClickListener listener;

    public final void setPositionTag(String positionTag) {
        this.positionTag = positionTag;
    }

    public final void setMoney(String money) {
        this.money = money;
    }

    /**
     * Exposes the background image's drawable to DrawableProvider callers.
     */
    @Override
    public Drawable getDrawable() {
        return this.background.getDrawable();
    }

    public final OnMoneyClickListener getListener() {
        return this.listener;
    }

    public final String getMoney() {
        return this.money;
    }

    public final String getPositionTag() {
        return this.positionTag;
    }

    public final ObjectAnimator getTranslationYAnim() {
        return this.translationYAnim;
    }

    public final void setData(String positionTag, String money) {
        this.positionTag = positionTag;
        this.money = money;
        // Clears any compound drawables on the countdown text before reusing it for the tag text.
        this.countDownText.setCompoundDrawables(null, null, null, null);
        this.countDownText.setText(positionTag);
        this.moneyText.setText(String.valueOf(money));
    }

    public final void setListener(OnMoneyClickListener onMoneyClickListener) {
        this.listener = onMoneyClickListener;
    }

    public final void setTranslationYAnim(ObjectAnimator objectAnimator) {
        this.translationYAnim = objectAnimator;
    }

    /**
     * 悬浮余额点击
     */
    public interface OnMoneyClickListener {
        /**
         * Receives the clicked view, its positionTag and its money. The click handler in this
         * class always passes canClick as true.
         */
        void onMoneyClick(View view, String tag, String money, boolean canClick);
    }

    public final void setCountDownGroup(int i) {
        // For i = 3 this shows "仅剩3次" with the digit 3 coloured, because the highlight targets the
        // number's string form.
        this.countDownText.setText(TextFormatter.Companion.highlight(
                "仅剩" + i + "次",
                new String[]{String.valueOf(i)},
                Color.parseColor("#F0FF00"),
                false)
        );
    }

    public SuspenseMoneyView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // With this as root, inflate attaches the layout and returns this view, so the animation
        // below moves the whole bubble.
        View inflate = View.inflate(context, LayoutIdResources.layout_suspense_money, this);
        View findViewById = inflate.findViewById(ViewIdResources.viewMoneyTv);
        this.moneyText = (AppCompatTextView) findViewById;
        View findViewById2 = inflate.findViewById(ViewIdResources.viewMoneyBg);
        this.background = (AppCompatImageView) findViewById2;
        View findViewById3 = inflate.findViewById(ViewIdResources.viewMoneyCountDownGroup);
        Group group = (Group) findViewById3;
        View findViewById4 = inflate.findViewById(ViewIdResources.viewMoneyCountDownTv);
        this.countDownText = (AppCompatTextView) findViewById4;
        // Bobs from -8 px to 8 px and back to -8 px. Each cycle starts and ends at the same
        // offset, so restarting it causes no jump.
        this.translationYAnim = ObjectAnimator.ofFloat(inflate, "translationY", -8.0f, 8.0f, -8.0f);
        ObjectAnimator objectAnimator = this.translationYAnim;
        if (objectAnimator != null) {
            objectAnimator.setDuration(1500L);
        }
        ObjectAnimator objectAnimator2 = this.translationYAnim;
        if (objectAnimator2 != null) {
            // Repeats the animation forever, and the repeat mode below restarts each cycle from
            // the beginning.
            objectAnimator2.setRepeatCount(ValueAnimator.INFINITE);
        }
        ObjectAnimator objectAnimator3 = this.translationYAnim;
        if (objectAnimator3 != null) {
            objectAnimator3.setRepeatMode(ValueAnimator.RESTART);
        }
        ObjectAnimator objectAnimator4 = this.translationYAnim;
        if (objectAnimator4 != null) {
            objectAnimator4.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        ObjectAnimator objectAnimator5 = this.translationYAnim;
        if (objectAnimator5 != null) {
            // A random delay of 0 to 1000 ms means bubbles created together start bobbing at
            // different moments.
            objectAnimator5.setStartDelay(RangesKt.random(new LongRange(0L, 1000L), Random.Default));
        }
        ObjectAnimator objectAnimator6 = this.translationYAnim;
        if (objectAnimator6 != null) {
            objectAnimator6.start();
        }
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Clicks are ignored while no listener is set.
                if (getListener() != null) {
                    OnMoneyClickListener listener = getListener();
                    if (listener != null) {
                        listener.onMoneyClick(SuspenseMoneyView.this, getPositionTag(), getMoney(), true);
                    }
                }
            }
        });
    }

    public SuspenseMoneyView(Context context) {
        this(context, null, 0);
    }
}
