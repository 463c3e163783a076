/*
 * Reacts to the animation state LiveData of one flight. observe subscribes under the activity's
 * lifecycle. Update states move and resize the copy by the parsed fraction, start states pass the
 * animator on, and the end state removes the copy from its group before onEnd. The callback may be
 * null, and every use of it is guarded.
 */
package com.mc.cpyr.lib_common.util;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.dn.vi.app.cm.log.Logger;
import com.mc.cpyr.lib_common.util.anim.AnimState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnimatorUtilsLambda extends Lambda implements Function1 {

    final AppCompatActivity activity;
    final AnimatorUtils.AnimationCallback callback;
    final ImageView view;
    final AnimatorUtils.ViewParams startParams;
    final AnimatorUtils.ViewParams endParams;
    final ViewGroup group;

    /**
     * Function1 entry point. The argument is cast to MutableLiveData, so any other type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        observe((MutableLiveData) o);
        return Unit.INSTANCE;
    }

    /**
     * The observer is bound to the activity as lifecycle owner, so LiveData stops delivering once
     * that activity is destroyed.
     */
    public final void observe(MutableLiveData<AnimState> animLiveData) {
        Intrinsics.checkNotNullParameter(animLiveData, "animLiveData");
        animLiveData.observe(activity, new Observer<AnimState>() {
            @Override
            public final void onChanged(AnimState data) {
                if (data.isUpdate()) {
                    String value = data.getValue();
                    if (value != null) {
                        // A value that does not parse as a float throws inside this try, and that
                        // frame is only logged and skipped. An exception thrown by onUpdate also
                        // skips the move for that frame, since the callback runs first.
                        try {
                            final AnimatorUtils.AnimationCallback cb = callback;
                            if (cb != null) {
                                cb.onUpdate(Float.parseFloat(value));
                            }
                            AnimatorUtils.access$applyInterpolation(AnimatorUtils.INSTANCE, view, startParams, endParams, Float.parseFloat(value));
                        } catch (Exception e) {
                            Logger.getLogger("AnimatorUtils").log("move fail -> " + e.getMessage());
                        }
                    }
                } else if (data.isStart()) {
                    final AnimatorUtils.AnimationCallback cb = callback;
                    if (cb != null) {
                        cb.onStart(data.getAnimator());
                    }
                } else {
                    if (data.isEnd()) {
                        // The copy leaves the group before onEnd runs, so the callback already
                        // sees the parent without it.
                        group.removeView(view);
                        final AnimatorUtils.AnimationCallback cb = callback;
                        if (cb != null) {
                            cb.onEnd(data.getAnimator());
                        }
                    }
                }
            }
        });
    }

    AnimatorUtilsLambda(AppCompatActivity activity, AnimatorUtils.AnimationCallback callback, ImageView view, AnimatorUtils.ViewParams startParams, AnimatorUtils.ViewParams endParams, ViewGroup group, long startDelay) {
        // Arity 1 matches Function1, whose invoke takes the single state LiveData.
        super(1);
        this.activity = activity;
        this.callback = callback;
        this.view = view;
        this.startParams = startParams;
        this.endParams = endParams;
        this.group = group;
    }
}
