/*
 * Holds four int fields, each assigned once in the static initializer, so callers read them at
 * runtime rather than having them inlined as constants.
 */
package com.mc.cornucopia.vest.base;

public final class CornucopiaResIds {

    public static final int resIdFirst;
    public static final int resIdSecond;
    public static final int resIdThird;
    public static final int resIdFourth;

    static {
        resIdFirst = 2131558469;
        resIdSecond = 2131558470;
        resIdThird = 2131558471;
        resIdFourth = 2131558472;
    }
}
