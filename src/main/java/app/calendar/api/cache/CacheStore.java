/*
 * Stores and fetches calendar entities in the shared key-value store. Yellow-calendar and luck
 * entries are kept apart by prefixing each caller key with its own namespace, so a put under one
 * prefix is read back only by the matching get.
 */
package app.calendar.api.cache;

import com.dn.vi.app.repo.kv.KvEntry;
import com.dn.vi.app.repo.kv.KvStore;

public final class CacheStore {
    public static final CacheStore INSTANCE = new CacheStore();

    private CacheStore() {}

    public final void putYellow(String key, Object obj) {
        KvStore.INSTANCE.put("api:calendar:yellow:entity:" + key, obj);
    }

    public final void putLuck(String key, Object obj) {
        KvStore.INSTANCE.put("api:calendar:luck:entity:" + key, obj);
    }

    public final KvEntry getLuck(String key) {
        return KvStore.INSTANCE.get("api:calendar:luck:entity:" + key);
    }

    public final KvEntry getYellow(String key) {
        return KvStore.INSTANCE.get("api:calendar:yellow:entity:" + key);
    }
}
