/*
 * Holds two integer resource ids as public compile-time constants.
 */
package com.google.android.exoplayer2.ui;

// Resource ids.
public final class O0OoO0o {

    public static final int oo0oooO0 = 2131755008;
    public static final int ooOOOoOo = 2131755009;

}
