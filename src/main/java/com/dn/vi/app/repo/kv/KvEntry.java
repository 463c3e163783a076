package com.dn.vi.app.repo.kv;

/**
 * One key/value row of the KV store; the value is a string (JSON for objects).
 */
public class KvEntry {
    private final String key;
    private final String value;

    public KvEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
