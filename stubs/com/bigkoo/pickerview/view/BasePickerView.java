package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.CustomListener;

/**
 * Stand-in for Android-PickerView (not served): the picker's custom layout sits at the bottom of
 * a dimmed full-screen layer that show() puts over the activity and dismiss() takes away.
 */
public abstract class BasePickerView {
    protected final Context context;
    protected final FrameLayout rootView;
    protected final View contentView;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener) {
        this.context = context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(Color.parseColor("#60000000"));
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> dismiss());
        FrameLayout container = new FrameLayout(context);
        container.setClickable(true);
        rootView.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        contentView = LayoutInflater.from(context).inflate(layoutRes, container, true);
        if (customListener != null) customListener.customLayout(contentView);
    }

    private Activity activity() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return (Activity) c;
    }

    /**
     * Adds the layer at once, without the slide-in animation the library plays on the content.
     */
    public void show() {
        if (isShowing()) return;
        ViewGroup decor = (ViewGroup) activity().getWindow().getDecorView();
        decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Removes the layer at once; the library first plays a slide-out animation.
     */
    public void dismiss() {
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public View getDialogContainerLayout() {
        return contentView;
    }
}
