package com.vellafen.sceneslib.base.viewmodel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.lifecycle.ViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.api.callback.Consumer;
import com.vellafen.sceneslib.model.SceneData;
import com.vellafen.sceneslib.state.SceneState;

/**
 * The running scene for the pages of one activity: the shared scene data and the end animation.
 */
public class SceneViewModel extends ViewModel {

    public SceneData getSceneData() {
        return SceneState.Companion.getInstance().getState();
    }

    /** Plays the animation from where it is to its last frame, then tells the consumer (true). */
    public void playEndAnimation(LottieAnimationView view, Consumer<Boolean> consumer) {
        if (view.getComposition() == null) {
            consumer.accept(true);
            return;
        }
        view.cancelAnimation();
        view.setMinAndMaxFrame((int) view.getFrame(), (int) view.getComposition().getEndFrame());
        view.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.removeAllAnimatorListeners();
                consumer.accept(true);
            }
        });
        view.playAnimation();
    }
}
