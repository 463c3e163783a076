/*
 * Data binding's view of the quiz page layout fragment_main: one final, non-null field per view
 * with an id, each set once by the constructor. An instance comes from inflate, or from
 * DataBindingUtil as BaseFragment uses it, and the concrete subclass supplies every view from its
 * slot array. The layout declares no variables, so code drives the views rather than expressions
 * in the layout.
 */
package com.mc.cpyr.module_phrase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_phrase.R;

/**
 * The quiz page's views (layout fragment_main).
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout phraseAdLayout;
    @NonNull
    public final RecyclerView phraseAnswerRecycler;
    @NonNull
    public final FrameLayout phraseContentLayout;
    @NonNull
    public final TextView phraseDayRemainingCountTv;
    @NonNull
    public final TextView phraseDayRewardRemainingCountTv;
    @NonNull
    public final FrameLayout phraseHeader;
    @NonNull
    public final RecyclerView phraseRecycler;
    @NonNull
    public final ImageView phraseRewardIv;
    @NonNull
    public final FrameLayout phraseRootLayout;
    @NonNull
    public final TextView phraseTotalRightCountTv;

    /**
     * Receives the views already found in the layout and passes localFieldCount through to
     * ViewDataBinding. The order of the view parameters must match the subclass's casts, where
     * each slot is cast to the type expected here.
     */
    protected FragmentMainBinding(Object bindingComponent, View root, int localFieldCount,
                                  FrameLayout phraseAdLayout, RecyclerView phraseAnswerRecycler,
                                  FrameLayout phraseContentLayout, TextView phraseDayRemainingCountTv,
                                  TextView phraseDayRewardRemainingCountTv, FrameLayout phraseHeader,
                                  RecyclerView phraseRecycler, ImageView phraseRewardIv,
                                  FrameLayout phraseRootLayout, TextView phraseTotalRightCountTv) {
        super(bindingComponent, root, localFieldCount);
        this.phraseAdLayout = phraseAdLayout;
        this.phraseAnswerRecycler = phraseAnswerRecycler;
        this.phraseContentLayout = phraseContentLayout;
        this.phraseDayRemainingCountTv = phraseDayRemainingCountTv;
        this.phraseDayRewardRemainingCountTv = phraseDayRewardRemainingCountTv;
        this.phraseHeader = phraseHeader;
        this.phraseRecycler = phraseRecycler;
        this.phraseRewardIv = phraseRewardIv;
        this.phraseRootLayout = phraseRootLayout;
        this.phraseTotalRightCountTv = phraseTotalRightCountTv;
    }

    /**
     * Inflates fragment_main with the default binding component. As with LayoutInflater,
     * attachToRoot decides whether the root view is added to root or root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
