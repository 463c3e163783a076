package com.mc.cpyr.lib_common;

/**
 * Unlike the other holders, this class is not final. Both constants are still inlined into
 * callers.
 */
public class IntegerIdResources {
    public static final int integer1 = 0;
    public static final int integer2 = 10;

    /** Data-binding ids (BR) of the module's bound variables: every field, and the progress bar. */
    public static final int all = integer1;
    public static final int progressLayout = 1;
}
