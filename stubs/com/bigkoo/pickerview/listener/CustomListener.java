package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for Android-PickerView (not served): set-up hook of a picker's custom layout. */
public interface CustomListener {
    void customLayout(View v);
}
