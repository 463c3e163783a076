/*
 * Presents a bottom-anchored dialog whose three-step seek bar picks the stored text scale. After
 * the binding is inflated, setupSeekBar loads the saved scale from AppSettings into the bar. Each
 * progress change highlights the matching small, middle or large row, sends a tracking event and
 * writes the value back at once. The confirm button writes the current position again and
 * dismisses. Showing the dialog and closing it each send their own tracking event.
 */
package com.vellafen.openlib.splash.dialog.textscale;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.dn.vi.app.base.app.ThemeConfig;
import com.dn.vi.app.scaffold.BaseBindingDialogFragment;
import com.vellafen.openlib.databinding.TextScaleBinding;
import com.vellafen.openlib.ext.ViewClicks;
import com.tz.gg.appproxy.EventTracker;
import com.tz.gg.pipe.settings.AppSettings;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Bottom dialog that lets the user choose the text scale.
 */
public final class TextScaleDialog extends BaseBindingDialogFragment {
    public static final Companion Companion = new Companion(null);
    // Assigned only in createBinding, so it is null before the view is created.
    private TextScaleBinding mBinding;
    private HashMap _$_findViewCache;

    /**
     * Writes straight to the shared AppSettings instance, so the scale is stored on every change,
     * not only on confirm.
     */
    private final void persistScale(int scale) {
        AppSettings.Companion.getInstance().setTextScale(scale);
    }

    private final void setupSeekBar() {
        // The listener is attached before setMax and setProgress below, so restoring the saved
        // value can already fire onProgressChanged, which highlights its row, sends an event and
        // stores the value again.
        mBinding.textScaleSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // All three rows are cleared first so that at most one stays selected; a progress
                // other than 0, 1 or 2 leaves none selected but is still stored.
                LinearLayout smallLayout = mBinding.textScaleSmallLayout;
                smallLayout.setSelected(false);
                LinearLayout middleLayout = mBinding.textScaleMiddleLayout;
                middleLayout.setSelected(false);
                LinearLayout largeLayout = mBinding.textScaleLargeLayout;
                largeLayout.setSelected(false);
                // For example, progress 1 selects the middle row, sends font_switch_middle and
                // stores 1.
                if (progress != 0) {
                    if (progress != 1) {
                        if (progress == 2) {
                            LinearLayout selectedLarge = mBinding.textScaleLargeLayout;
                            selectedLarge.setSelected(true);
                            EventTracker.INSTANCE.onEvent("font_switch_max");
                        }
                    } else {
                        LinearLayout selectedMiddle = mBinding.textScaleMiddleLayout;
                        selectedMiddle.setSelected(true);
                        EventTracker.INSTANCE.onEvent("font_switch_middle");
                    }
                } else {
                    LinearLayout selectedSmall = mBinding.textScaleSmallLayout;
                    selectedSmall.setSelected(true);
                    EventTracker.INSTANCE.onEvent("font_switch_mini");
                }
                persistScale(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {}

            @Override
            public void onStopTrackingTouch(SeekBar bar) {}
        });
        // Three steps: small (0), middle (1), large (2).
        SeekBar seekBar = mBinding.textScaleSeekbar;
        seekBar.setMax(2);
        SeekBar progressBar = mBinding.textScaleSeekbar;
        // The stored scale is passed as-is; with the maximum set to 2 just above, the seek bar
        // clamps any stored value outside 0 to 2.
        progressBar.setProgress(AppSettings.Companion.getInstance().getTextScale());
        Button confirmButton = mBinding.textScaleBtn;
        final class ConfirmClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                invoke((View) view);
                return Unit.INSTANCE;
            }

            /**
             * Stores the bar's position at the moment of the click rather than a value captured at
             * setup, then closes the dialog.
             */
            public final void invoke(View it) {
                SeekBar scaleBar = mBinding.textScaleSeekbar;
                int progress = scaleBar.getProgress();
                persistScale(progress);
                TextScaleDialog.this.dismiss();
            }

            ConfirmClick() {
                super(1);
            }
        }
        ViewClicks.setClickListener(confirmButton, new ConfirmClick());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventTracker.INSTANCE.onEvent("font_switch_pop_show");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventTracker.INSTANCE.onEvent("font_switch_pop_close");
        clearCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupSeekBar dereferences mBinding, so it has to run after createBinding has assigned
        // it.
        setupSeekBar();
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        TextScaleBinding binding = TextScaleBinding.inflate(inflater, container, false);
        // Keeping the binding here is what lets setupSeekBar and its listeners reach the seek bar,
        // the rows and the button.
        mBinding = binding;
        return binding;
    }

    @Override
    protected int getThemeResId() {
        return ThemeConfig.INSTANCE.getDialogTheme();
    }

    @Override
    public void clearCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    protected int getGravity() {
        // Places the dialog at the bottom edge, centred horizontally.
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Takes no arguments; the dialog reads its start value from AppSettings when its view is
         * set up.
         */
        public final TextScaleDialog create() {
            return new TextScaleDialog();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
