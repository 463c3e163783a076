package com.mc.cpyr.lib_common.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.binding.CashBaseBinding;

/**
 * The cash progress bar of the red-packet dialogs: how far the money is toward the amount that can
 * be withdrawn, in percent, drawn in two parts (up to 30%, then the rest) with the amount as hint.
 * The percent counts up to its value over 800 ms.
 */
public class CashProgressLayout extends FrameLayout {

    private final ObservableField<String> sMax = new ObservableField<>("");
    private final ObservableField<Integer> mProgress = new ObservableField<>(0);
    private final ObservableField<Integer> mMode = new ObservableField<>(0);
    private final ObservableField<Integer> mMaxProgress = new ObservableField<>(70);
    private float money;
    private float max = 100f;
    private ValueAnimator animator;

    public CashProgressLayout(Context context) {
        this(context, null);
    }

    public CashProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        CashBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.libcommon_cash_progress_detail, this, true);
        binding.setProgressLayout(this);
        binding.executePendingBindings();
    }

    public ObservableField<String> getSMAX() {
        return sMax;
    }

    public ObservableField<Integer> getMProgress() {
        return mProgress;
    }

    public ObservableField<Integer> getMMode() {
        return mMode;
    }

    public ObservableField<Integer> getMMaxProgress() {
        return mMaxProgress;
    }

    public void setMMoney(float money) {
        this.money = money;
        update();
    }

    public void setMMax(float max) {
        this.max = max;
        sMax.set(((int) max) + "元");
        update();
    }

    public void setMMax(int max) {
        setMMax((float) max);
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    private void update() {
        int percent = max <= 0f ? 0 : Math.min(100, (int) (money * 100f / max));
        cancelAnimation();
        animator = ValueAnimator.ofInt(0, percent);
        animator.setDuration(800L);
        animator.addUpdateListener(animation -> mProgress.set((Integer) animation.getAnimatedValue()));
        animator.start();
    }
}
