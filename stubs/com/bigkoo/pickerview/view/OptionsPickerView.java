package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView's options picker (not served): one wheel (id options1 in the
 * custom layout) of the items' texts; returnData() gives the selected position to the listener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final WheelView options1;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener, OnOptionsSelectListener listener) {
        super(context, layoutRes, customListener);
        this.listener = listener;
        options1 = contentView.findViewById(R.id.options1);
    }

    public void setPicker(List<T> items) {
        List<String> labels = new ArrayList<>();
        for (T item : items) labels.add(String.valueOf(item));
        options1.setItems(labels);
    }

    public void setSelectOptions(int option1) {
        options1.setCurrentItem(option1);
    }

    public void returnData() {
        if (listener != null) listener.onOptionsSelect(options1.getCurrentItem(), 0, 0, null);
    }
}
