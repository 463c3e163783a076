/*
 * Tests ParamStore's per-source values backed by the default MMKV instance. A version LSN set for
 * source 12 reads back as 7, while source 99 reads 0. Device info for source 20 is stored as
 * lowercase hex under BM_D_UUID and read back as the same bytes, while source 30 returns an empty
 * array.
 */
package com.brilavan.core.kinetic.common.param;

import static org.junit.Assert.*;

import com.tencent.mmkv.MMKV;

import org.junit.Test;

public class ParamStoreTest {
    @Test
    public void versionLsnIsKeptPerSource() {
        ParamStore.setVersionLsn(12, 7);
        ParamStore.setVersionLsn(99, 5);
        assertEquals(7, ParamStore.getVersionLsn(12));
        assertEquals(0, ParamStore.getVersionLsn(99));
    }

    @Test
    public void deviceIdsAreStoredAsHex() {
        ParamStore.setDeviceInfo(20, new byte[]{0x0a, (byte) 0xff, 0x10});
        assertEquals("0aff10", MMKV.defaultMMKV().decodeString("BM_D_UUID", null));
        assertArrayEquals(new byte[]{0x0a, (byte) 0xff, 0x10}, ParamStore.getDeviceInfo(20));
        assertEquals(0, ParamStore.getDeviceInfo(30).length);
    }
}
