package com.vellafen.openlib.ad.scene;

import org.jetbrains.annotations.Nullable;

import oOOO00oo.oo0oooO0.oo0oooO0.o0O0OO0o.o0000ooO_2;

final class NegativeOneMatcher<T, R> implements o0000ooO_2<Integer, Boolean> {
    public static final NegativeOneMatcher INSTANCE = new NegativeOneMatcher();

    @Override
    public final Boolean apply(@Nullable Integer it) {
        // True only for -1, the auto-close result. Null and -2 (close button) give false.
        return it != null && it == -1;
    }
}
