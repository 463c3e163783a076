/*
 * Holds one integer resource id as a public compile-time constant.
 */
package com.google.android.exoplayer2.ui;

// Resource id.
public final class OooOoo0 {

    public static final int oo0oooO0 = 2131296256;

}
