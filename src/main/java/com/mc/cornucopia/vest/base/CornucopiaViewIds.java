/*
 * Holds thirty-seven int fields assigned in the static initializer, plus seven fields copied from
 * R.id where they are declared. R is not imported, so it resolves to the R class of this same
 * package. The viewIdNN fields get their values in a static block rather than from constant
 * initializers, so they are not compile-time constants. They are read at runtime and cannot be
 * used as switch case labels.
 */
package com.mc.cornucopia.vest.base;

public final class CornucopiaViewIds {

    /**
     * Each viewIdNN is a blank final that gets exactly one assignment in the static block below;
     * the compiler rejects a missing or second assignment.
     */
    public static final int viewId01;
    public static final int viewId02;
    public static final int viewId03;
    public static final int viewId04;
    public static final int viewId05;
    public static final int viewId06;
    public static final int viewId07;
    public static final int viewId08;
    public static final int viewId09;
    public static final int viewId10;
    public static final int viewId11;
    public static final int viewId12;
    public static final int viewId13;
    public static final int viewId14;
    public static final int viewId15;
    public static final int viewId16;
    public static final int viewId17;
    public static final int viewId18;
    public static final int viewId19;
    public static final int viewId20;
    public static final int viewId21;
    public static final int viewId22;
    public static final int viewId23;
    public static final int viewId24;
    public static final int viewId25;
    public static final int viewId26;
    public static final int viewId27;
    public static final int viewId28;
    public static final int viewId29;
    public static final int viewId30;
    public static final int viewId31;
    public static final int viewId32;
    public static final int viewId33;
    public static final int viewId34;
    public static final int viewId35;
    public static final int viewId36;
    public static final int viewId37;

    // Views of the task row, found by name.
    public static final int taskIcon = R.id.taskIcon;
    public static final int taskTitle = R.id.taskTitle;
    public static final int taskDesc = R.id.taskDesc;
    public static final int taskReward = R.id.taskReward;
    public static final int taskButtonText = R.id.taskButtonText;
    public static final int firstTaskGuide = R.id.firstTaskGuide;
    public static final int firstTaskHint = R.id.firstTaskHint;

    static {
        // Class initialization runs the R.id field initializers above first, in textual order,
        // then this block; no value here depends on them.
        viewId01 = 2131362098;
        viewId02 = 2131362099;
        viewId03 = 2131362100;
        viewId04 = 2131362101;
        viewId05 = 2131362102;
        viewId06 = 2131362103;
        viewId07 = 2131362104;
        viewId08 = 2131362105;
        viewId09 = 2131362106;
        viewId10 = 2131362107;
        viewId11 = 2131362108;
        viewId12 = 2131362109;
        viewId13 = 2131362110;
        viewId14 = 2131362111;
        viewId15 = 2131362112;
        viewId16 = 2131362113;
        viewId17 = 2131362114;
        viewId18 = 2131362115;
        viewId19 = 2131362116;
        viewId20 = 2131362117;
        viewId21 = 2131362118;
        viewId22 = 2131362119;
        viewId23 = 2131362120;
        viewId24 = 2131362121;
        viewId25 = 2131362122;
        viewId26 = 2131362123;
        viewId27 = 2131362124;
        viewId28 = 2131362125;
        viewId29 = 2131362126;
        // The values from viewId01 to viewId29 step by one. Here the sequence jumps, and a second
        // run stepping by one continues through viewId37.
        viewId30 = 2131362436;

        viewId31 = 2131362437;
        viewId32 = 2131362438;
        viewId33 = 2131362439;
        viewId34 = 2131362440;
        viewId35 = 2131362441;
        viewId36 = 2131362442;
        viewId37 = 2131362443;
    }
}
