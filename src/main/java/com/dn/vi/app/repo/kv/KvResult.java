package com.dn.vi.app.repo.kv;

/**
 * The outcome of writing one key of the key-value store.
 */
public final class KvResult {
    private final String key;
    private final boolean success;

    public KvResult(String key, boolean success) {
        this.key = key;
        this.success = success;
    }

    public String getKey() {
        return key;
    }

    public boolean isSuccess() {
        return success;
    }
}
