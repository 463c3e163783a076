package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Stand-in for Android-PickerView's date picker builder (not served). */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date = Calendar.getInstance();
    private Calendar start;
    private Calendar end;
    private int layoutRes;
    private CustomListener customListener;
    private int textSize = 18;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        textSize = size;
        return this;
    }

    /**
     * Ignored in this stub, unlike Android-PickerView, which applies the multiplier to the spacing
     * between wheel items.
     */
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    /**
     * Ignored here too, whereas the library sets how many wheel items are visible.
     */
    public TimePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        layoutRes = res;
        customListener = listener;
        return this;
    }

    public TimePickerView build() {
        Calendar from = start, to = end;
        if (from == null) {
            from = Calendar.getInstance();
            from.set(1900, 0, 1);
        }
        if (to == null) {
            to = Calendar.getInstance();
            to.set(2100, 11, 31);
        }
        return new TimePickerView(context, layoutRes, customListener, listener, date, from, to, textSize);
    }
}
