/*
 * Persists version LSN counters and device-info byte arrays in MMKV under fixed keys chosen by a
 * numeric selector. Byte arrays are stored as hex strings through Utils and converted back on
 * read. Reads with an unknown selector return 0 or a zero-length array, and writes with one are
 * ignored. init does no setup, so the getters and setters rely only on MMKVUtils being ready.
 */
package com.brilavan.core.kinetic.common.param;

import android.content.Context;

import com.brilavan.core.common.utils.MMKVUtils;

/**
 * MMKV方式存储参数
 *
 */

final class ParamStore {
    /**
     * Selector 12 reads BM_V_LSN and 23 reads BM_V_C_LSN. Any other selector, a missing key, or a
     * read exception (which is printed) yields 0.
     */
    protected static int getVersionLsn(int src) {
        int index = 0;
        try {
            switch (src) {
                case 12: {
                    index = MMKVUtils.getInt( "BM_V_LSN" , 0 );
                    break;
                }
                case 23: {
                    index = MMKVUtils.getInt( "BM_V_C_LSN" , 0);
                    break;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return index;
    }

    protected static void init(Context context) {
    }

    /**
     * Uses the same selector-to-key mapping as getVersionLsn, so the two switches must stay in
     * step. Unlike the getter, it has no try/catch, so a putInt failure reaches the caller.
     */
    protected static void setVersionLsn(int src, int index) {
        String key = "";
        switch (src) {
            case 12: {
                key = "BM_V_LSN";
                break;
            }
            case 23: {
                key = "BM_V_C_LSN";
                break;
            }
            default: {
                return;
            }
        }
        MMKVUtils.putInt( key , index );
    }

    /**
     * Selectors 19 to 22 pick one of four keys. A key that was never written reads as "" before
     * the hex conversion, and any other selector returns a zero-length array.
     */
    protected static byte[] getDeviceInfo( int type ){
        String key = "";
        switch ( type ){
            case 19:
                key = "BM_D_IMEI";
                break;
            case 20:
                key = "BM_D_UUID";
                break;
            case 21:
                key = "BM_D_IMSI";
                break;
            case 22:
                key = "BM_D_DEVICE";
                break;
            default:
                return "".getBytes();
        }
        return Utils.gbmcHexString2Bytes( MMKVUtils.getString( key ,"" )  );
    }

    protected static void setDeviceInfo( int type , byte[] data ){
        String key = "";
        switch ( type ){
            case 19:
                key = "BM_D_IMEI";
                break;
            case 20:
                key = "BM_D_UUID";
                break;
            case 21:
                key = "BM_D_IMSI";
                break;
            case 22:
                key = "BM_D_DEVICE";
                break;
            default:
                return ;
        }
        // Stored as hex text so getDeviceInfo can restore the bytes with gbmcHexString2Bytes. The
        // keys here must match that method's keys exactly.
        MMKVUtils.putString( key , Utils.gbmcBytes2HexString( data ) );
    }

}
