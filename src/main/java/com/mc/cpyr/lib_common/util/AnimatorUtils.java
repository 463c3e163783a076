/*
 * Flies a copy of one view's image across a parent ViewGroup to another view's spot.
 * startValueAnimator measures both views relative to the parent and adds an ImageView holding a
 * copy of the start view's drawable or background at the start view's place and size. It then
 * hands AnimHelper an AnimatorUtilsLambda, which moves and resizes that copy as the animation runs
 * and removes it at the end. startAnimators launches several such copies with staggered delays and
 * gives the caller's callback only to the first.
 */
package com.mc.cpyr.lib_common.util;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dn.vi.app.base.app.kt.ContextExtKt;
import com.mc.cpyr.lib_common.util.anim.AnimHelper;
import com.mc.cpyr.lib_common.util.anim.AnimType;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorUtils {
    public static final AnimatorUtils INSTANCE = new AnimatorUtils();

    /**
     * Receives the lifecycle of one flight: onUpdate gets the current fraction, parsed from the
     * animation state, before the copy is moved to match it.
     */
    public interface AnimationCallback {
        void onEnd(Animator animator);

        void onStart(Animator animator);

        void onUpdate(float value);
    }

    /**
     * A start view implementing this supplies the image to copy, and this wins over an ImageView
     * drawable or a background.
     */
    public interface DrawableSource {
        Drawable getDrawable();
    }

    /**
     * A view's position relative to the parent ViewGroup plus its size, all in pixels and
     * truncated to int; equality and hashing compare all four values.
     */
    public static final class ViewParams {

        private int x, y, width, height;

        public ViewParams(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        public final int getY() {
            return y;
        }

        public final int getX() {
            return x;
        }

        public final int getHeight() {
            return height;
        }

        public final int getWidth() {
            return width;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ViewParams) {
                    ViewParams other = (ViewParams) o;
                    if (x == other.x && y == other.y && width == other.width && height == other.height) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with multiplier 31; for (1, 2, 3, 4) this gives ((31 + 2) * 31 +
            // 3) * 31 + 4 = 31810.
            return ((x * 31 + y) * 31 + width) * 31 + height;
        }

        @Override
        public String toString() {
            return "ViewParams(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ")";
        }
    }

    private AnimatorUtils() {
    }

    /**
     * newDrawable builds a separate Drawable from the shared constant state, so the flying copy is
     * not the same object as the one on screen; without a constant state the same instance is
     * reused.
     */
    private static Drawable copyOf(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable() : drawable;
    }

    // Accessor for the private interpolation step, used by AnimatorUtilsLambda.
    public static final void access$applyInterpolation(AnimatorUtils utils, View view, ViewParams startParams, ViewParams endParams, float interpolation) {
        utils.applyInterpolation(view, startParams, endParams, interpolation);
    }

    /**
     * Linear interpolation of each field: start x 100, end x 300 and fraction 0.25 give x = 100 +
     * 200 * 0.25 = 150. Width and height are cast to int, so fractions of a pixel are dropped. The
     * view must already have layout params, which startValueAnimator supplies when it adds the
     * copy.
     */
    private final void applyInterpolation(View view, ViewParams startParams, ViewParams endParams, float interpolation) {
        float x = startParams.getX() + ((endParams.getX() - startParams.getX()) * interpolation);
        float y = startParams.getY() + ((endParams.getY() - startParams.getY()) * interpolation);
        float width = startParams.getWidth() + ((endParams.getWidth() - startParams.getWidth()) * interpolation);
        float height = startParams.getHeight() + ((endParams.getHeight() - startParams.getHeight()) * interpolation);
        view.setX(x);
        view.setY(y);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) width;
        layoutParams.height = (int) height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Null views or a negative delay only log a warning and return, so no copy is added.
     */
    public final void startValueAnimator(ViewGroup viewGroup, View startView, View endView, AnimationCallback animationCallback, long startDelay) {
        if (viewGroup == null || startView == null || endView == null) {
            Log.w("AnimatorUtils", "startValueAnimator error: parent=" + viewGroup + ",startView=" + startView + ",endView=" + endView);
            return;
        }
        if (startDelay < 0) {
            Log.w("AnimatorUtils", "startValueAnimator error:startDelay" + startDelay);
            return;
        }
        // Window locations are made relative to the parent because setX and setY on the copy work
        // in the parent's coordinates; a parent at (0, 200) and a start view at (40, 260) give a
        // start of (40, 60).
        int[] parentLocation = new int[2];
        int[] startLocation = new int[2];
        int[] endLocation = new int[2];
        viewGroup.getLocationInWindow(parentLocation);
        startView.getLocationInWindow(startLocation);
        endView.getLocationInWindow(endLocation);
        ViewParams startParams = new ViewParams(startLocation[0] - parentLocation[0], startLocation[1] - parentLocation[1], startView.getWidth(), startView.getHeight());
        ViewParams endParams = new ViewParams(endLocation[0] - parentLocation[0], endLocation[1] - parentLocation[1], endView.getWidth(), endView.getHeight());
        ImageView imageView = new ImageView(viewGroup.getContext());
        if (startView instanceof DrawableSource) {
            imageView.setImageDrawable(copyOf(((DrawableSource) startView).getDrawable()));
        } else {
            if (startView instanceof ImageView) {
                imageView.setImageDrawable(copyOf(((ImageView) startView).getDrawable()));
            } else {
                imageView.setBackground(copyOf(startView.getBackground()));
            }
        }
        imageView.setX(startParams.getX());
        imageView.setY(startParams.getY());
        // The copy starts at the start view's size; these layout params are the ones
        // applyInterpolation later rewrites each frame.
        viewGroup.addView(imageView, new ViewGroup.LayoutParams(startParams.getWidth(), startParams.getHeight()));
        Context context = startView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "startView.context");
        // If no activity is found, no animation starts and the copy is removed again.
        android.app.Activity found = ContextExtKt.findActivity(context);
        AppCompatActivity activity = found instanceof AppCompatActivity ? (AppCompatActivity) found : null;
        if (activity != null) {
            // Animates from 0 to 1 over 800 ms after startDelay with an accelerate-decelerate
            // curve, and that 0 to 1 range is the fraction applyInterpolation expects.
            new AnimHelper().prepare(activity, AnimType.VALUE,
                    new AnimatorUtilsLambda(activity, animationCallback, imageView, startParams, endParams, viewGroup, startDelay)).start(startDelay, 800L, new AccelerateDecelerateInterpolator(), 0.0f, 1.0f);
        } else {
            viewGroup.removeView(imageView);
        }
    }

    /**
     * Each of number copies starts index * 200 ms later, so number 3 gives delays 0, 200 and 400.
     * Only index 0 gets the callback, so its events fire for one flight only. A null callback
     * fails the not-null check, and a number of zero or less just logs.
     */
    public final void startAnimators(ViewGroup viewGroup, View startView, View endView, int number, AnimationCallback animationCallback) {
        Intrinsics.checkNotNullParameter(animationCallback, "updateCallback");
        if (number <= 0) {
            Log.w("AnimatorUtils", "startGoldAnim error:number < 0, number" + number);
            return;
        }
        for (int index = 0; index < number; index++) {
            startValueAnimator(viewGroup, startView, endView, index == 0 ? animationCallback : null, ((long) index) * 200);
        }
    }
}
