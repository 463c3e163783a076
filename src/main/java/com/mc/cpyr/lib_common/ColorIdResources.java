/*
 * Holds one literal int constant, copied into readers when they compile.
 */
package com.mc.cpyr.lib_common;

public final class ColorIdResources {
    public static final int color1 = 2131099758;
}
