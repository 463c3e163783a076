/*
 * A FrameLayout that adds no behaviour. Its type is what the camera binding casts slot 8 to.
 */
package com.mc.cpyr.module_photo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame that holds the camera preview view. */
public class CameraMeasureFrameLayout extends FrameLayout {
    public CameraMeasureFrameLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, so the view needs it to be used in
     * XML.
     */
    public CameraMeasureFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
