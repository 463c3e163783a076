/*
 * Eleven int constants, all between 0 and 7, and four arrays of literal ints; each constant is a
 * valid index into the eight-entry styleableArray3, while the one-entry arrays accept only 0.
 */
package com.mc.cpyr.lib_common;

public final class StyleableIdResources {
    public static final int styleable1 = 0;
    public static final int styleable2 = 6;
    public static final int styleable3 = 2;
    public static final int styleable4 = 0;
    public static final int styleable5 = 3;
    public static final int styleable6 = 7;
    public static final int styleable7 = 5;
    public static final int styleable8 = 0;
    public static final int styleable9 = 0;
    public static final int styleable10 = 4;
    public static final int styleable11 = 1;

    /**
     * final fixes only the array reference, so the elements stay writable and every reader shares
     * the same array instances.
     */
    public static final int[] styleableArray1 = {2130969329};
    public static final int[] styleableArray2 = {2130968847};
    public static final int[] styleableArray3 = {2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351};
    public static final int[] styleableArray4 = {2130969748};
}
