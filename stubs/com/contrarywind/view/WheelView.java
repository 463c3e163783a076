/*
 * Items come as a list of strings through setItems, not through an adapter as in the library's
 * wheel.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView's wheel (not served): a list of labels and the selected one,
 * which it shows. Selecting an item tells the listener, as a finished scroll does.
 */
public class WheelView extends TextView {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final List<String> items = new ArrayList<>();
    private int current;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setItems(List<String> labels) {
        items.clear();
        items.addAll(labels);
        current = Math.max(0, Math.min(current, items.size() - 1));
        setText(items.isEmpty() ? "" : items.get(current));
    }

    public int getItemsCount() {
        return items.size();
    }

    public String getItem(int index) {
        return items.get(index);
    }

    public int getCurrentItem() {
        return current;
    }

    /**
     * Unlike the library's setCurrentItem, this one clamps the index and tells the listener when
     * it changes.
     */
    public void setCurrentItem(int index) {
        if (items.isEmpty()) return;
        int clamped = Math.max(0, Math.min(index, items.size() - 1));
        boolean changed = clamped != current;
        current = clamped;
        setText(items.get(current));
        if (changed && listener != null) listener.onItemSelected(current);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextSize(int sp) {
        super.setTextSize(sp);
    }
}
