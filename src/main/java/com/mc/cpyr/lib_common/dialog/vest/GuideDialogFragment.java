/*
 * Shows a transparent, full-screen-width guide dialog. Its image and button label depend on an int
 * game type. Companion.newInstance stores that type in the arguments Bundle under "game_type", and
 * onActivityCreated reads it back, so a fragment built with the plain constructor behaves as type
 * 0. The action button records a tracking event, reports a type-specific event, sets result code
 * -2 and dismisses. The close button only dismisses.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dn.vi.app.base.app.ScreenUtils;
import com.dn.vi.app.scaffold.BaseDialogFragment;
import com.mc.cpyr.lib_common.DrawableIdResources;
import com.mc.cpyr.lib_common.binding.GuideDialogBinding;
import com.mc.cpyr.lib_common.tracking.GameReporter;
import com.mc.cpyr.lib_common.util.EventTracker;
import com.mc.cpyr.lib_common.util.TrackSource;

import java.util.HashMap;

public final class GuideDialogFragment extends BaseDialogFragment {
    /**
     * Zero selects the join image and the first label; any other value selects the reward image
     * and the second label.
     */
    private int gameType = 0;
    private GuideDialogBinding binding;
    public static final GuideDialogFragment.Companion Companion = new GuideDialogFragment.Companion();

    /** The static form Kotlin callers use. */
    public static GuideDialogFragment newInstance(int gameType) {
        return Companion.newInstance(gameType);
    }
    private HashMap viewCache;

    /**
     * Static accessor used by the anonymous click listener, so the type is read from the enclosing
     * fragment at click time rather than captured when the listener is created.
     */
    public static final int getGameType(GuideDialogFragment fragment) {
        return fragment.gameType;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no arguments, or no "game_type" key, gameType stays 0, so the join variant is
        // shown.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.gameType = arguments.getInt("game_type", 0);
        }

        String text = this.gameType == 0 ? "立即参与" : "去领现金奖励";
        int imageId = this.gameType == 0 ? DrawableIdResources.guide_join : DrawableIdResources.guide_reward;

        // This relies on createBinding having assigned binding before onActivityCreated runs;
        // otherwise this dereference throws.
        AppCompatImageView image = this.binding.guideMainIv;
        org.jetbrains.anko.Sdk27PropertiesKt.setImageResource(image, imageId);

        Button button = this.binding.guideBtn;
        button.setText(text);

        this.binding.guideBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The generic dialog event is tracked first, then exactly one of the two game
                // reports, depending on the type.
                EventTracker.tracker.track(TrackSource.DIALOG);
                if (GuideDialogFragment.getGameType(GuideDialogFragment.this) == 0) {
                    GameReporter.reportGuideGet();
                } else {
                    GameReporter.reportGuideGo();
                }

                // Only this path sets a result code; the close button dismisses without one, so -2
                // marks that the action button ended the dialog.
                GuideDialogFragment.this.setResultCode(-2);
                // Allowing state loss avoids the exception a plain dismiss throws if the click
                // lands after the host has saved its state.
                GuideDialogFragment.this.dismissAllowingStateLoss();
            }
        });

        this.binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                GuideDialogFragment.this.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to container; the root reaches the base class through the
        // returned binding.
        GuideDialogBinding binding = GuideDialogBinding.inflate(inflater, container, false);
        this.binding = binding;
        return binding;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        // Color value 0 is fully transparent, so only the layout's own drawing is visible.
        return new ColorDrawable(0);
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtils.Companion.getScreenWidth();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The key written here must match the one onActivityCreated reads, or the type silently
         * falls back to 0.
         */
        public final GuideDialogFragment newInstance(int gameType) {
            Bundle bundle = new Bundle();
            bundle.putInt("game_type", gameType);
            GuideDialogFragment fragment = new GuideDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
