/*
 * Holds a single shared Boolean default whose value is false.
 */
package com.tz.dln.hft;

public final class DefaultFlags {

    public static final Boolean defaultFlag = Boolean.FALSE;
}
