package com.mc.cpyr.lib_common.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * The tapping-finger guide over a dialog's button: a Lottie animation (json and image folder in the
 * assets) placed in the dialog's layout at an offset from the button, playing in a loop (or once).
 */
public final class AwardState {

    private final String imageFolder;
    private final String jsonName;
    private final boolean once;
    private LottieAnimationView guideView;

    public AwardState(String imageFolder, String jsonName, boolean once) {
        this.imageFolder = imageFolder;
        this.jsonName = jsonName;
        this.once = once;
    }

    /** The default-argument form: a set bit in mask takes that parameter's default. */
    public AwardState(String imageFolder, String jsonName, boolean once, int mask, Object marker) {
        this((mask & 1) != 0 ? "click_image" : imageFolder, (mask & 2) != 0 ? "click_anim.json" : jsonName,
                (mask & 4) == 0 && once);
    }

    /** Places the guide over anchor, x and y px from its left and top, scaled by scale. */
    public void placeAt(ConstraintLayout parent, View anchor, int x, int y, float scale) {
        if (guideView != null) {
            parent.removeView(guideView);
        }
        LottieAnimationView view = new LottieAnimationView(parent.getContext());
        view.setImageAssetsFolder(imageFolder);
        view.setAnimation(jsonName);
        view.setRepeatCount(once ? 0 : LottieDrawable.INFINITE);
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setX(anchor.getX() + x);
        view.setY(anchor.getY() + y);
        parent.addView(view, new ViewGroup.LayoutParams(anchor.getWidth(), anchor.getHeight()));
        view.playAnimation();
        guideView = view;
    }

    public static void placeAt$default(AwardState state, ConstraintLayout parent, View anchor, int x, int y,
                                       float scale, int mask, Object marker) {
        state.placeAt(parent, anchor, x, y, (mask & 16) != 0 ? 1f : scale);
    }

    public static void showGuide(AwardState state, ConstraintLayout parent, View anchor, int x, int y,
                                 float scale, int mask, Object marker) {
        placeAt$default(state, parent, anchor, x, y, scale, mask, marker);
    }

    public static void show(AwardState state, ConstraintLayout parent, View anchor, int x, int y,
                            float scale, int mask, Object marker) {
        placeAt$default(state, parent, anchor, x, y, scale, mask, marker);
    }
}
