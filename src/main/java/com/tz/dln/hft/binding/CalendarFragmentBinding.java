/*
 * Holds ten view references of fragment_news_scale as final fields set once by a subclass
 * constructor. inflate runs the layout through ViewDataBinding.inflateInternal with the default
 * binding component, which asks the registered mappers for the binding and casts the result to
 * this type.
 */
package com.tz.dln.hft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.clqandroidzh.itnctsratio.hm.R;
import com.tz.gg.kits.textscale.TextScaleTextView;
import com.vellafen.openlib.widget.EmptyStatusBarView;

/**
 * Binding for fragment_news_scale: the title bar with time, date and week, the content frame and
 * the loading panel.
 */
public abstract class CalendarFragmentBinding extends ViewDataBinding {
    /**
     * Public and final, so callers read the views straight from the binding with no lookup.
     */
    public final FrameLayout contentLayout;
    public final LinearLayout loadingLayout;
    public final ProgressBar loadingPb;
    public final TextView loadingTv;
    public final TextScaleTextView titleDateTv;
    public final ConstraintLayout titleLayout;
    public final EmptyStatusBarView titleStatus;
    public final ImageView titleTextScaleIv;
    public final TextScaleTextView titleTimeTv;
    public final TextScaleTextView titleWeekTv;

    /**
     * Arguments follow this exact order; three of them share the TextScaleTextView type, so
     * swapping them compiles but points titleDateTv, titleTimeTv and titleWeekTv at the wrong
     * views.
     */
    protected CalendarFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout contentLayout
        , LinearLayout loadingLayout
        , ProgressBar loadingPb
        , TextView loadingTv
        , TextScaleTextView titleDateTv
        , ConstraintLayout titleLayout
        , EmptyStatusBarView titleStatus
        , ImageView titleTextScaleIv
        , TextScaleTextView titleTimeTv
        , TextScaleTextView titleWeekTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.loadingPb = loadingPb;
        this.loadingTv = loadingTv;
        this.titleDateTv = titleDateTv;
        this.titleLayout = titleLayout;
        this.titleStatus = titleStatus;
        this.titleTextScaleIv = titleTextScaleIv;
        this.titleTimeTv = titleTimeTv;
        this.titleWeekTv = titleWeekTv;
    }

    /**
     * With attachToRoot true the inflated views are added to root; root may be null when
     * attachToRoot is false.
     */
    public static CalendarFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CalendarFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_scale,
            root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
