package com.mc.cpyr.module_photo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A spinner view of the scan page's layout. */
public class RotateLoading extends View {
    public RotateLoading(Context context) {
        super(context);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
