/*
 * Rx predicate that is true only for -1, the code CleanAdFragment emits on auto close.
 */
package com.vellafen.openlib.ad.scene;

import org.jetbrains.annotations.Nullable;

import io.reactivex.rxjava3.functions.Function;

final class NegativeOneMatcher<T, R> implements Function<Integer, Boolean> {
    public static final NegativeOneMatcher INSTANCE = new NegativeOneMatcher();

    @Override
    public final Boolean apply(@Nullable Integer it) {
        // The null check comes before unboxing, so null yields false instead of throwing.
        return it != null && it == -1;
    }
}
