/*
 * Holds one key's stored row for KvStore's Dao: the key is fixed, while id, int value and update
 * time start at 0 until set. The Dao fills them from preferences, with the time in milliseconds
 * from System.currentTimeMillis.
 */
package com.dn.vi.app.repo.kv;

/**
 * One stored key/value row: id 0 means not stored.
 */
public class KvEntity {
    private final String key;
    private long id;
    private int intValue;
    private long updateTime;

    public KvEntity(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
