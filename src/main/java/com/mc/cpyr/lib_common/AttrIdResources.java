/*
 * Holds eight int constants; as static final fields with literal values, they are copied into
 * every class that reads them when that class compiles.
 */
package com.mc.cpyr.lib_common;

public final class AttrIdResources {
    public static final int attr1 = 2130772012;
    public static final int attr2 = 2130772011;
    public static final int attr3 = 2130772014;
    public static final int attr4 = 2130772010;
    public static final int attr5 = 2130772009;
    public static final int attr6 = 2130772007;
    public static final int attr7 = 2130772008;
    public static final int attr8 = 2130772013;
}
