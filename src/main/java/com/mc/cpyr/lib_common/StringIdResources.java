/*
 * Four literal int constants, plus app_name and get_award_err, which take their values from the
 * generated R.string class.
 */
package com.mc.cpyr.lib_common;

public final class StringIdResources {
    public static final int string1 = 2131886420;
    public static final int string2 = 2131886316;
    public static final int string3 = 2131886136;
    public static final int string4 = 2131886236;

    // Strings the module's code looks up by name.
    public static final int app_name = R.string.app_name;
    public static final int get_award_err = R.string.get_award_err;
}
