package com.mc.cpyr.module_photo.widget;

import android.content.Context;
import android.view.TextureView;

/** The view the camera preview is drawn into. */
public class CainTextureView extends TextureView {
    public CainTextureView(Context context) {
        super(context);
    }
}
