package com.mc.cpyr.lib_common;

/**
 * Unlike the other holders, this class is not final. Both constants are still inlined into
 * callers.
 */
public class IntegerIdResources {
    public static final int integer1 = 0;
    public static final int integer2 = 10;
}
