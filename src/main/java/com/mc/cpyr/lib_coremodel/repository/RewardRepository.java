/*
 * Wraps loads from the key-value store of the money tab's two stored models, red-packet progress
 * and task list, each returned as an Observable for the string key the caller gives.
 */
package com.mc.cpyr.lib_coremodel.repository;

import com.mc.cpyr.lib_common.storage.kv.KvStore;
import com.mc.cpyr.lib_coremodel.model.RedPacketData;
import com.mc.cpyr.lib_coremodel.model.TaskData;

import io.reactivex.rxjava3.core.Observable;

/**
 * Reads the money tab's stored models from the key-value store.
 */
public final class RewardRepository {

    public Observable<RedPacketData> getMainModel(String key) {
        return KvStore.load(key, RedPacketData.class);
    }

    public Observable<TaskData> getTaskModel(String key) {
        return KvStore.load(key, TaskData.class);
    }
}
