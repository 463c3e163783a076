/*
 * Holds one shared SceneData in a MutableLiveData. Companion.getInstance reads lazyState, and the
 * first read runs SceneStateFactory to create the single SceneState. reset clears the current
 * value in place and sets it back so observers are notified. getState returns the held value, or a
 * fresh default when the holder is null.
 */
package com.vellafen.sceneslib.state;

import androidx.lifecycle.MutableLiveData;

import com.vellafen.sceneslib.model.SceneData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SceneState {

    public static final Companion Companion = new Companion(null);

    private final MutableLiveData<SceneData> stateHolder;

    public final static class Companion {

        private Companion() {
        }

        private final SceneState createInstance() {
            Lazy<SceneState> lazyState = SceneState.getLazyState();
            Companion companion = SceneState.Companion;
            return lazyState.getValue();
        }

        public final SceneState getInstance() {
            return createInstance();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final Lazy<SceneState> lazyState = LazyKt.lazy(SceneStateFactory.INSTANCE);

    public static final Lazy getLazyState() {
        return lazyState;
    }


    public SceneState() {
        // mask 7: every constructor argument takes its default value
        stateHolder = new MutableLiveData<>(new SceneData(0, null, 0L, 7, null));
    }

    public final void reset() {
        SceneData value = this.getState();
        value.clear();
        // LiveData requires setValue on the main thread, and setting the same object again still
        // notifies observers.
        stateHolder.setValue(value);
    }

    public final SceneData getState() {
        SceneData value = stateHolder.getValue();
        // A null value yields a new default object that is not stored, so changes made to it reach
        // no observer.
        return value == null ? new SceneData(0, null, 0L, 7, null) : value;
    }
}
