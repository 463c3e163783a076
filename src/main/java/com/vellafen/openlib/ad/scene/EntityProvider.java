/*
 * Hands the SceneEntity held by a SceneArgs to callers of the javax.inject Provider interface, and
 * reads it again from the args on every get. provideEntity rejects a null entity through Dagger's
 * Preconditions.checkNotNull, which throws NullPointerException.
 */
package com.vellafen.openlib.ad.scene;

import com.vellafen.openlib.ui.scenes.SceneEntity;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class EntityProvider implements Provider {
    private final SceneArgs args;

    public EntityProvider(SceneArgs args) {
        this.args = args;
    }

    @Override
    public SceneEntity get() {
        return provideEntity(args);
    }

    public static EntityProvider create(SceneArgs args) {
        return new EntityProvider(args);
    }

    public static SceneEntity provideEntity(SceneArgs instance) {
        SceneEntity entity = instance.getEntity();
        Preconditions.checkNotNull(entity, "Cannot return null from a non-@Nullable @Provides method");
        return entity;
    }
}
