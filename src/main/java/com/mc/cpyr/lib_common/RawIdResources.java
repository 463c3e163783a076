/*
 * Holds one literal int constant, copied into readers when they compile.
 */
package com.mc.cpyr.lib_common;

public final class RawIdResources {
    public static final int raw1 = 2131820560;
}
