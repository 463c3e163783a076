/*
 * Pairs integer position constants with int arrays of attribute ids, where a constant has meaning
 * only as an offset into the array it belongs to. Every array lists its ids in ascending order.
 * The arrays overlap heavily, so one id sits at different positions in different arrays. Several
 * constants share a value, such as five equal to 10, so equal values do not mean the same
 * attribute. Nothing is computed at runtime: all members are static final values read directly.
 */
package com.google.android.exoplayer2.ui;

// Styleable attribute indices and the attribute id arrays they index into.
public final class OO0000O {

    /**
     * Each index must be below the length of the array it addresses. The arrays hold 1, 14, 25,
     * 33, 28 and 37 entries, so only index 0 fits the single-entry array.
     */
    public static final int O00oOoO0 = 18;
    public static final int O0O000 = 12;
    public static final int OO0000O = 10;
    public static final int OO0O = 10;
    public static final int OO0o0O = 21;
    public static final int OooOOOO = 6;
    public static final int OooOoo0 = 25;
    public static final int OoooOoo = 24;
    public static final int o0000ooO = 2;
    public static final int o000Oo00 = 20;
    public static final int o000ooo0 = 8;
    /**
     * At 36 this is the largest index and fits only the 37-entry array; 34 and 35 likewise exceed
     * every other array.
     */
    public static final int o00O0 = 36;
    public static final int o00O0Oo = 22;
    public static final int o00oOO = 6;
    public static final int o00oOoOO = 17;
    public static final int o00ooOoo = 32;
    public static final int o0O00O = 17;
    public static final int o0O0OO0O = 31;
    public static final int o0O0OO0o = 1;
    public static final int o0OO0 = 30;
    public static final int o0OOOoO = 26;
    public static final int o0OOoO0O = 4;
    public static final int o0OoOoO = 19;
    public static final int o0o00oOO = 2;
    public static final int o0oOO = 23;
    public static final int o0oOoOo0 = 24;
    public static final int o0oo0OO = 35;
    public static final int o0oo0OoO = 25;
    public static final int o0oo0ooo = 15;
    public static final int o0ooo0 = 27;
    public static final int o0ooo00O = 9;
    public static final int o0oooo0 = 22;
    public static final int oO000Oo0 = 0;
    public static final int oO0O00oo = 6;
    public static final int oO0OO = 5;
    public static final int oO0Ooo = 21;
    public static final int oO0Ooooo = 30;
    public static final int oO0o0ooo = 29;
    public static final int oO0oOOo0 = 12;
    public static final int oO0oo = 19;
    public static final int oO0oo0O0 = 8;
    public static final int oOO0oOOo = 11;
    public static final int oOO0ooOo = 34;
    public static final int oOOO00oo = 9;
    public static final int oOOOoOOO = 5;
    public static final int oOOoO = 17;
    public static final int oOOooO = 11;
    public static final int oOoOOO = 10;
    public static final int oo00O0o0 = 20;
    public static final int oo00O0oo = 10;
    public static final int oo00oOO0 = 18;
    public static final int oo00oooO = 7;
    public static final int oo0O00o = 7;
    public static final int oo0O0ooO = 3;
    public static final int oo0OoooO = 22;
    public static final int oo0o00OO = 8;
    public static final int oo0oOO0 = 11;
    public static final int ooO0OOoo = 2;
    public static final int ooO0oOOo = 10;
    public static final int ooO0ooO0 = 24;
    public static final int ooOO0ooO = 13;
    public static final int ooOOOoOo = 0;
    public static final int ooOOo0oo = 9;
    public static final int ooOOoo = 13;
    public static final int oooO0oOo = 6;
    public static final int oooo00Oo = 3;
    public static final int ooooOO0 = 15;
    public static final int ooooooo0 = 16;

    /**
     * A single id, so only index 0 is valid here; the same id sits at position 15 in the 33-entry
     * array and 17 in the 37-entry one.
     */
    public static final int[] oo0oooO0 = new int[]{2130969439};

    /**
     * Starts with the same five ids as the 25- and 33-entry arrays, so 2130968707 is at index 4 in
     * all three but at 5 and 6 in the 28- and 37-entry arrays.
     */
    public static final int[] oo00 = new int[]{
        2130968619, 2130968620, 2130968666, 2130968667, 2130968707, 2130969401, 2130969402, 2130969454,
        2130969455, 2130969456, 2130969457, 2130969458, 2130969673, 2130969749
    };

    /**
     * Inserting or removing an id shifts every later position, so any constant indexing this array
     * has to move with it, or reads land on the wrong attribute.
     */
    public static final int[] o0000o0O = new int[]{
        2130968619, 2130968620, 2130968666, 2130968667, 2130968707, 2130968834, 2130968969,
        2130969401, 2130969402, 2130969438, 2130969441, 2130969454, 2130969455, 2130969456, 2130969457,
        2130969458, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969496, 2130969649,
        2130969673, 2130969749
    };

    /**
     * Holds 33 ids, so valid indices run 0 to 32 and constants 34 to 36 cannot address it.
     */
    public static final int[] oOo00o0o = new int[]{
        2130968619, 2130968620, 2130968649, 2130968667, 2130968707, 2130968834, 2130968879,
        2130968969, 2130969023, 2130969024, 2130969077, 2130969401, 2130969402, 2130969403, 2130969438,
        2130969439, 2130969441, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969489,
        2130969494, 2130969496, 2130969499, 2130969555, 2130969649, 2130969673, 2130969749, 2130969754,
        2130969755, 2130969756
    };

    /**
     * Holds 28 ids; 2130968635 precedes 2130968707 here, pushing it to index 5, one place later
     * than in the 14-, 25- and 33-entry arrays.
     */
    public static final int[] O0OoO0o = new int[]{
        2130968619, 2130968620, 2130968635, 2130968666, 2130968667, 2130968707, 2130968834,
        2130968969, 2130969401, 2130969402, 2130969438, 2130969441, 2130969454, 2130969455, 2130969456,
        2130969457, 2130969458, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495,
        2130969496, 2130969497, 2130969649, 2130969673, 2130969749
    };

    /**
     * The largest array at 37 ids, with valid indices 0 to 36, so every constant above is in range
     * for it.
     */
    public static final int[] oOO00O00 = new int[]{
        2130968619, 2130968620, 2130968635, 2130968649, 2130968666, 2130968667, 2130968707,
        2130968834, 2130968879, 2130968969, 2130969023, 2130969024, 2130969077, 2130969401, 2130969402,
        2130969403, 2130969438, 2130969439, 2130969441, 2130969454, 2130969455, 2130969456, 2130969457,
        2130969458, 2130969489, 2130969494, 2130969495, 2130969496, 2130969497, 2130969499, 2130969555,
        2130969649, 2130969673, 2130969749, 2130969754, 2130969755, 2130969756
    };

}
