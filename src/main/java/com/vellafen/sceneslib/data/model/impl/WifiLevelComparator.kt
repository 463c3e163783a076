/*
 * Orders ScanResults by level, highest first, because o2 is compared before o1.
 */
package com.vellafen.sceneslib.data.model.impl

import android.net.wifi.ScanResult

class WifiLevelComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues((o2 as ScanResult).level, (o1 as ScanResult).level)
}
