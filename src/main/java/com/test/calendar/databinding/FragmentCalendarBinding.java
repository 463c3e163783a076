/*
 * Declares the view references of the almanac page as final fields, set once by the constructor
 * that FragmentCalendarBindingImpl calls with views it found by id. inflate and bind both go
 * through ViewDataBinding with the default component, reach the module's mapper, and cast what it
 * builds to this type.
 */
package com.test.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.test.calendar.R;
import com.tool.calendar.widget.PullCoverLayout;

/**
 * Binding for fragment_calendar: the almanac list with its pull cover, title bar and cover bar.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;
    public final LinearLayout newTopLayout;
    public final PullCoverLayout pullCover;
    public final RecyclerView recycleView;
    public final ImageView refreshButton;
    public final SwipeRefreshLayout refreshing;
    public final TextView resetButton;
    public final TextView titleIv;
    public final LinearLayout toolbar;

    /**
     * Subclasses must pass the views in this order; several arguments share a type (two
     * LinearLayouts, two TextViews), so swapped arguments compile yet point fields at the wrong
     * views.
     */
    protected FragmentCalendarBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout fragmentContainer
        , LinearLayout newTopLayout
        , PullCoverLayout pullCover
        , RecyclerView recycleView
        , ImageView refreshButton
        , SwipeRefreshLayout refreshing
        , TextView resetButton
        , TextView titleIv
        , LinearLayout toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.newTopLayout = newTopLayout;
        this.pullCover = pullCover;
        this.recycleView = recycleView;
        this.refreshButton = refreshButton;
        this.refreshing = refreshing;
        this.resetButton = resetButton;
        this.titleIv = titleIv;
        this.toolbar = toolbar;
    }

    /**
     * When attachToRoot is true the inflated layout is also added to root.
     */
    public static FragmentCalendarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calendar, root,
            attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The mapper builds the binding only from a root whose tag is still
     * "layout/fragment_calendar_0" and throws otherwise.
     */
    public static FragmentCalendarBinding bind(View view) {
        return (FragmentCalendarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
            R.layout.fragment_calendar);
    }
}
